// Stand-in backend data: loads the data set in stubs/backend and derives prices, candles and markets from it.
package backend;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.lang.reflect.Type;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.LocalDate;
import java.time.ZoneOffset;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.function.LongToDoubleFunction;

final class MarketData {
    static final long MIN = 60_000L, HOUR = 60 * MIN, DAY = 24 * HOUR;
    /** Ages of the stored prices: now, then each entry of a coin's hist. */
    private static final long[] AGES = {0, HOUR, DAY, 7 * DAY, 30 * DAY, 90 * DAY, 180 * DAY, 365 * DAY, 730 * DAY, 1460 * DAY};
    private static final long[] OCTAVES = {3 * MIN, 15 * MIN, 2 * HOUR, 12 * HOUR, 3 * DAY};
    private static final double[] WEIGHTS = {0.05, 0.1, 0.2, 0.3, 0.4};

    static final class Coin {
        String slug, name, symbol, since, algo, proof, desc;
        boolean token;
        double price, supply, total, max, vlm, first, vol;
        double[] hist = new double[0];
        List<String> tags = new ArrayList<>();
        transient int rank;
        transient long sinceMs, seed;

        double cap() {
            return price * supply;
        }

        boolean stable() {
            return tags.contains("stablecoin");
        }
    }

    static final class Exchange {
        String name;
        double share, cover;
        int top;
        List<String> quotes;

        String slug() {
            return name.toLowerCase(Locale.ROOT).replaceAll("[^a-z0-9]+", "-");
        }
    }

    /** A market: coin against quote on one exchange, priced off the coin's path with a fixed spread. */
    final class Pair {
        final Exchange ex;
        final Coin coin;
        final String quote;
        final double spread, vlmUsd;

        Pair(Exchange ex, Coin coin, String quote, double vlmUsd) {
            this.ex = ex;
            this.coin = coin;
            this.quote = quote;
            this.vlmUsd = vlmUsd;
            spread = (unit(hash(ex.name + coin.slug + quote), 2) - 0.5) * 0.004;
        }

        double price(long t, long now) {
            return usd(coin, t, now) / quoteUsd(quote, t, now) * (1 + spread);
        }

        String name() {
            return coin.symbol + "/" + quote;
        }
    }

    static final class News {
        String title, summary, publisher;
        List<String> category, slugs;
        double hours;
        boolean pr;
        transient int id;
    }

    static final class Post {
        String title;
        double hours;
        int comments;
    }

    static final class Discussion {
        List<Post> templates;
        Map<String, List<Post>> posts;
    }

    final List<Coin> coins;
    final Map<String, Coin> bySlug = new HashMap<>(), bySymbol = new HashMap<>();
    final List<Exchange> exchanges;
    final Map<String, Double> rates;
    final int[] fearGreed;
    final List<News> news;
    final Discussion discussion;
    private final Map<String, List<Pair>> pairs = new HashMap<>();

    private MarketData(Path dir) throws IOException {
        coins = read(dir, "coins.json", new TypeToken<List<Coin>>() {}.getType());
        exchanges = read(dir, "exchanges.json", new TypeToken<List<Exchange>>() {}.getType());
        rates = read(dir, "rates.json", new TypeToken<Map<String, Double>>() {}.getType());
        fearGreed = this.<Map<String, int[]>>read(dir, "fear_greed.json", new TypeToken<Map<String, int[]>>() {}.getType()).get("values");
        news = read(dir, "news.json", new TypeToken<List<News>>() {}.getType());
        discussion = read(dir, "discussion.json", Discussion.class);
        coins.sort(Comparator.comparingDouble(Coin::cap).reversed());
        for (int i = 0; i < coins.size(); i++) {
            Coin c = coins.get(i);
            c.rank = i + 1;
            c.seed = hash(c.slug);
            c.sinceMs = LocalDate.parse(c.since).atStartOfDay(ZoneOffset.UTC).toInstant().toEpochMilli();
            bySlug.put(c.slug, c);
            bySymbol.put(c.symbol, c);
        }
        for (int i = 0; i < news.size(); i++) news.get(i).id = i + 1;
        for (Coin c : coins) {
            List<Pair> list = new ArrayList<>();
            for (Exchange ex : exchanges) {
                if (c.rank > ex.top && unit(hash(ex.name + c.slug), 1) >= ex.cover) continue;
                double sum = 0;
                for (String q : ex.quotes) if (validQuote(c, q)) sum += weight(q);
                for (String q : ex.quotes) {
                    if (!validQuote(c, q)) continue;
                    double vlm = c.vlm * ex.share * weight(q) / sum * (0.6 + 0.8 * unit(hash(ex.name + c.slug + q), 3));
                    list.add(new Pair(ex, c, q, vlm));
                }
            }
            list.sort(Comparator.comparingDouble((Pair p) -> p.vlmUsd).reversed());
            pairs.put(c.slug, list);
        }
    }

    static MarketData load(Path dir) throws IOException {
        return new MarketData(dir);
    }

    private <T> T read(Path dir, String file, Type type) throws IOException {
        return new Gson().fromJson(new String(Files.readAllBytes(dir.resolve(file)), StandardCharsets.UTF_8), type);
    }

    private boolean validQuote(Coin c, String q) {
        if (q.equals(c.symbol)) return false;
        Coin qc = bySymbol.get(q);
        if (qc != null) return qc.stable() ? !c.stable() : !c.stable() && qc.rank < c.rank;
        return "USD".equals(q) || rates.containsKey(q);
    }

    private double weight(String q) {
        Coin qc = bySymbol.get(q);
        if (qc != null) return qc.stable() ? 1 : qc.rank == 1 ? 0.3 : 0.12;
        return "USD".equals(q) || "KRW".equals(q) ? 0.5 : 0.15;
    }

    List<Pair> pairs(Coin c) {
        return pairs.get(c.slug);
    }

    /** The pair of coin against quote on the named exchange, or null. */
    Pair pair(Coin c, String exchange, String quote) {
        for (Pair p : pairs(c)) if (p.ex.name.equalsIgnoreCase(exchange) && p.quote.equalsIgnoreCase(quote)) return p;
        return null;
    }

    Exchange exchange(String name) {
        for (Exchange ex : exchanges) if (ex.name.equalsIgnoreCase(name)) return ex;
        return null;
    }

    double exchangeVolume(Exchange ex) {
        double sum = 0;
        for (Coin c : coins) for (Pair p : pairs(c)) if (p.ex == ex) sum += p.vlmUsd;
        return sum;
    }

    /** USD price of c at time t: the stored prices joined in log space, plus noise fixed in time that fades to none at now. */
    double usd(Coin c, long t, long now) {
        if (t < c.sinceMs) return Double.NaN;
        long age = now - t;
        if (age <= 0) return c.price;
        double base = anchor(c, age, now - c.sinceMs);
        return base * Math.exp(c.vol * noise(c.seed, t) * age / (age + 30.0 * MIN));
    }

    private static double anchor(Coin c, long age, long life) {
        int n = Math.min(c.hist.length, AGES.length - 1);
        double prev = c.price;
        for (int i = 0; i < n; i++) {
            if (age <= AGES[i + 1]) return logLerp(prev, c.hist[i], (double) (age - AGES[i]) / (AGES[i + 1] - AGES[i]));
            prev = c.hist[i];
        }
        long last = AGES[n];
        return life <= last ? prev : logLerp(prev, c.first, Math.min(1, (double) (age - last) / (life - last)));
    }

    private static double logLerp(double a, double b, double f) {
        return Math.exp(Math.log(a) + (Math.log(b) - Math.log(a)) * f);
    }

    private static double noise(long seed, long t) {
        double s = 0;
        for (int k = 0; k < OCTAVES.length; k++) {
            long p = OCTAVES[k], i = Math.floorDiv(t, p);
            double f = (double) (t - i * p) / p;
            f = f * f * (3 - 2 * f);
            double a = unit(seed + k, i), b = unit(seed + k, i + 1);
            s += WEIGHTS[k] * (2 * (a + (b - a) * f) - 1);
        }
        return s;
    }

    /** USD value of one unit of a quote: a coin symbol, USD or a currency of the rates table. */
    double quoteUsd(String q, long t, long now) {
        if ("USD".equalsIgnoreCase(q)) return 1;
        Coin c = bySymbol.get(q.toUpperCase(Locale.ROOT));
        if (c != null) return usd(c, t, now);
        Double r = rates.get(q.toUpperCase(Locale.ROOT));
        return r == null ? Double.NaN : 1 / r;
    }

    LongToDoubleFunction usdPath(Coin c, long now) {
        return t -> usd(c, t, now);
    }

    LongToDoubleFunction btcPath(Coin c, long now) {
        Coin btc = bySymbol.get("BTC");
        return t -> usd(c, t, now) / usd(btc, t, now);
    }

    static double change(LongToDoubleFunction f, long now, long age) {
        double past = f.applyAsDouble(now - age), r = f.applyAsDouble(now) / past - 1;
        return Double.isNaN(r) || Double.isInfinite(r) ? 0 : r;
    }

    /** {low, high} of f over the span before now, sampled n times. */
    static double[] range(LongToDoubleFunction f, long now, long span, int n) {
        double lo = Double.MAX_VALUE, hi = -Double.MAX_VALUE;
        for (int i = 0; i <= n; i++) {
            double v = f.applyAsDouble(now - span * i / n);
            if (Double.isNaN(v)) continue;
            lo = Math.min(lo, v);
            hi = Math.max(hi, v);
        }
        return lo > hi ? new double[]{0, 0} : new double[]{lo, hi};
    }

    /** OHLC candles of f from the step boundary at or before from up to to; times before the coin existed are left out. */
    static Map<String, Object> candles(LongToDoubleFunction f, double dayVolume, long from, long to, long step, long seed) {
        List<double[]> rows = new ArrayList<>();
        for (long t = Math.floorDiv(from, step) * step; t < to; t += step) {
            long end = Math.min(t + step, to);
            double open = f.applyAsDouble(t), close = f.applyAsDouble(end);
            if (Double.isNaN(open) || Double.isNaN(close)) continue;
            double hi = Math.max(open, close), lo = Math.min(open, close);
            for (int j = 1; j < 6; j++) {
                double v = f.applyAsDouble(t + (end - t) * j / 6);
                hi = Math.max(hi, v);
                lo = Math.min(lo, v);
            }
            double vlm = dayVolume * (end - t) / DAY * (0.6 + 0.8 * unit(seed, t / step));
            rows.add(new double[]{t, open, hi, lo, close, vlm});
        }
        String[] keys = {"ts", "open", "high", "low", "close", "vlm"};
        Map<String, Object> out = new LinkedHashMap<>();
        for (int k = 0; k < keys.length; k++) {
            double[] col = new double[rows.size()];
            for (int i = 0; i < col.length; i++) col[i] = rows.get(i)[k];
            out.put(keys[k], col);
        }
        return out;
    }

    static double unit(long a, long b) {
        return (mix(a * 0x9E3779B97F4A7C15L ^ mix(b)) >>> 11) * 0x1.0p-53;
    }

    static long hash(String s) {
        return mix(s.hashCode() * 0x9E3779B97F4A7C15L + s.length());
    }

    private static long mix(long z) {
        z = (z ^ (z >>> 30)) * 0xBF58476D1CE4E5B9L;
        z = (z ^ (z >>> 27)) * 0x94D049BB133111EBL;
        return z ^ (z >>> 31);
    }
}

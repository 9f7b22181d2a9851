// Stand-in for the app's own backend (BitService, BitService2 and the socket.io price feed), serving the data set in stubs/backend.
package backend;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.function.LongToDoubleFunction;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import backend.MarketData.Coin;
import backend.MarketData.Pair;

import static backend.MarketData.DAY;
import static backend.MarketData.HOUR;
import static backend.MarketData.MIN;

/**
 * Unlike the remote service it imitates, this server listens only on the loopback interface and
 * builds each answer at request time from the local data set. Requests under /socket.io/ go to the
 * price feed, and /playlist returns a page. Every other request is matched by method and path in
 * route and answered as Gson JSON. A Failure keeps its own status, any other RuntimeException
 * gives 400, and both return a body of the form {"error": message}.
 */
public final class BackendServer {
    private static final Pattern INTERVAL = Pattern.compile("(\\d+)([mhdwM])");
    private static BackendServer shared;

    private final HttpServer http;
    private final ExecutorService pool = Executors.newCachedThreadPool(r -> {
        Thread t = new Thread(r, "backend");
        t.setDaemon(true);
        return t;
    });
    private final java.nio.file.Path dir;
    private final MarketData data;
    private final PriceFeed feed;
    private final BranchApi branch;
    private final Gson gson = new Gson();
    /** Devices registered for notifications: player id to id token. */
    final Map<String, String> devices = new ConcurrentHashMap<>();

    private BackendServer(int port) throws IOException {
        dir = Paths.get(System.getProperty("cryptotracker.backend.data", "stubs/backend"));
        data = MarketData.load(dir);
        feed = new PriceFeed(data);
        branch = new BranchApi(pool);
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.setExecutor(pool);
        http.createContext("/", this::handle);
        http.start();
    }

    /** Starts a server on the port (0: any free port). */
    public static BackendServer start(int port) throws IOException {
        return new BackendServer(port);
    }

    /** Starts one shared server if none runs yet and points the app's settings at it. */
    public static synchronized BackendServer startForApp() throws IOException {
        if (shared == null) shared = start(0);
        useFor(shared.url());
        System.setProperty("cryptotracker.branch.url", shared.branch.url());
        return shared;
    }

    /** Sets the app's API, import API and socket addresses to the given base URL. */
    public static void useFor(String url) {
        System.setProperty("cryptotracker.api.url", url);
        System.setProperty("cryptotracker.api2.url", url);
        System.setProperty("cryptotracker.socket.url", url);
    }

    public String url() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/";
    }

    public void stop() {
        http.stop(0);
        branch.stop();
        feed.stop();
        pool.shutdownNow();
    }

    public static void main(String[] args) throws IOException {
        System.out.println(start(args.length > 0 ? Integer.parseInt(args[0]) : 8080).url());
    }

    static final class Failure extends RuntimeException {
        final int status;

        Failure(int status, String message) {
            super(message);
            this.status = status;
        }
    }

    private static Failure bad(String message) {
        return new Failure(400, message);
    }

    private void handle(HttpExchange x) throws IOException {
        try {
            String path = x.getRequestURI().getPath();
            if (path.startsWith("/socket.io/")) {
                feed.handle(x);
                return;
            }
            if (path.equals("/playlist")) {
                // The playlist page is a fixed file that is read from the data folder again on
                // each request.
                send(x, 200, "text/html", new String(Files.readAllBytes(dir.resolve("playlist.html")), StandardCharsets.UTF_8));
                return;
            }
            Map<String, String> q = form(x.getRequestURI().getRawQuery());
            Object body = route(x.getRequestMethod(), path, q, x);
            send(x, 200, "application/json", gson.toJson(body));
        } catch (Failure f) {
            send(x, f.status, "application/json", gson.toJson(Collections.singletonMap("error", f.getMessage())));
        } catch (RuntimeException e) {
            send(x, 400, "application/json", gson.toJson(Collections.singletonMap("error", String.valueOf(e.getMessage()))));
        }
    }

    private Object route(String method, String path, Map<String, String> q, HttpExchange x) throws IOException {
        long now = System.currentTimeMillis();
        Matcher m;
        boolean get = "GET".equals(method);
        if (get && path.equals("/api/v1/coins")) return coins(q.get("filters"), now);
        if (get && path.equals("/api/v1/coins/tree")) return tree(num(q, "from"), num(q, "to"), now);
        if (get && (m = match("/api/v1/coins/([^/]+)", path)) != null) return coinDetail(coin(m.group(1)), now);
        if (get && (m = match("/api/v1/coins/([^/]+)/btc_summary", path)) != null) return btcSummary(coin(m.group(1)), now);
        if (get && (m = match("/api/v1/coins/([^/]+)/news", path)) != null) return coinNews(coin(m.group(1)), now);
        if (get && (m = match("/api/v4/coins/([^/]+)/exchanges", path)) != null) return coinExchanges(coin(m.group(1)), now);
        if (get && (m = match("/api/v5/coins/([^/]+)/markets", path)) != null)
            return markets(coin(m.group(1)), q.containsKey("size") ? num(q, "size") : Integer.MAX_VALUE, now);
        if (!get && path.equals("/api/v2/coins")) return screen(json(x).getAsJsonObject(), now);
        if (!get && path.equals("/api/v1/watch_list")) return watchList(json(x).getAsJsonObject(), now);
        if (get && path.equals("/api/v1/search/client")) return search();
        if (get && path.equals("/api/v1/fear_greed")) return fearGreed(now);
        if (get && path.equals("/api/v1/exchange_rate")) return exchangeRates(now);
        if (get && path.equals("/api/v1/summary")) return summary();
        if (get && (m = match("/api/v[12]/graphs/ohlc/([^/]+)", path)) != null && !m.group(1).equals("exchange_pair"))
            return ohlc(coin(m.group(1)), "true".equals(q.get("btc")), q, now);
        if (!get && path.matches("/api/v[13]/graphs/ohlc/exchange_pair")) return ohlcPair(json(x).getAsJsonObject(), q, now);
        if (!get && path.equals("/api/v1/graphs/ohlc/portfolio")) return portfolioOhlc(json(x).getAsJsonObject(), now);
        if (get && (m = match("/api/v1/graphs/coin/([^/]+)", path)) != null) return coinGraph(coin(m.group(1)), q, now);
        if (get && path.equals("/api/v1/news")) return articles(false, limit(q), now);
        if (get && path.equals("/api/v4/news_pr_combined")) return Collections.singletonMap("articles", articles(true, limit(q), now));
        if (!get && path.equals("/api/v3/news")) return newsBySlugs(json(x).getAsJsonObject(), now);
        if (get && path.equals("/api/v3/exchanges")) return exchangeRanking();
        if (!get && path.equals("/api/v1/notifications/register_device")) return registerDevice(form(body(x)));
        if (!get && path.equals("/api/v1/portfolio/import")) return portfolioImport(json(x).getAsJsonObject());
        if (get && (m = match("/r/([^/]+)(/.*)?", path)) != null) return discussion(m.group(1), q.containsKey("limit") ? num(q, "limit") : 25, now);
        throw new Failure(404, "no such endpoint: " + method + " " + path);
    }

    // ---- coins

    private Coin coin(String slug) {
        Coin c = data.bySlug.get(slug);
        if (c == null) throw new Failure(404, "unknown coin: " + slug);
        return c;
    }

    private Map<String, Object> coinJson(Coin c, long now) {
        LongToDoubleFunction usd = data.usdPath(c, now), btc = data.btcPath(c, now);
        Map<String, Object> o = new LinkedHashMap<>();
        o.put("name", c.name);
        o.put("symbol", c.symbol);
        o.put("slug", c.slug);
        o.put("rank", c.rank);
        o.put("token", c.token);
        o.put("cap", c.cap());
        o.put("usd", c.price);
        o.put("btc", btc.applyAsDouble(now));
        o.put("vlm", c.vlm);
        String[] names = {"1h", "24h", "7d", "1M", "6M"};
        long[] ages = {HOUR, DAY, 7 * DAY, 30 * DAY, 180 * DAY};
        for (int i = 0; i < names.length; i++) {
            o.put("p_" + names[i], MarketData.change(usd, now, ages[i]));
            o.put("p_" + names[i] + "_btc", MarketData.change(btc, now, ages[i]));
        }
        putRange(o, "52w", MarketData.range(usd, now, 365 * DAY, 365));
        putRange(o, "24h", MarketData.range(usd, now, DAY, 96));
        putRange(o, "1h", MarketData.range(usd, now, HOUR, 12));
        o.put("since_ts", (double) c.sinceMs);
        return o;
    }

    private static void putRange(Map<String, Object> o, String name, double[] lowHigh) {
        o.put(name + "_l", lowHigh[0]);
        o.put(name + "_h", lowHigh[1]);
    }

    private List<Object> coinList(List<Coin> coins, long now) {
        List<Object> out = new ArrayList<>();
        for (Coin c : coins) out.add(coinJson(c, now));
        return out;
    }

    private Object coins(String filters, long now) {
        if (filters != null && !filters.isEmpty()) throw bad("filters are not supported here: use POST /api/v2/coins");
        return coinList(data.coins, now);
    }

    private Object tree(int from, int to, long now) {
        if (from < 0 || to < from) throw bad("bad range");
        return coinList(data.coins.subList(Math.min(from, data.coins.size()), Math.min(to, data.coins.size())), now);
    }

    private Object coinDetail(Coin c, long now) {
        Map<String, Object> o = coinJson(c, now);
        o.put("total_spl", fmt(c.total));
        o.put("total_supply", fmt(c.total));
        if (c.max > 0) o.put("max_spl", fmt(c.max));
        o.put("avai_spl", fmt(c.supply));
        putRange(o, "1w", MarketData.range(data.usdPath(c, now), now, 7 * DAY, 168));
        // The last-update time is always the moment of the request. The code-host update time is
        // set back from now by a value taken from the coin's seed times 20 days, so neither time
        // reflects real activity.
        o.put("lu", time(now));
        o.put("gh_lu", time(now - (long) (MarketData.unit(c.seed, 4) * 20 * DAY)));
        o.put("desc", c.desc);
        // Follower counts are made up from market cap as cap^0.45. For example, a cap of 1e9 gives
        // about 11,220 followers and 224 mentions, which is a fiftieth of that.
        int followers = (int) Math.pow(c.cap(), 0.45);
        o.put("twt_meta", obj("followers", followers, "mentioned", followers / 50));
        // All links here use hosts under the reserved .example domain, so they do not lead to real
        // pages as the service's links would.
        String site = "https://" + c.slug + ".example";
        o.put("x_meta", obj("gh", "https://code.example/" + c.slug, "wk", "https://wiki.example/" + c.slug,
                "algrth", c.algo, "prt", c.proof, "wp", site + "/whitepaper.pdf", "wl", site + "/wallets"));
        o.put("meta", obj("web", Collections.singletonList(site), "explorers", Collections.singletonList("https://explorer.example/" + c.slug),
                "tags", c.tags, "chat", "https://chat.example/" + c.slug, "reddit", c.slug, "twitter", c.slug));
        List<Object> markets = new ArrayList<>();
        for (Map<String, Object> m : marketRows(c, 20, now))
            markets.add(obj("s", m.get("s"), "pair", m.get("pair"), "link", m.get("link"), "price", m.get("price"),
                    "vlm24h", m.get("normalized_vlm24h"), "p_vlm24h", m.get("p_normalized_vlm24h")));
        o.put("markets", markets);
        List<Coin> related = new ArrayList<>();
        for (Coin r : data.coins)
            if (r != c && related.size() < 5 && !Collections.disjoint(r.tags, c.tags)) related.add(r);
        o.put("related_coins", coinList(related, now));
        return o;
    }

    private Object btcSummary(Coin c, long now) {
        LongToDoubleFunction btc = data.btcPath(c, now);
        Map<String, Object> o = new LinkedHashMap<>();
        String[] names = {"1h", "1d", "1w", "1m", "6m"};
        long[] ages = {HOUR, DAY, 7 * DAY, 30 * DAY, 180 * DAY};
        for (int i = 0; i < names.length; i++) {
            double v = btc.applyAsDouble(now - ages[i]);
            o.put("price_" + names[i], Double.isNaN(v) ? 0 : v);
        }
        double[][] ranges = {MarketData.range(btc, now, 365 * DAY, 365), MarketData.range(btc, now, 7 * DAY, 168), MarketData.range(btc, now, DAY, 96)};
        String[] spans = {"52w", "1w", "24h"};
        for (int i = 0; i < spans.length; i++) {
            o.put("low_" + spans[i], ranges[i][0]);
            o.put("high_" + spans[i], ranges[i][1]);
        }
        return o;
    }

    private List<Object> search() {
        List<Object> out = new ArrayList<>();
        for (Coin c : data.coins) out.add(obj("name", c.name, "symbol", c.symbol, "slug", c.slug, "rank", c.rank, "token", c.token));
        return out;
    }

    private Object summary() {
        double cap = 0, vlm = 0;
        for (Coin c : data.coins) {
            cap += c.cap();
            vlm += c.vlm;
        }
        Coin btc = data.bySymbol.get("BTC");
        return obj("market_cap", cap, "vlm_24h", vlm, "btc_cap", btc.cap(), "btc_vlm", btc.vlm,
                "btc_cap_dom", btc.cap() / cap, "btc_vlm_dom", btc.vlm / vlm);
    }

    /** POST /api/v2/coins: coins meeting every criterion (any one with union), by market cap. */
    private Object screen(JsonObject post, long now) {
        JsonArray criteria = post.getAsJsonArray("criteria"), values = post.getAsJsonArray("value");
        if (criteria == null || values == null || criteria.size() != values.size()) throw bad("criteria and value must pair up");
        boolean union = post.has("union") && post.get("union").getAsBoolean();
        List<Coin> out = new ArrayList<>();
        for (Coin c : data.coins) {
            boolean all = true, any = false;
            for (int i = 0; i < criteria.size(); i++) {
                boolean ok = matches(c, criteria.get(i).getAsString(), values.get(i), now);
                all &= ok;
                any |= ok;
            }
            if (union ? any : all) out.add(c);
        }
        return coinList(out, now);
    }

    /**
     * A value is a range [low, high], a list of ranges or names, or one scalar: a name, or for a
     * number key a lower bound. per_ keys compare the change over that period as a fraction.
     */
    private boolean matches(Coin c, String key, JsonElement value, long now) {
        if (value.isJsonArray()) {
            JsonArray a = value.getAsJsonArray();
            if (a.size() == 2 && a.get(0).isJsonPrimitive() && a.get(0).getAsJsonPrimitive().isNumber() && !key.equals("exchange")) {
                double v = number(c, key, now);
                return v >= a.get(0).getAsDouble() && v <= a.get(1).getAsDouble();
            }
            for (JsonElement e : a) if (matches(c, key, e, now)) return true;
            return false;
        }
        if (key.equals("exchange")) {
            MarketData.Exchange ex = data.exchange(value.getAsString());
            if (ex == null) throw new Failure(404, "unknown exchange: " + value.getAsString());
            for (Pair p : data.pairs(c)) if (p.ex == ex) return true;
            return false;
        }
        return number(c, key, now) >= value.getAsDouble();
    }

    private double number(Coin c, String key, long now) {
        switch (key) {
            case "cap": return c.cap();
            case "usd": return c.price;
            case "vlm": return c.vlm;
            case "per_1h": return MarketData.change(data.usdPath(c, now), now, HOUR);
            case "per_24h": return MarketData.change(data.usdPath(c, now), now, DAY);
            case "per_1w": return MarketData.change(data.usdPath(c, now), now, 7 * DAY);
            case "per_1m": return MarketData.change(data.usdPath(c, now), now, 30 * DAY);
            default: throw bad("unknown criterion: " + key);
        }
    }

    // ---- prices of coins and markets

    private Object watchList(JsonObject post, long now) {
        JsonArray items = post.getAsJsonArray("items");
        if (items == null) throw bad("items missing");
        List<Object> out = new ArrayList<>();
        for (JsonElement e : items) {
            JsonObject item = e.getAsJsonObject();
            String slug = str(item, "slug"), exchange = str(item, "exchange"), pair = str(item, "pair");
            if (global(exchange) || pair == null) {
                Coin c = data.bySlug.get(slug);
                if (c != null) out.add(watchItem(c, null, now));
                continue;
            }
            Pair p = findPair(slug, exchange, pair);
            if (p != null) out.add(watchItem(p.coin, p, now));
        }
        return Collections.singletonMap("items", out);
    }

    private Pair findPair(String slug, String exchange, String pair) {
        String[] parts = pair.split("/");
        if (parts.length != 2) return null;
        Coin c = slug != null ? data.bySlug.get(slug) : data.bySymbol.get(parts[0].toUpperCase(Locale.ROOT));
        return c == null ? null : data.pair(c, exchange, parts[1]);
    }

    private Map<String, Object> watchItem(Coin c, Pair p, long now) {
        LongToDoubleFunction quote = p == null ? data.usdPath(c, now) : t -> p.price(t, now), btc = data.btcPath(c, now);
        double price = quote.applyAsDouble(now);
        Map<String, Object> o = obj("exchange", p == null ? "MarketAverage" : p.ex.name, "pair", p == null ? null : p.name(),
                "symbol", c.symbol, "slug", c.slug, "name", c.name, "rank", c.rank, "quote_price", price,
                "usd_price", p == null ? price : price * data.quoteUsd(p.quote, now, now), "btc_price", btc.applyAsDouble(now),
                "cap_usd", c.cap(), "volume_24h_usd", p == null ? c.vlm : p.vlmUsd);
        String[] names = {"1h", "24h", "1w", "1M", "6M"};
        long[] ages = {HOUR, DAY, 7 * DAY, 30 * DAY, 180 * DAY};
        for (int i = 0; i < names.length; i++) {
            o.put("quote_price_change_" + names[i], MarketData.change(quote, now, ages[i]));
            o.put("quote_price_change_" + names[i] + "_btc", MarketData.change(btc, now, ages[i]));
        }
        return o;
    }

    private List<Map<String, Object>> marketRows(Coin c, int size, long now) {
        double total = 0;
        for (Pair p : data.pairs(c)) total += p.vlmUsd;
        List<Map<String, Object>> out = new ArrayList<>();
        for (Pair p : data.pairs(c)) {
            if (out.size() >= size) break;
            // Trade links are built from the exchange slug and the coin and quote symbols under
            // .example hosts, not taken from the exchanges.
            out.add(obj("s", p.ex.name, "pair", p.name(), "link", "https://" + p.ex.slug() + ".example/trade/" + c.symbol + "_" + p.quote,
                    "normalized_vlm24h", p.vlmUsd, "price", p.price(now, now) * data.quoteUsd(p.quote, now, now),
                    "p_normalized_vlm24h", p.vlmUsd / total * 100));
        }
        return out;
    }

    private Object markets(Coin c, int size, long now) {
        return Collections.singletonMap("markets", marketRows(c, size, now));
    }

    /** Exchanges trading the coin with their pairs, by the coin's volume there. */
    private Object coinExchanges(Coin c, long now) {
        Map<MarketData.Exchange, List<Object>> byExchange = new LinkedHashMap<>();
        Map<MarketData.Exchange, Double> volume = new HashMap<>();
        for (Pair p : data.pairs(c)) {
            double price = p.price(now, now), priceUsd = price * data.quoteUsd(p.quote, now, now);
            byExchange.computeIfAbsent(p.ex, k -> new ArrayList<>()).add(obj("base", c.symbol, "quote", p.quote,
                    "volume24h", p.vlmUsd / c.price, "volume24h_usd", p.vlmUsd, "price", price, "price_usd", priceUsd));
            volume.merge(p.ex, p.vlmUsd, Double::sum);
        }
        List<Object> out = new ArrayList<>();
        for (Map.Entry<MarketData.Exchange, List<Object>> e : byExchange.entrySet())
            out.add(obj("slug", e.getKey().slug(), "name", e.getKey().name, "exchange_vlm_24h", fmt(volume.get(e.getKey())), "pairs", e.getValue()));
        return Collections.singletonMap("exchanges", out);
    }

    private Object exchangeRanking() {
        List<Map<String, Object>> out = new ArrayList<>();
        for (MarketData.Exchange ex : data.exchanges) out.add(obj("name", ex.name, "slug", ex.slug(), "vlm24h", data.exchangeVolume(ex)));
        out.sort((a, b) -> Double.compare((Double) b.get("vlm24h"), (Double) a.get("vlm24h")));
        return Collections.singletonMap("exchanges", out);
    }

    private Object exchangeRates(long now) {
        List<Object> out = new ArrayList<>();
        out.add(obj("pair", "USD/USD", "rate", 1.0));
        out.add(obj("pair", "USD/BTC", "rate", 1 / data.quoteUsd("BTC", now, now)));
        out.add(obj("pair", "USD/ETH", "rate", 1 / data.quoteUsd("ETH", now, now)));
        for (Map.Entry<String, Double> e : data.rates.entrySet()) out.add(obj("pair", "USD/" + e.getKey(), "rate", e.getValue()));
        return out;
    }

    // ---- charts

    /** {from, to, step}: from and to in epoch milliseconds, step from the interval, at most maxPoints steps apart. */
    private static long[] window(Map<String, String> q, int maxPoints) {
        long from, to;
        try {
            from = Long.parseLong(q.get("from"));
            to = Long.parseLong(q.get("to"));
        } catch (NumberFormatException e) {
            throw bad("from and to must be millisecond times");
        }
        long step = q.containsKey("interval") ? interval(q.get("interval")) : Math.max(5 * MIN, (to - from) / maxPoints);
        if (to <= from || (to - from) / step > maxPoints) throw bad("bad range for the interval");
        return new long[]{from, to, step};
    }

    private static long interval(String s) {
        Matcher m = s == null ? null : INTERVAL.matcher(s);
        if (m == null || !m.matches() || Long.parseLong(m.group(1)) == 0) throw bad("bad interval: " + s);
        long unit = "m".equals(m.group(2)) ? MIN : "h".equals(m.group(2)) ? HOUR : "d".equals(m.group(2)) ? DAY
                : "w".equals(m.group(2)) ? 7 * DAY : 30 * DAY;
        return Long.parseLong(m.group(1)) * unit;
    }

    private Object ohlc(Coin c, boolean btc, Map<String, String> q, long now) {
        long[] w = window(q, 5000);
        return MarketData.candles(btc ? data.btcPath(c, now) : data.usdPath(c, now), c.vlm, w[0], w[1], w[2], c.seed);
    }

    private Object ohlcPair(JsonObject post, Map<String, String> q, long now) {
        long[] w = window(q, 5000);
        String exchange = str(post, "exchange"), pair = str(post, "pair"), slug = str(post, "slug");
        if (global(exchange) || pair == null) {
            Coin c = coin(slug);
            return MarketData.candles(data.usdPath(c, now), c.vlm, w[0], w[1], w[2], c.seed);
        }
        Pair p = findPair(slug, exchange, pair);
        if (p == null) throw new Failure(404, "no market " + pair + " on " + exchange);
        return MarketData.candles(t -> p.price(t, now), p.vlmUsd, w[0], w[1], w[2], p.coin.seed);
    }

    private Object portfolioOhlc(JsonObject post, long now) {
        Map<String, String> q = new HashMap<>();
        q.put("from", str(post, "from"));
        q.put("to", str(post, "to"));
        q.put("interval", str(post, "interval"));
        long[] w = window(q, 2000);
        JsonArray items = post.getAsJsonArray("items");
        if (items == null) throw bad("items missing");
        List<Object> out = new ArrayList<>();
        for (JsonElement e : items) {
            JsonObject item = e.getAsJsonObject();
            String slug = str(item, "slug"), exchange = str(item, "exchange"), pair = str(item, "pair");
            Pair p = global(exchange) || pair == null ? null : findPair(slug, exchange, pair);
            Coin c = p != null ? p.coin : data.bySlug.get(slug);
            if (c == null) continue;
            LongToDoubleFunction f = p == null ? data.usdPath(c, now) : t -> p.price(t, now);
            List<Long> ts = new ArrayList<>();
            List<Double> prices = new ArrayList<>();
            for (long t = Math.floorDiv(w[0], w[2]) * w[2]; t <= w[1]; t += w[2]) {
                double v = f.applyAsDouble(t);
                if (Double.isNaN(v)) continue;
                ts.add(t);
                prices.add(v);
            }
            out.add(obj("slug", c.slug, "exchange", p == null ? "MarketAverage" : p.ex.name, "pair", p == null ? null : p.name(), "ts", ts, "price", prices));
        }
        return Collections.singletonMap("items", out);
    }

    private Object coinGraph(Coin c, Map<String, String> q, long now) {
        long[] w = window(q, 300);
        LongToDoubleFunction usd = data.usdPath(c, now), btc = data.btcPath(c, now);
        List<Double> ts = new ArrayList<>(), usds = new ArrayList<>(), btcs = new ArrayList<>(), caps = new ArrayList<>(), vlms = new ArrayList<>();
        for (long t = w[0]; t <= Math.min(w[1], now); t += w[2]) {
            double v = usd.applyAsDouble(t);
            if (Double.isNaN(v)) continue;
            ts.add((double) t);
            usds.add(v);
            btcs.add(btc.applyAsDouble(t));
            caps.add(v * c.supply);
            // Each volume point is not recorded history: it is the coin's 24h volume scaled by 0.6
            // plus 0.8 times a value taken from the coin's seed and the step number.
            vlms.add(c.vlm * (0.6 + 0.8 * MarketData.unit(c.seed, t / w[2])));
        }
        return obj("ts", ts, "usd", usds, "btc", btcs, "cap", caps, "vlm", vlms);
    }

    // ---- news, sentiment, discussion

    private Map<String, Object> article(MarketData.News n, long now) {
        return obj("id", n.id, "title", n.title, "url", "https://" + n.publisher.toLowerCase(Locale.ROOT).replace(' ', '-') + ".example/articles/" + n.id,
                "summary", n.summary, "time", time(now - (long) (n.hours * HOUR)), "publisher", n.publisher,
                "category", n.category, "slug", n.slugs.get(0));
    }

    private List<Object> articles(boolean withPress, int limit, long now) {
        List<MarketData.News> list = new ArrayList<>();
        for (MarketData.News n : data.news) if (withPress || !n.pr) list.add(n);
        list.sort((a, b) -> Double.compare(a.hours, b.hours));
        List<Object> out = new ArrayList<>();
        for (MarketData.News n : list.subList(0, Math.min(limit, list.size()))) out.add(article(n, now));
        return out;
    }

    private Object coinNews(Coin c, long now) {
        List<Object> out = new ArrayList<>();
        for (MarketData.News n : data.news) if (n.slugs.contains(c.slug)) out.add(article(n, now));
        return out;
    }

    private Object newsBySlugs(JsonObject post, long now) {
        JsonArray slugs = post.getAsJsonArray("slugs");
        if (slugs == null || slugs.size() == 0) throw bad("slugs missing");
        Map<String, Object> out = new LinkedHashMap<>();
        for (JsonElement s : slugs) {
            Coin c = data.bySlug.get(s.getAsString());
            if (c == null) continue;
            List<Object> list = new ArrayList<>();
            for (MarketData.News n : data.news)
                if (n.slugs.contains(c.slug)) list.add(obj("title", n.title, "url", article(n, now).get("url"), "time", time(now - (long) (n.hours * HOUR))));
            out.put(c.slug, list);
        }
        return out;
    }

    private Object fearGreed(long now) {
        long today = Math.floorDiv(now, DAY) * DAY;
        List<Object> out = new ArrayList<>();
        for (int i = 0; i < data.fearGreed.length; i++) out.add(obj("value", data.fearGreed[i], "time", time(today - i * DAY)));
        return out;
    }

    /** A Reddit-style listing for a coin's community: its stored posts, then posts made from the templates. */
    private Object discussion(String sub, int limit, long now) {
        Coin c = coin(sub);
        List<MarketData.Post> posts = new ArrayList<>(data.discussion.posts.getOrDefault(c.slug, new ArrayList<>()));
        posts.addAll(data.discussion.templates);
        posts.sort((a, b) -> Double.compare(a.hours, b.hours));
        List<Object> children = new ArrayList<>();
        for (MarketData.Post p : posts.subList(0, Math.min(limit, posts.size()))) {
            String title = p.title.replace("{name}", c.name).replace("{symbol}", c.symbol);
            // Post ids are the low 24 bits of a hash of slug and title, written in base 36, so
            // they are not real forum ids.
            String id = Long.toString(MarketData.hash(c.slug + title) & 0xffffffL, 36);
            double created = (now - (long) (p.hours * HOUR)) / 1000;
            children.add(obj("kind", "t3", "data", obj("id", id, "subreddit", c.slug, "title", title,
                    "url", "https://forum.example/r/" + c.slug + "/comments/" + id, "created", created, "created_utc", created,
                    "num_comments", p.comments)));
        }
        return obj("kind", "Listing", "data", obj("children", children));
    }

    // ---- accounts

    private Object registerDevice(Map<String, String> form) {
        String player = form.get("playerId");
        if (player == null || player.isEmpty()) throw bad("playerId missing");
        // Registrations are kept only in this in-memory map, so they are lost when the process
        // ends.
        devices.put(player, form.getOrDefault("idToken", ""));
        return obj("success", true);
    }

    /** No exchange account can be reached from here, so every import fails the way the app reports. */
    private Object portfolioImport(JsonObject post) {
        String exchange = str(post, "exchange");
        MarketData.Exchange ex = exchange == null ? null : data.exchange(exchange);
        String error = ex == null ? "Importing from this exchange is not supported."
                : "Could not sign in to " + ex.name + " with this API key. Check the key, the secret and its read permission.";
        return obj("success", false, "error", error, "transactions", new ArrayList<>());
    }

    // ---- helpers

    static Map<String, Object> obj(Object... kv) {
        Map<String, Object> o = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) o.put((String) kv[i], kv[i + 1]);
        return o;
    }

    private static boolean global(String exchange) {
        return exchange == null || exchange.isEmpty() || exchange.equals("MarketAverage") || exchange.equals("Global Average");
    }

    private static String str(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    private static Matcher match(String regex, String path) {
        Matcher m = Pattern.compile(regex).matcher(path);
        return m.matches() ? m : null;
    }

    private static int num(Map<String, String> q, String key) {
        try {
            return Integer.parseInt(q.get(key));
        } catch (NumberFormatException e) {
            throw bad(key + " must be a number");
        }
    }

    private static int limit(Map<String, String> q) {
        return q.containsKey("limit") && !q.get("limit").isEmpty() ? Math.max(0, num(q, "limit")) : Integer.MAX_VALUE;
    }

    private static String fmt(double v) {
        return String.format(Locale.US, "%.0f", v);
    }

    static String time(long ms) {
        SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US);
        f.setTimeZone(TimeZone.getTimeZone("UTC"));
        return f.format(new Date(ms));
    }

    static String body(HttpExchange x) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try (InputStream in = x.getRequestBody()) {
            byte[] buf = new byte[8192];
            for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
        }
        return new String(out.toByteArray(), StandardCharsets.UTF_8);
    }

    private static JsonElement json(HttpExchange x) throws IOException {
        JsonElement e = new JsonParser().parse(body(x));
        if (!e.isJsonObject()) throw bad("a JSON object is expected");
        return e;
    }

    static Map<String, String> form(String raw) throws IOException {
        Map<String, String> out = new HashMap<>();
        if (raw == null || raw.isEmpty()) return out;
        for (String kv : raw.split("&")) {
            int i = kv.indexOf('=');
            out.put(URLDecoder.decode(i < 0 ? kv : kv.substring(0, i), "UTF-8"), i < 0 ? "" : URLDecoder.decode(kv.substring(i + 1), "UTF-8"));
        }
        return out;
    }

    static void send(HttpExchange x, int status, String type, String text) throws IOException {
        byte[] bytes = text.getBytes(StandardCharsets.UTF_8);
        x.getResponseHeaders().set("Content-Type", type + "; charset=UTF-8");
        x.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = x.getResponseBody()) {
            out.write(bytes);
        }
    }
}

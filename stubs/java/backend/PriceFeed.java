// Stand-in for the live price feed: a small Engine.IO 3 long-polling endpoint (no transport upgrade) carrying
// Socket.IO events; it takes the app's price subscriptions and pushes the subscribed prices from the data set.
package backend;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.function.LongToDoubleFunction;

import backend.MarketData.Coin;
import backend.MarketData.Pair;

final class PriceFeed {
    private static final int PING_INTERVAL = 25000, PING_TIMEOUT = 60000, PUSH_SECONDS = 5;

    private static final class Session {
        final LinkedBlockingQueue<String> out = new LinkedBlockingQueue<>();
        final Set<String> avg = ConcurrentHashMap.newKeySet(), pairs = ConcurrentHashMap.newKeySet();
        volatile long seen = System.currentTimeMillis();
    }

    private final MarketData data;
    private final Map<String, Session> sessions = new ConcurrentHashMap<>();
    private final ScheduledExecutorService timer = Executors.newSingleThreadScheduledExecutor(r -> {
        Thread t = new Thread(r, "price-feed");
        t.setDaemon(true);
        return t;
    });
    private final Gson gson = new Gson();

    PriceFeed(MarketData data) {
        this.data = data;
        timer.scheduleAtFixedRate(this::tick, PUSH_SECONDS, PUSH_SECONDS, TimeUnit.SECONDS);
    }

    void stop() {
        timer.shutdownNow();
        sessions.clear();
    }

    void handle(HttpExchange x) throws IOException {
        Map<String, String> q = BackendServer.form(x.getRequestURI().getRawQuery());
        String sid = q.get("sid");
        if (!"3".equals(q.get("EIO")) || !"polling".equals(q.get("transport"))) {
            BackendServer.send(x, 400, "application/json", "{\"code\":3,\"message\":\"Bad request\"}");
            return;
        }
        if (sid == null) {
            sid = UUID.randomUUID().toString();
            sessions.put(sid, new Session());
            String open = gson.toJson(BackendServer.obj("sid", sid, "upgrades", new ArrayList<>(),
                    "pingInterval", PING_INTERVAL, "pingTimeout", PING_TIMEOUT));
            BackendServer.send(x, 200, "text/plain", encode(Arrays.asList("0" + open, "40")));
            return;
        }
        Session s = sessions.get(sid);
        if (s == null) {
            BackendServer.send(x, 400, "application/json", "{\"code\":1,\"message\":\"Session ID unknown\"}");
            return;
        }
        s.seen = System.currentTimeMillis();
        if ("GET".equals(x.getRequestMethod())) {
            List<String> packets = new ArrayList<>();
            try {
                String first = s.out.poll(PING_INTERVAL, TimeUnit.MILLISECONDS);
                packets.add(first == null ? "6" : first);
            } catch (InterruptedException e) {
                packets.add("6");
            }
            s.out.drainTo(packets);
            BackendServer.send(x, 200, "text/plain", encode(packets));
        } else {
            for (String packet : decode(BackendServer.body(x))) receive(sid, s, packet);
            BackendServer.send(x, 200, "text/html", "ok");
        }
    }

    /** Engine.IO 3 text payload: each packet as its length, a colon and the packet. */
    private static String encode(List<String> packets) {
        StringBuilder b = new StringBuilder();
        for (String p : packets) b.append(p.length()).append(':').append(p);
        return b.toString();
    }

    private static List<String> decode(String payload) {
        List<String> out = new ArrayList<>();
        for (int i = 0; i < payload.length(); ) {
            int colon = payload.indexOf(':', i);
            int n = Integer.parseInt(payload.substring(i, colon));
            out.add(payload.substring(colon + 1, colon + 1 + n));
            i = colon + 1 + n;
        }
        return out;
    }

    private void receive(String sid, Session s, String packet) {
        if (packet.startsWith("2")) s.out.add("3" + packet.substring(1));
        else if (packet.equals("1") || packet.startsWith("41")) sessions.remove(sid);
        else if (packet.startsWith("42")) {
            int start = packet.indexOf('[');
            if (start < 0) return;
            JsonArray event = new JsonParser().parse(packet.substring(start)).getAsJsonArray();
            if (event.size() < 2) return;
            JsonElement arg = event.get(1);
            JsonObject body = (arg.isJsonPrimitive() ? new JsonParser().parse(arg.getAsString()) : arg).getAsJsonObject();
            List<String> subs = new ArrayList<>();
            for (JsonElement e : body.getAsJsonArray("subs")) subs.add(e.getAsString());
            switch (event.get(0).getAsString()) {
                case "RealTimeAvgPriceSubAdd": s.avg.addAll(subs); push(s); break;
                case "RealTimeAvgPriceSubRemove": s.avg.removeAll(subs); break;
                case "RealTimePairSubAdd": s.pairs.addAll(subs); push(s); break;
                case "RealTimePairSubRemove": s.pairs.removeAll(subs); break;
                default: break;
            }
        }
    }

    private void tick() {
        long now = System.currentTimeMillis();
        sessions.values().removeIf(s -> now - s.seen > PING_INTERVAL + PING_TIMEOUT);
        for (Session s : sessions.values()) push(s);
    }

    /** avg_price_update [slug, usd price]; market_update [exchange, "BASE/QUOTE", price, 24h volume, supply, cap, 1h change, 90d change]. */
    private void push(Session s) {
        long now = System.currentTimeMillis();
        for (String slug : s.avg) {
            Coin c = data.bySlug.get(slug);
            if (c != null) s.out.add("42" + gson.toJson(Arrays.asList("avg_price_update", Arrays.asList(c.slug, c.price))));
        }
        for (String key : s.pairs) {
            String[] k = key.split("~");
            Coin c = k.length == 3 ? data.bySymbol.get(k[1]) : null;
            Pair p = c == null ? null : data.pair(c, k[0], k[2]);
            if (p == null) continue;
            LongToDoubleFunction f = t -> p.price(t, now);
            s.out.add("42" + gson.toJson(Arrays.asList("market_update", Arrays.asList(p.ex.name, p.name(), f.applyAsDouble(now),
                    p.vlmUsd, c.supply, c.cap(), MarketData.change(f, now, MarketData.HOUR), MarketData.change(f, now, 90 * MarketData.DAY)))));
        }
    }
}

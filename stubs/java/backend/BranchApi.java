// Stand-in for Branch's API (api2.branch.io), which the Branch SDK calls for the free-token referral link: its
// session start and end (v1/install, v1/open, v1/close), the user's identity (v1/profile), credits (v1/credits/{id})
// and short links (v1/url); the SDK's events (v2/event/...) are taken. The SDK talks HTTPS only, so this is served
// over TLS with a certificate made once per JVM (keytool), which the JVM's HttpsURLConnection is set to trust; it
// reads HTTP/1.1 itself, one request a connection, as the SDK's query strings hold characters (such as {}) that
// com.sun.net.httpserver refuses.
// A link is https://{app}.app.link/{its $canonical_identifier}, {app} being the last part of the Branch key.
package backend;

import static backend.BackendServer.obj;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.util.Collections;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.atomic.AtomicLong;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManagerFactory;

final class BranchApi {
    private static final char[] PASSWORD = "branchapi".toCharArray();

    private final ServerSocket server;
    private final Gson gson = new Gson();
    private final AtomicLong ids = new AtomicLong(1000);
    /** Identity id of each developer identity (the app's user id). */
    private final Map<String, String> identities = new ConcurrentHashMap<>();
    /** Credits of each identity id. */
    private final Map<String, Integer> credits = new ConcurrentHashMap<>();

    BranchApi(ExecutorService pool) throws IOException {
        SSLContext tls;
        try {
            File file = new File(System.getProperty("java.io.tmpdir"), "branch-api-" + ProcessHandle.current().pid() + ".p12");
            if (!file.exists()) {
                Process keytool = new ProcessBuilder(System.getProperty("java.home") + "/bin/keytool", "-genkeypair", "-alias", "branch",
                        "-keyalg", "EC", "-groupname", "secp256r1", "-dname", "CN=127.0.0.1", "-ext", "SAN=ip:127.0.0.1",
                        "-validity", "3650", "-storetype", "PKCS12", "-keystore", file.getPath(), "-storepass", new String(PASSWORD))
                        .redirectErrorStream(true).start();
                keytool.getInputStream().readAllBytes();
                if (keytool.waitFor() != 0) throw new IOException("keytool failed");
                file.deleteOnExit();
            }
            KeyStore keys = KeyStore.getInstance("PKCS12");
            try (InputStream in = new FileInputStream(file)) {
                keys.load(in, PASSWORD);
            }
            KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
            kmf.init(keys, PASSWORD);
            TrustManagerFactory tmf = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            tmf.init(keys);
            tls = SSLContext.getInstance("TLS");
            tls.init(kmf.getKeyManagers(), tmf.getTrustManagers(), null);
        } catch (GeneralSecurityException | InterruptedException e) {
            throw new IOException(e);
        }
        HttpsURLConnection.setDefaultSSLSocketFactory(tls.getSocketFactory());
        server = tls.getServerSocketFactory().createServerSocket(0, 50, InetAddress.getLoopbackAddress());
        Thread accept = new Thread(() -> {
            while (!server.isClosed()) {
                try {
                    Socket socket = server.accept();
                    pool.execute(() -> serve(socket));
                } catch (IOException e) {
                    // closed by stop()
                }
            }
        }, "branch-api");
        accept.setDaemon(true);
        accept.start();
    }

    String url() {
        return "https://127.0.0.1:" + server.getLocalPort() + "/";
    }

    void stop() {
        try {
            server.close();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** Reads the request line, the headers and a body of Content-Length bytes, answers in JSON and closes. */
    private void serve(Socket socket) {
        try (Socket s = socket) {
            InputStream in = new BufferedInputStream(s.getInputStream());
            String[] request = line(in).split(" ");
            int length = 0;
            for (String header; !(header = line(in)).isEmpty(); )
                if (header.toLowerCase(Locale.ROOT).startsWith("content-length:")) length = Integer.parseInt(header.substring(15).trim());
            String body = new String(in.readNBytes(length), StandardCharsets.UTF_8);
            String[] target = request[1].split("\\?", 2);
            int status = 200;
            Object answer;
            try {
                answer = request[0].equals("GET")
                        ? credits(target[0], BackendServer.form(target.length > 1 ? target[1] : null).get("branch_key"))
                        : post(target[0], new JsonParser().parse(body).getAsJsonObject());
            } catch (BackendServer.Failure f) {
                status = f.status;
                answer = Collections.singletonMap("error", f.getMessage());
            } catch (RuntimeException e) {
                status = 400;
                answer = Collections.singletonMap("error", String.valueOf(e.getMessage()));
            }
            byte[] bytes = gson.toJson(answer).getBytes(StandardCharsets.UTF_8);
            OutputStream out = s.getOutputStream();
            out.write(("HTTP/1.1 " + status + (status == 200 ? " OK" : " Error") + "\r\nContent-Type: application/json; charset=UTF-8\r\n"
                    + "Content-Length: " + bytes.length + "\r\nConnection: close\r\n\r\n").getBytes(StandardCharsets.UTF_8));
            out.write(bytes);
            out.flush();
        } catch (IOException e) {
            // the client went away
        }
    }

    private static String line(InputStream in) throws IOException {
        StringBuilder b = new StringBuilder();
        for (int c; (c = in.read()) != -1 && c != '\n'; ) if (c != '\r') b.append((char) c);
        return b.toString();
    }

    private Object post(String path, JsonObject post) {
        String key = text(post, "branch_key");
        switch (path) {
            case "/v1/install":
            case "/v1/open": {
                // A new install gets a device and an identity; an open keeps the ones it names when they are known.
                String device = path.equals("/v1/open") ? text(post, "device_fingerprint_id") : null;
                String identity = path.equals("/v1/open") ? text(post, "identity_id") : null;
                if (device == null) device = "device" + ids.incrementAndGet();
                if (identity == null || !credits.containsKey(identity)) identity = newIdentity();
                Map<String, Object> o = session(key, identity);
                o.put("session_id", "session" + ids.incrementAndGet());
                o.put("device_fingerprint_id", device);
                o.put("data", gson.toJson(obj("+clicked_branch_link", false, "+is_first_session", path.equals("/v1/install"))));
                return o;
            }
            case "/v1/profile":
                return session(key, identities.computeIfAbsent(text(post, "identity"), developer -> newIdentity()));
            case "/v1/url": {
                JsonObject data = post.getAsJsonObject("data");
                if (data == null || !data.has("$canonical_identifier")) throw new BackendServer.Failure(400, "a link needs a $canonical_identifier");
                return obj("url", "https://" + app(key) + ".app.link/" + data.get("$canonical_identifier").getAsString());
            }
            case "/v1/close":
                return obj("session_id", text(post, "session_id"));
            default:
                if (path.startsWith("/v2/event/")) return obj("event", post.get("name").getAsString());
                throw new BackendServer.Failure(404, "no such endpoint: POST " + path);
        }
    }

    /** GET /v1/credits/{identity id}: the identity's credits in the default bucket. */
    private Object credits(String path, String key) {
        app(key);
        if (!path.startsWith("/v1/credits/")) throw new BackendServer.Failure(404, "no such endpoint: GET " + path);
        Integer n = credits.get(path.substring("/v1/credits/".length()));
        if (n == null) throw new BackendServer.Failure(400, "unknown identity");
        return obj("default", n);
    }

    private String newIdentity() {
        String identity = "identity" + ids.incrementAndGet();
        credits.put(identity, 0);
        return identity;
    }

    /** The identity id with the user's own link, as the session and profile answers carry them. */
    private Map<String, Object> session(String key, String identity) {
        return obj("identity_id", identity, "link", "https://" + app(key) + ".app.link/a/" + key + "?%24identity_id=" + identity);
    }

    private static String app(String key) {
        if (key == null || !key.startsWith("key_")) throw new BackendServer.Failure(400, "a Branch key is needed");
        return key.substring(key.lastIndexOf('_') + 1);
    }

    private static String text(JsonObject o, String name) {
        return o.has(name) && o.get(name).isJsonPrimitive() ? o.get(name).getAsString() : null;
    }
}

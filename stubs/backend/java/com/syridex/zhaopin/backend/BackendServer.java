package com.syridex.zhaopin.backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Map;

/**
 * The backend stand-in: a small HTTP server on this machine that answers the app's API
 * (service/RetrofitService and the API paths of constants/SyridexInterfaceUrl) from what the app
 * sends. It keeps users, resumes, companies, jobs, applications, videos and the rest in memory
 * (see {@link Store}), answers each URL by a row of the route table ({@link Routes}) or a
 * hand-written handler ({@link Handlers}), and serves reference data from small seed files
 * ({@link Seed}). It listens on 127.0.0.1 only.
 * <p>
 * Start: {@code java -cp <classes>:<gson.jar> com.syridex.zhaopin.backend.BackendServer [port]}
 * (port from the argument, else the system property backend.port, else 18080 — the port of the
 * app's api_base_url setting). SMS codes are printed to stdout; tests read them with
 * {@link #lastCode(String)}.
 */
public final class BackendServer {

    private final HttpServer server;
    private final Accounts accounts;
    final Store store = new Store();
    private final Routes routes;
    private final Aes aes = new Aes();
    private final File uploadDir;

    private BackendServer(int port) throws IOException {
        Seed seed = new Seed();
        Views views = new Views(store, seed);
        uploadDir = Files.createTempDirectory("backend-uploads").toFile();
        accounts = new Accounts(store, seed, views, aes);
        Handlers handlers = new Handlers(accounts, new Jobs(store, seed, views, aes),
                new Media(store, seed, views, aes, accounts), new Shop(store, seed, views, aes, uploadDir, accounts),
                new Chats(store, seed, views, aes));
        routes = new Routes(store, seed, views, handlers);
        // the quick-answer questions of the recorder, per role (type 1 seeker, 2 employer)
        for (JsonElement q : J.arr(seed.get("quickQuestions"), "questions")) {
            store.insert("quickQuestions", q.getAsJsonObject().deepCopy());
        }
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this::exchange);
        // one dispatcher thread: requests are served one after the other, so the store needs no locks
        server.setExecutor(null);
    }

    /** Starts a server on 127.0.0.1:port (0 = any free port). */
    public static BackendServer start(int port) throws IOException {
        BackendServer s = new BackendServer(port);
        s.server.start();
        System.out.println("backend: listening on http://127.0.0.1:" + s.port() + "/ (" + s.routes.size() + " routes)");
        return s;
    }

    public int port() {
        return server.getAddress().getPort();
    }

    /** Stops the server and removes the uploaded files. */
    public void stop() {
        server.stop(0);
        File[] files = uploadDir.listFiles();
        if (files != null) {
            for (File f : files) {
                f.delete();
            }
        }
        uploadDir.delete();
    }

    /** The records kept in a collection (e.g. "orders", "feedbacks"), as a JSON array. */
    public String records(String collection) {
        com.google.gson.JsonArray out = new com.google.gson.JsonArray();
        for (JsonObject r : store.find(collection, null)) {
            out.add(r.deepCopy());
        }
        return out.toString();
    }

    /** The last SMS code sent to phone, or null. */
    public String lastCode(String phone) {
        return accounts.lastCode(phone);
    }

    /** Lets one-key (carrier) login with accessToken log in as phone. */
    public void registerCarrierToken(String accessToken, String phone) {
        synchronized (accounts) {
            accounts.carrierTokens.put(accessToken, phone);
        }
    }

    /** Registers a newer app version, so checkAPPVersion offers it to older apps of that type. */
    public void registerAppVersion(String type, String version, String content) {
        store.insert("appVersions", J.o("type", type, "version", version, "content", content,
                "buttonType", 1, "hint", 0));
    }

    /**
     * Registers an operations pop-up, as the operators would: place "lower" (the video home's
     * small corner pop-up) or "entry" (the full activity dialog); everydayLogin then offers the
     * newest one of each place. Returns its id.
     */
    public long registerPopUp(String place, String image, String link) {
        return J.l(store.insert("popUps", J.o("place", place, "type", 1, "image", image, "link", link)), "id");
    }

    /**
     * Decides a company's verification, as the auditors would: passed (auth 1) or refused (auth 4,
     * with the reason code the company edit screen reads as authRefuseReason).
     */
    public void auditCompany(long enterpriseId, boolean passed, int refuseReason) {
        JsonObject e = store.get("enterprises", enterpriseId);
        if (e != null) {
            e.addProperty("auth", passed ? 1 : 4);
            e.addProperty("authRefuseReason", passed ? 0 : refuseReason);
        }
    }

    /**
     * Records whether a user follows the official account, as WeChat's server tells it: answered
     * as the messages tab's "subscribe" and thirdPartyBinding's "isSubscribed".
     */
    public void subscribeOfficialAccount(long userId, boolean subscribed) {
        JsonObject u = store.get("users", userId);
        if (u != null) {
            u.addProperty("subscribe", subscribed ? 1 : 0);
        }
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : Integer.getInteger("backend.port", 18080);
        start(port);
    }

    // ---- HTTP ----

    private void exchange(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getRawPath();
            if (path.startsWith("/files/")) {
                file(ex, path.substring("/files/".length()));
                return;
            }
            byte[] bytes = read(ex.getRequestBody());
            String body = new String(bytes, StandardCharsets.UTF_8);
            String type = ex.getRequestHeaders().getFirst("Content-Type");
            JsonObject form = type != null && type.startsWith("multipart/form-data")
                    ? J.merge(Form.multipart(bytes, type), Form.parse(ex.getRequestURI().getRawQuery()))
                    : type != null && type.contains("json") && body.trim().startsWith("{")
                    ? JsonParser.parseString(body).getAsJsonObject()
                    : Form.parse(body, ex.getRequestURI().getRawQuery());
            openData(form);
            Routes.Route route = routes.find(path);
            if (route == null) {
                System.out.println("backend: " + ex.getRequestMethod() + " " + path + " -> no such route");
                json(ex, 404, J.o("status", -1, "no", -1, "msg", "no such API: " + path));
                return;
            }
            String host = ex.getRequestHeaders().getFirst("Host");
            String base = "http://" + (host == null ? "127.0.0.1:" + port() : host) + "/";
            Object out;
            try {
                out = routes.run(new Req(route, form, base));
            } catch (RuntimeException e) {
                // -3 is the app's "error page" code
                e.printStackTrace();
                out = J.o("status", -3, "no", -3, "msg", String.valueOf(e));
            }
            if (out instanceof Handlers.Raw) {
                Handlers.Raw raw = (Handlers.Raw) out;
                send(ex, 200, raw.type, raw.bytes);
            } else {
                JsonObject o = (JsonObject) out;
                Views.shape(o, null);
                System.out.println("backend: " + route.path + " -> " + flagText(o));
                json(ex, 200, o);
            }
        } catch (Exception e) {
            e.printStackTrace();
            json(ex, 500, J.o("status", -3, "no", -3, "msg", String.valueOf(e)));
        } finally {
            ex.close();
        }
    }

    /** Replaces the encrypted request field "data" by the fields of its JSON. */
    private void openData(JsonObject form) {
        String data = J.s(form, "data");
        if (data.isEmpty()) {
            return;
        }
        String plain = aes.decrypt(data);
        if (plain == null && data.trim().startsWith("{")) {
            plain = data;
        }
        if (plain == null) {
            System.out.println("backend: field data does not decrypt with the configured pass phrase");
            return;
        }
        try {
            JsonElement e = JsonParser.parseString(plain);
            if (e.isJsonObject()) {
                form.remove("data");
                for (Map.Entry<String, JsonElement> f : e.getAsJsonObject().entrySet()) {
                    form.add(f.getKey(), f.getValue());
                }
            }
        } catch (RuntimeException e) {
            System.out.println("backend: field data is not JSON");
        }
    }

    private static String flagText(JsonObject o) {
        return (o.has("status") ? "status=" + J.s(o, "status") + " " : "") + (o.has("no") ? "no=" + J.s(o, "no") : "");
    }

    private void file(HttpExchange ex, String name) throws IOException {
        File f = new File(uploadDir, name);
        if (name.contains("/") || name.contains("..") || !f.isFile()) {
            send(ex, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
            return;
        }
        String lower = name.toLowerCase();
        String type = lower.endsWith(".mp4") ? "video/mp4" : lower.endsWith(".png") ? "image/png"
                : lower.endsWith(".jpg") || lower.endsWith(".jpeg") ? "image/jpeg" : "application/octet-stream";
        send(ex, 200, type, Files.readAllBytes(f.toPath()));
    }

    private static void json(HttpExchange ex, int code, JsonObject o) throws IOException {
        send(ex, code, "application/json;charset=UTF-8", o.toString().getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange ex, int code, String type, byte[] bytes) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(code, bytes.length == 0 ? -1 : bytes.length);
        if (bytes.length > 0) {
            try (OutputStream out = ex.getResponseBody()) {
                out.write(bytes);
            }
        }
    }

    static byte[] read(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        int n;
        while ((n = in.read(buf)) > 0) {
            out.write(buf, 0, n);
        }
        return out.toByteArray();
    }
}

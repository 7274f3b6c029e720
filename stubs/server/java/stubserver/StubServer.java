package stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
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
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;

/**
 * Stand-in for the app's backend, for tests and local runs only: not the real service.
 *
 * A small HTTP server (the JDK's com.sun.net.httpserver with Gson) bound to 127.0.0.1 that answers
 * the endpoints of com.briritor.app.api.ApiService and serves the files the app downloads from its
 * content hosts. Everything lives in memory: accounts and tokens, doa, groups, postings, comments,
 * donations, reading logs, bookmarks and tilawah markers. What the app only reads comes from the
 * seed file stubserver/seed.json. The app reaches it through the system property
 * {@code briritor.server} (NetworkModule rewrites every request to this server and adds the header
 * {@code X-Original-Host}). Payment gateways, Google sign-in and store purchases are not rebuilt:
 * payments stay pending, Google sign-in and unverified purchases are refused.
 *
 * Start: {@code java -cp <test class path> stubserver.StubServer 8080}; in tests
 * {@code StubServer.start(0)}, {@code StubServer.url()}, {@code StubServer.stop()}.
 */
public final class StubServer {

    static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();
    private static final Router ROUTER = new Router();
    private static HttpServer server;
    static Store db;

    static {
        AccountApi.routes(ROUTER);
        HomeApi.routes(ROUTER);
        DoaApi.routes(ROUTER);
        QuranApi.routes(ROUTER);
        DonationApi.routes(ROUTER);
        GroupApi.routes(ROUTER);
    }

    private StubServer() {
    }

    /** Starts the server on 127.0.0.1 (port 0 picks a free port) with fresh seed data; returns url(). */
    public static synchronized String start(int port) throws IOException {
        if (server != null) return url();
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", StubServer::handle);
        server.setExecutor(Executors.newFixedThreadPool(4, r -> {
            Thread t = new Thread(r, "stub-server");
            t.setDaemon(true);
            return t;
        }));
        server.start();
        db = new Store(url());
        return url();
    }

    /** Base URL of the running server, e.g. http://127.0.0.1:8080 (null when stopped). */
    public static synchronized String url() {
        return server == null ? null : "http://127.0.0.1:" + server.getAddress().getPort();
    }

    public static synchronized void stop() {
        if (server != null) server.stop(0);
        server = null;
        db = null;
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
        System.out.println("stand-in backend on " + start(port));
    }

    private static void handle(HttpExchange ex) throws IOException {
        Reply reply;
        try {
            Req q = new Req(ex, db);
            synchronized (db) {
                reply = Content.isContent(q) ? Content.serve(q) : ROUTER.dispatch(q);
            }
        } catch (Http e) {
            reply = Reply.json(e.code, Json.error(e.code, e.getMessage()));
        } catch (Exception e) {
            e.printStackTrace();
            reply = Reply.json(500, Json.error(500, String.valueOf(e)));
        }
        ex.getResponseHeaders().set("Content-Type", reply.type);
        if (reply.body.length == 0 || reply.code == 204) {
            ex.sendResponseHeaders(reply.code, -1);
        } else {
            ex.sendResponseHeaders(reply.code, reply.body.length);
            try (OutputStream os = ex.getResponseBody()) {
                os.write(reply.body);
            }
        }
        ex.close();
    }

    /** An HTTP error: the body is the StatusResponse/ErrorResponse the app's error paths parse. */
    static final class Http extends RuntimeException {
        final int code;

        Http(int code, String message) {
            super(message);
            this.code = code;
        }
    }

    static final class Reply {
        final int code;
        final byte[] body;
        final String type;

        Reply(int code, byte[] body, String type) {
            this.code = code;
            this.body = body;
            this.type = type;
        }

        static Reply json(int code, Object o) {
            JsonElement e = o instanceof JsonElement ? (JsonElement) o : GSON.toJsonTree(o);
            return new Reply(code, GSON.toJson(Json.pub(e)).getBytes(StandardCharsets.UTF_8), "application/json; charset=utf-8");
        }
    }

    interface Handler {
        Object handle(Req q) throws Exception;
    }

    /** Routes by method and path; "{x}" matches one segment, and the most literal match wins. */
    static final class Router {
        private final List<Object[]> routes = new ArrayList<>();

        void on(String method, String pattern, Handler h) {
            routes.add(new Object[]{method, split(pattern), h});
        }

        void get(String p, Handler h) { on("GET", p, h); }
        void post(String p, Handler h) { on("POST", p, h); }
        void put(String p, Handler h) { on("PUT", p, h); }
        void delete(String p, Handler h) { on("DELETE", p, h); }

        private static String[] split(String path) {
            String p = path.replaceAll("^/+|/+$", "");
            return p.isEmpty() ? new String[0] : p.split("/");
        }

        Reply dispatch(Req q) throws Exception {
            String[] segs = split(q.path);
            Object[] best = null;
            int bestScore = -1;
            boolean pathKnown = false;
            for (Object[] r : routes) {
                String[] pat = (String[]) r[1];
                if (pat.length != segs.length) continue;
                int score = 0;
                boolean ok = true;
                for (int i = 0; i < pat.length && ok; i++) {
                    if (pat[i].startsWith("{")) continue;
                    if (pat[i].equals(segs[i])) score++;
                    else ok = false;
                }
                if (!ok) continue;
                pathKnown = true;
                if (r[0].equals(q.method) && score > bestScore) {
                    best = r;
                    bestScore = score;
                }
            }
            if (best == null) {
                if (Content.canServe(q)) return Content.serve(q);
                throw new Http(pathKnown ? 405 : 404, "Tidak ditemukan: " + q.method + " " + q.path);
            }
            String[] pat = (String[]) best[1];
            for (int i = 0; i < pat.length; i++) {
                if (pat[i].startsWith("{")) q.params.put(pat[i].substring(1, pat[i].length() - 1), segs[i]);
            }
            Object out = ((Handler) best[2]).handle(q);
            if (out instanceof Reply) return (Reply) out;
            if (out == null) return new Reply(204, new byte[0], "application/json");
            return Reply.json(200, out);
        }
    }

    /** One request: path, query, path parameters, headers and body, with the parsers the routes use. */
    static final class Req {
        final String method, path, host, contentType, auth;
        final Map<String, List<String>> query = new LinkedHashMap<>();
        final Map<String, String> params = new LinkedHashMap<>();
        final byte[] body;
        final Store db;
        private Map<String, Multipart.Part> parts;

        Req(HttpExchange ex, Store db) throws IOException {
            this.db = db;
            method = ex.getRequestMethod();
            path = ex.getRequestURI().getRawPath();
            String h = ex.getRequestHeaders().getFirst("X-Original-Host");
            host = h == null ? "" : h.toLowerCase();
            String ct = ex.getRequestHeaders().getFirst("Content-Type");
            contentType = ct == null ? "" : ct;
            auth = ex.getRequestHeaders().getFirst("Authorization");
            parseForm(ex.getRequestURI().getRawQuery(), query);
            try (InputStream in = ex.getRequestBody()) {
                ByteArrayOutputStream bo = new ByteArrayOutputStream();
                in.transferTo(bo);
                body = bo.toByteArray();
            }
        }

        static void parseForm(String raw, Map<String, List<String>> into) {
            if (raw == null || raw.isEmpty()) return;
            for (String kv : raw.split("&")) {
                int i = kv.indexOf('=');
                String k = dec(i < 0 ? kv : kv.substring(0, i)), v = i < 0 ? "" : dec(kv.substring(i + 1));
                into.computeIfAbsent(k, x -> new ArrayList<>()).add(v);
            }
        }

        private static String dec(String s) {
            return URLDecoder.decode(s, StandardCharsets.UTF_8);
        }

        String p(String k) {
            return params.get(k);
        }

        /** A query parameter, or null when absent. */
        String q(String k) {
            List<String> v = query.get(k);
            return v == null || v.isEmpty() ? null : v.get(0);
        }

        List<String> qs(String k) {
            return query.getOrDefault(k, List.of());
        }

        int qi(String k, int def) {
            try {
                return Integer.parseInt(q(k));
            } catch (Exception e) {
                return def;
            }
        }

        long ql(String k, long def) {
            try {
                return Long.parseLong(q(k));
            } catch (Exception e) {
                return def;
            }
        }

        double qd(String k, double def) {
            try {
                return Double.parseDouble(q(k));
            } catch (Exception e) {
                return def;
            }
        }

        String text() {
            return new String(body, StandardCharsets.UTF_8);
        }

        JsonElement json() {
            String t = text().trim();
            if (t.isEmpty()) return new JsonObject();
            try {
                return JsonParser.parseString(t);
            } catch (Exception e) {
                throw new Http(400, "Body bukan JSON");
            }
        }

        JsonObject obj() {
            JsonElement e = json();
            if (!e.isJsonObject()) throw new Http(400, "Body harus objek JSON");
            return e.getAsJsonObject();
        }

        JsonArray arr() {
            JsonElement e = json();
            if (!e.isJsonArray()) throw new Http(400, "Body harus daftar JSON");
            return e.getAsJsonArray();
        }

        /** Fields of an application/x-www-form-urlencoded body. */
        Map<String, String> form() {
            Map<String, List<String>> m = new LinkedHashMap<>();
            parseForm(text(), m);
            Map<String, String> out = new LinkedHashMap<>();
            m.forEach((k, v) -> out.put(k, v.get(0)));
            return out;
        }

        /** Parts of a multipart/form-data body, by name. */
        Map<String, Multipart.Part> parts() {
            if (parts == null) parts = Multipart.parse(contentType, body);
            return parts;
        }

        String part(String name) {
            Multipart.Part p = parts().get(name);
            return p == null ? null : p.text();
        }

        /** The signed-in user; 401 when the bearer token is missing or unknown. */
        JsonObject me() {
            JsonObject u = meOrNull();
            if (u == null) throw new Http(401, "Sesi tidak valid, silakan masuk kembali");
            return u;
        }

        JsonObject meOrNull() {
            if (auth == null || !auth.startsWith("Bearer ")) return null;
            return db.userByToken(auth.substring(7).trim());
        }

        /** The user a path id names ("me" is the caller); 404 when unknown. */
        JsonObject user(String id) {
            if (id == null || id.equals("me")) return me();
            JsonObject u = db.users.get(id);
            if (u == null) throw new Http(404, "Pengguna tidak ditemukan");
            return u;
        }

        /** The page of a list that start (an offset) and limit ask for; limit 0 or absent means 20. */
        <T> List<T> page(List<T> all) {
            int start = Math.max(0, qi("start", 0));
            int limit = qi("limit", 20);
            if (limit <= 0) limit = 20;
            if (start >= all.size()) return new ArrayList<>();
            return new ArrayList<>(all.subList(start, Math.min(all.size(), start + limit)));
        }
    }
}

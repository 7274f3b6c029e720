package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;

/**
 * The server's memory: users and their tokens, one list of JSON objects per kind of record, and
 * uploaded files. It starts from stubserver/seed.json, where "{base}" stands for the server's URL.
 */
final class Store {

    final String base;
    final JsonObject seed;
    final Map<String, JsonObject> users = new LinkedHashMap<>();
    private final Map<String, String> tokens = new HashMap<>();
    private final Map<String, List<JsonObject>> tables = new HashMap<>();
    final Map<String, Object[]> files = new HashMap<>();
    private long seq;

    Store(String base) throws IOException {
        this.base = base;
        try (InputStream in = Store.class.getResourceAsStream("/stubserver/seed.json")) {
            String text = new String(in.readAllBytes(), StandardCharsets.UTF_8).replace("{base}", base);
            seed = (JsonObject) stringify(JsonParser.parseString(text));
        }
        long now = now();
        for (var e : seed.entrySet()) {
            if (!e.getValue().isJsonArray()) continue;
            for (JsonObject o : Json.objs(e.getValue())) {
                // seed times are given as days before now
                if (o.has("$days_ago")) o.addProperty("created_at", now - Json.l(o, "$days_ago") * QuranApi.DAY);
                t(e.getKey()).add(o);
            }
        }
        for (JsonObject u : t("users")) {
            u.addProperty("$password", Json.s(u, "$password", ""));
            users.put(Json.s(u, "_id"), u);
        }
        tables.remove("users");
    }

    /** Seed keys written "=key" hold JSON that the app reads as a string (e.g. Slider.action.data). */
    private static JsonElement stringify(JsonElement e) {
        if (e.isJsonArray()) {
            JsonArray a = new JsonArray();
            for (JsonElement x : e.getAsJsonArray()) a.add(stringify(x));
            return a;
        }
        if (!e.isJsonObject()) return e;
        JsonObject o = new JsonObject();
        for (var en : e.getAsJsonObject().entrySet()) {
            if (en.getKey().startsWith("=")) o.addProperty(en.getKey().substring(1), en.getValue().toString());
            else o.add(en.getKey(), stringify(en.getValue()));
        }
        return o;
    }

    static long now() {
        return System.currentTimeMillis();
    }

    /** A new id in the 24-hex-digit form the app's ids have. */
    synchronized String id() {
        return String.format("%012x%012x", now(), ++seq);
    }

    /** The records of one kind, e.g. t("doa"); created empty on first use. */
    List<JsonObject> t(String name) {
        return tables.computeIfAbsent(name, k -> new ArrayList<>());
    }

    JsonObject find(String table, String id) {
        return Json.byId(t(table), id);
    }

    /** The record or a 404 with the given message. */
    JsonObject need(String table, String id, String what) {
        JsonObject o = find(table, id);
        if (o == null) throw new StubServer.Http(404, what + " tidak ditemukan");
        return o;
    }

    // ---- users ----

    JsonObject userByToken(String token) {
        String id = tokens.get(token);
        return id == null ? null : users.get(id);
    }

    JsonObject userByEmail(String email) {
        if (email == null) return null;
        for (JsonObject u : users.values()) if (email.trim().equalsIgnoreCase(Json.s(u, "email"))) return u;
        return null;
    }

    JsonObject newUser(String name, String email, String password, boolean anonym) {
        String id = id();
        JsonObject u = Json.o("_id", id, "name", name, "email", email, "username", email == null ? "user" + id.substring(18) : email.split("@")[0],
                "photo", base + "/img/avatar_" + id + ".png", "bio", "", "poin", 0, "level", 1, "view_count", 0,
                "appreciate_count", 0, "doa_count", 0, "is_private", 0, "aliasing", false, "verified", !anonym,
                "quran_tajwid", 0, "quran_tajwid_perkata", 0, "banner", 0, "info", 0,
                "$password", password == null ? "" : password, "$anonym", anonym, "$created", now());
        users.put(id, u);
        notify(id, "info", "Selamat datang", "Assalamu'alaikum, " + name + ". Selamat bergabung.", null);
        return u;
    }

    /** A fresh token for the user; the server accepts it until the server stops. */
    String login(JsonObject user) {
        String token = UUID.randomUUID().toString().replace("-", "");
        tokens.put(token, Json.s(user, "_id"));
        return token;
    }

    /** The Profile the app parses; with a token only for the user's own sign-in. */
    JsonObject profile(JsonObject user, String token) {
        JsonObject p = (JsonObject) Json.pub(user);
        if (token != null) p.addProperty("token", token);
        return p;
    }

    /** The short form of a user that other records embed (Doa.User, Comment.User, GroupUser...). */
    JsonObject mini(String userId) {
        JsonObject u = users.get(userId);
        String name = u == null ? "Hamba Allah" : Json.s(u, "name");
        String photo = u == null ? base + "/img/avatar.png" : Json.s(u, "photo");
        return Json.o("_id", userId, "id", userId, "user_id", userId, "name", name, "photo", photo);
    }

    String name(String userId) {
        return Json.s(mini(userId), "name");
    }

    // ---- side effects shared by the handlers ----

    void notify(String userId, String type, String title, String body, String reference) {
        notify(userId, type, title, body, reference, null);
    }

    /** A private notification; data is the JSON text the app parses from Notification.data. */
    void notify(String userId, String type, String title, String body, String reference, String data) {
        t("notifications").add(0, Json.o("_id", id(), "read", false, "type", type, "title", title, "body", body,
                "image", base + "/img/notif_" + type + ".png", "created_at", now(), "reference", reference, "data", data,
                "$user", userId));
    }

    /** Adds (or with a negative amount takes) points and records them in the point history. */
    void points(String userId, long amount, String label, String from) {
        JsonObject u = users.get(userId);
        if (u == null || amount == 0) return;
        Json.inc(u, "poin", amount);
        u.addProperty("level", 1 + Json.l(u, "poin") / 500);
        t("point_history").add(0, Json.o("_id", id(), "label", label, "from", from, "type", amount > 0 ? "kredit" : "debit",
                "poin", Math.abs(amount), "created_at", now(), "$user", userId));
    }

    /** Records of table whose "$user" is the user, newest first. */
    List<JsonObject> mine(String table, String userId) {
        return Json.filter(t(table), o -> userId.equals(Json.s(o, "$user")));
    }

    /** Keeps an uploaded file and returns the URL it is served under. */
    String keepFile(Multipart.Part p) {
        if (p == null || p.data.length == 0) return null;
        String name = id() + (p.filename != null && p.filename.contains(".") ? p.filename.substring(p.filename.lastIndexOf('.')).toLowerCase(Locale.ROOT) : "");
        files.put(name, new Object[]{p.data, p.type == null ? "application/octet-stream" : p.type});
        return base + "/files/" + name;
    }

    static JsonArray strings(List<String> list) {
        JsonArray a = new JsonArray();
        list.forEach(a::add);
        return a;
    }

    static JsonElement tree(Object o) {
        return Json.el(o);
    }
}

/*
 * Static helpers that build and read Gson trees leniently. The scalar readers return null, 0 or
 * false for a missing, null or unparsable value instead of throwing. The string-array helpers
 * treat o[k] as a set of ids: add skips a value already present, and remove drops every copy of
 * it.
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;
import java.util.function.Predicate;

/**
 * JSON helpers. Stored objects keep their public keys (the app's @SerializedName names) beside
 * private ones that start with "$"; pub() drops the private ones before a reply goes out.
 */
final class Json {

    private Json() {
    }

    /** An object from key, value pairs; values are converted by Gson. */
    static JsonObject o(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i + 1 < kv.length; i += 2) o.add((String) kv[i], el(kv[i + 1]));
        return o;
    }

    static JsonElement el(Object v) {
        if (v == null) return JsonNull.INSTANCE;
        if (v instanceof JsonElement) return (JsonElement) v;
        return StubServer.GSON.toJsonTree(v);
    }

    static JsonArray arr(Collection<?> items) {
        JsonArray a = new JsonArray();
        for (Object i : items) a.add(el(i));
        return a;
    }

    static List<JsonObject> objs(JsonElement a) {
        List<JsonObject> out = new ArrayList<>();
        if (a != null && a.isJsonArray()) for (JsonElement e : a.getAsJsonArray()) if (e.isJsonObject()) out.add(e.getAsJsonObject());
        return out;
    }

    static String s(JsonObject o, String k) {
        JsonElement e = o == null ? null : o.get(k);
        return e == null || e.isJsonNull() ? null : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    static String s(JsonObject o, String k, String def) {
        String v = s(o, k);
        return v == null ? def : v;
    }

    static long l(JsonObject o, String k) {
        try {
            return (long) Double.parseDouble(s(o, k));
        } catch (Exception e) {
            return 0;
        }
    }

    static int i(JsonObject o, String k) {
        return (int) l(o, k);
    }

    static double d(JsonObject o, String k) {
        try {
            return Double.parseDouble(s(o, k));
        } catch (Exception e) {
            return 0;
        }
    }

    static boolean b(JsonObject o, String k) {
        String v = s(o, k);
        return "true".equalsIgnoreCase(v) || "1".equals(v);
    }

    static JsonObject obj(JsonObject o, String k) {
        JsonElement e = o == null ? null : o.get(k);
        return e != null && e.isJsonObject() ? e.getAsJsonObject() : null;
    }

    static void inc(JsonObject o, String k, long by) {
        o.addProperty(k, l(o, k) + by);
    }

    /** The strings held in o[k] (a JSON array), e.g. the private "$members" of a group. */
    static List<String> strs(JsonObject o, String k) {
        List<String> out = new ArrayList<>();
        JsonElement e = o.get(k);
        if (e != null && e.isJsonArray()) for (JsonElement x : e.getAsJsonArray()) if (!x.isJsonNull()) out.add(x.getAsString());
        return out;
    }

    static boolean has(JsonObject o, String k, String v) {
        return strs(o, k).contains(v);
    }

    /** Adds v to the string array o[k]; false when it was there already. */
    static boolean add(JsonObject o, String k, String v) {
        if (has(o, k, v)) return false;
        if (!o.has(k) || !o.get(k).isJsonArray()) o.add(k, new JsonArray());
        o.getAsJsonArray(k).add(v);
        return true;
    }

    static boolean remove(JsonObject o, String k, String v) {
        if (!has(o, k, v)) return false;
        JsonArray a = new JsonArray();
        for (String x : strs(o, k)) if (!x.equals(v)) a.add(x);
        o.add(k, a);
        return true;
    }

    /** A deep copy without the private "$" keys. */
    static JsonElement pub(JsonElement e) {
        if (e == null) return JsonNull.INSTANCE;
        if (e.isJsonObject()) {
            JsonObject out = new JsonObject();
            for (var en : e.getAsJsonObject().entrySet()) if (!en.getKey().startsWith("$")) out.add(en.getKey(), pub(en.getValue()));
            return out;
        }
        if (e.isJsonArray()) {
            JsonArray out = new JsonArray();
            for (JsonElement x : e.getAsJsonArray()) out.add(pub(x));
            return out;
        }
        return e;
    }

    static JsonObject copy(JsonObject o) {
        return o.deepCopy();
    }

    /** True when keyword is empty or some field contains it, ignoring case. */
    static boolean match(JsonObject o, String keyword, String... fields) {
        if (keyword == null || keyword.isBlank()) return true;
        String k = keyword.toLowerCase(Locale.ROOT).trim();
        for (String f : fields) {
            String path[] = f.split("\\."), v;
            JsonObject cur = o;
            for (int i = 0; i < path.length - 1 && cur != null; i++) cur = obj(cur, path[i]);
            v = s(cur, path[path.length - 1]);
            if (v != null && v.toLowerCase(Locale.ROOT).contains(k)) return true;
        }
        return false;
    }

    static List<JsonObject> filter(Collection<JsonObject> all, Predicate<JsonObject> p) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject o : all) if (p.test(o)) out.add(o);
        return out;
    }

    /** Newest first by a numeric key. */
    static List<JsonObject> newest(List<JsonObject> list, String key) {
        list.sort(Comparator.comparingLong((JsonObject o) -> l(o, key)).reversed());
        return list;
    }

    static JsonObject byId(Collection<JsonObject> all, String id) {
        if (id != null) for (JsonObject o : all) if (id.equals(s(o, "_id"))) return o;
        return null;
    }

    /** The body of every error reply: a StatusResponse holding an ErrorResponse. */
    static JsonObject error(int code, String message) {
        return o("status", code, "message", message, "error", o("code", String.valueOf(code), "message", message));
    }

    /** A plain success StatusResponse. */
    static JsonObject ok(String message) {
        return o("status", 200, "message", message);
    }
}

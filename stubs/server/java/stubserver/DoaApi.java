/*
 * Registers the doa routes on in-memory Store tables: listing by type, a posting cap of
 * DAILY_LIMIT per user counted from local midnight, amin, report, favourite and status changes,
 * and templates and categories. A doa with three or more reports is hidden from everyone except
 * its sender and receiver, and view shapes each doa for the requesting user.
 */
package stubserver;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import stubserver.StubServer.Http;
import stubserver.StubServer.Req;
import stubserver.StubServer.Router;

/** Doa: the timeline, posting, amin, favourites, reports, templates and categories. */
final class DoaApi {

    /** How many doa one user may post per day. */
    static final int DAILY_LIMIT = 10;

    private DoaApi() {
    }

    static void routes(Router r) {
        r.get("/doa", q -> {
            String type = q.q("type") == null ? "all" : q.q("type");
            // the public timeline is readable before the first sign-in; a session adds the user's flags
            boolean own = List.of("me", "inbox", "favorite").contains(type);
            String me = Json.s(own ? q.me() : q.meOrNull(), "_id", "");
            List<JsonObject> list = Json.filter(q.db.t("doa"), d -> Json.match(d, q.q("keyword"), "text") && switch (type) {
                case "me" -> me.equals(Json.s(d, "$user"));
                case "inbox" -> me.equals(Json.s(d, "$receiver"));
                case "favorite" -> Json.has(d, "$favorites", me);
                default -> visible(d, me) && Json.b(d, "is_public");
            });
            return Json.o("data", views(q, q.page(Json.newest(list, "created_at")), me));
        });
        r.get("/doa/top", q -> {
            String me = Json.s(q.me(), "_id");
            List<JsonObject> list = Json.filter(q.db.t("doa"), d -> visible(d, me) && Json.b(d, "is_public"));
            list.sort(Comparator.comparingInt((JsonObject d) -> Json.strs(d, "$amins").size()).reversed());
            int limit = q.qi("limit", 5);
            return Json.o("data", views(q, list.subList(0, Math.min(list.size(), limit <= 0 ? 5 : limit)), me));
        });
        r.get("/doa/rule", q -> {
            int left = DAILY_LIMIT - postedToday(q.db, Json.s(q.me(), "_id"));
            return Json.o("allow", left > 0, "type", left > 0 ? "allow" : "limit",
                    "message", left > 0 ? "Anda masih bisa mengirim " + left + " doa hari ini" : "Batas " + DAILY_LIMIT + " doa per hari sudah tercapai");
        });
        r.post("/doa", q -> {
            JsonObject me = q.me(), b = q.obj();
            return view(q, create(q, me, Json.s(b, "text"), Json.s(b, "receiver"), Json.s(b, "template_id"), Json.i(b, "is_public") == 1, Json.s(b, "doa_id")), Json.s(me, "_id"));
        });
        r.post("/doa/{id}/make-my-doa", q -> {
            JsonObject me = q.me();
            JsonObject src = doa(q);
            String text = Json.s(q.obj(), "text", Json.s(src, "text"));
            JsonObject d = create(q, me, text, null, Json.s(src, "template_id"), true, Json.s(src, "_id"));
            return Json.o("data", List.of(view(q, d, Json.s(me, "_id"))));
        });
        r.get("/doa/{id}/public", q -> view(q, doa(q), Json.s(q.me(), "_id")));
        r.post("/doa/{id}/amin", q -> {
            JsonObject me = q.me();
            String uid = Json.s(me, "_id");
            JsonObject d = doa(q);
            if (Json.add(d, "$amins", uid)) {
                q.db.t("amins").add(0, Json.o("doa_id", Json.s(d, "_id"), "$user", uid, "created_at", Store.now()));
                q.db.points(uid, 1, "Mengaminkan doa", "doa");
                if (!uid.equals(Json.s(d, "$user"))) {
                    q.db.notify(Json.s(d, "$user"), "doa_activity", "Doa Anda diaminkan", Json.s(me, "name") + " mengaminkan doa Anda",
                            Json.s(d, "_id"), Json.o("id", Json.s(d, "_id"), "action_extra", "amin").toString());
                }
            }
            return Json.o("doa_id", Json.s(d, "_id"));
        });
        r.get("/doa/{id}/amin", q -> {
            q.me();
            JsonObject d = doa(q);
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject a : q.db.t("amins")) {
                if (!Json.s(d, "_id").equals(Json.s(a, "doa_id"))) continue;
                JsonObject u = q.db.mini(Json.s(a, "$user"));
                u.addProperty("doa_id", Json.s(d, "_id"));
                u.addProperty("created_at", Json.l(a, "created_at"));
                out.add(u);
            }
            return Json.o("data", q.page(out));
        });
        r.post("/doa/{id}/report", q -> {
            String uid = Json.s(q.me(), "_id");
            JsonObject d = doa(q);
            if (uid.equals(Json.s(d, "$user"))) throw new Http(400, "Tidak bisa melaporkan doa sendiri");
            if (!Json.add(d, "$reports", uid)) throw new Http(400, "Doa ini sudah Anda laporkan");
            return Json.o("doa_id", Json.s(d, "_id"));
        });
        r.post("/doa/{id}/set-favorite", q -> {
            String uid = Json.s(q.me(), "_id");
            JsonObject d = doa(q), b = q.obj();
            boolean fav = Json.b(b, "is_favorite");
            if (fav) Json.add(d, "$favorites", uid);
            else Json.remove(d, "$favorites", uid);
            return Json.o("doa_id", Json.s(d, "_id"));
        });
        r.put("/doa/{id}/status", q -> {
            String uid = Json.s(q.me(), "_id");
            JsonObject d = doa(q);
            if (!uid.equals(Json.s(d, "$user"))) throw new Http(403, "Hanya pemilik doa yang bisa mengubahnya");
            d.addProperty("is_public", Boolean.parseBoolean(q.form().get("is_published")));
            return view(q, d, uid);
        });
        r.get("/doa/{id}/user", q -> {
            String me = Json.s(q.me(), "_id");
            String uid = "me".equals(q.p("id")) ? me : q.p("id");
            List<JsonObject> list = Json.filter(q.db.t("doa"), d -> uid.equals(Json.s(d, "$user")) && (uid.equals(me) || Json.b(d, "is_public") && !Json.b(d, "anonym")));
            return Json.o("data", views(q, q.page(Json.newest(list, "created_at")), me));
        });
        r.get("/doa-categories", q -> {
            q.me();
            return Json.o("data", q.page(Json.filter(q.db.t("doa_categories"), c -> Json.match(c, q.q("keyword"), "name"))));
        });
        r.get("/doa-templates", q -> {
            q.me();
            String cat = q.q("category");
            return Json.o("data", q.page(Json.filter(q.db.t("doa_templates"), t -> Json.match(t, q.q("keyword"), "title", "translation", "text")
                    && (cat == null || cat.isEmpty() || cat.equals(Json.s(t, "$category"))))));
        });
    }

    private static JsonObject doa(Req q) {
        JsonObject d = q.db.need("doa", q.p("id"), "Doa");
        if (!visible(d, Json.s(q.me(), "_id"))) throw new Http(404, "Doa tidak ditemukan");
        return d;
    }

    /** Hidden by reports or private: only its sender and receiver still see it. */
    private static boolean visible(JsonObject d, String me) {
        if (me.equals(Json.s(d, "$user")) || me.equals(Json.s(d, "$receiver"))) return true;
        return Json.strs(d, "$reports").size() < 3;
    }

    private static int postedToday(Store db, String uid) {
        long dayStart = java.time.LocalDate.now().atStartOfDay(java.time.ZoneId.systemDefault()).toInstant().toEpochMilli();
        return Json.filter(db.t("doa"), d -> uid.equals(Json.s(d, "$user")) && Json.l(d, "created_at") >= dayStart).size();
    }

    private static JsonObject create(Req q, JsonObject me, String text, String receiver, String templateId, boolean isPublic, String replyTo) {
        String uid = Json.s(me, "_id");
        if (text == null || text.isBlank()) throw new Http(400, "Doa tidak boleh kosong");
        if (postedToday(q.db, uid) >= DAILY_LIMIT) throw new Http(400, "Batas " + DAILY_LIMIT + " doa per hari sudah tercapai");
        if (receiver != null && receiver.isEmpty()) receiver = null;
        if (receiver != null && !q.db.users.containsKey(receiver)) throw new Http(404, "Penerima doa tidak ditemukan");
        JsonObject d = Json.o("_id", q.db.id(), "text", text.trim(), "template_id", templateId, "doa_id", replyTo,
                "is_public", isPublic, "anonym", Json.b(me, "$anonym") || Json.b(me, "aliasing"), "created_at", Store.now(),
                "$user", uid, "$receiver", receiver);
        q.db.t("doa").add(d);
        Json.inc(me, "doa_count", 1);
        q.db.points(uid, 5, "Mengirim doa", "doa");
        if (templateId != null) {
            JsonObject t = q.db.find("doa_templates", templateId);
            if (t != null) Json.inc(t, "used", 1);
        }
        if (receiver != null) {
            q.db.notify(receiver, "doa_activity", "Doa untuk Anda", Json.s(me, "name") + " mendoakan Anda", Json.s(d, "_id"),
                    Json.o("id", Json.s(d, "_id"), "action_extra", "inbox").toString());
        }
        return d;
    }

    private static List<JsonObject> views(Req q, List<JsonObject> list, String me) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject d : list) out.add(view(q, d, me));
        return out;
    }

    /** A doa as the viewer sees it: counts, the latest amin givers and the viewer's own flags. */
    static JsonObject view(Req q, JsonObject d, String me) {
        JsonObject v = d.deepCopy();
        List<String> amins = Json.strs(d, "$amins");
        boolean anonym = Json.b(d, "anonym");
        JsonObject user = q.db.mini(Json.s(d, "$user"));
        if (anonym && !me.equals(Json.s(d, "$user"))) {
            user.addProperty("name", "Hamba Allah");
            user.addProperty("photo", q.db.base + "/img/avatar.png");
        }
        v.add("user", user);
        v.add("receiver", Json.s(d, "$receiver") == null ? null : q.db.mini(Json.s(d, "$receiver")));
        List<JsonObject> latest = new ArrayList<>();
        for (int i = amins.size() - 1; i >= 0 && latest.size() < 5; i--) latest.add(q.db.mini(amins.get(i)));
        v.add("user_amin", Json.arr(latest));
        v.addProperty("total_amin", amins.size());
        v.addProperty("amin", amins.contains(me));
        v.addProperty("favorite", Json.has(d, "$favorites", me));
        return v;
    }
}

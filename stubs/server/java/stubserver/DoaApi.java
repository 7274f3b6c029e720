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
            String me = J.s(own ? q.me() : q.meOrNull(), "_id", "");
            List<JsonObject> list = J.filter(q.db.t("doa"), d -> J.match(d, q.q("keyword"), "text") && switch (type) {
                case "me" -> me.equals(J.s(d, "$user"));
                case "inbox" -> me.equals(J.s(d, "$receiver"));
                case "favorite" -> J.has(d, "$favorites", me);
                default -> visible(d, me) && J.b(d, "is_public");
            });
            return J.o("data", views(q, q.page(J.newest(list, "created_at")), me));
        });
        r.get("/doa/top", q -> {
            String me = J.s(q.me(), "_id");
            List<JsonObject> list = J.filter(q.db.t("doa"), d -> visible(d, me) && J.b(d, "is_public"));
            list.sort(Comparator.comparingInt((JsonObject d) -> J.strs(d, "$amins").size()).reversed());
            int limit = q.qi("limit", 5);
            return J.o("data", views(q, list.subList(0, Math.min(list.size(), limit <= 0 ? 5 : limit)), me));
        });
        r.get("/doa/rule", q -> {
            int left = DAILY_LIMIT - postedToday(q.db, J.s(q.me(), "_id"));
            return J.o("allow", left > 0, "type", left > 0 ? "allow" : "limit",
                    "message", left > 0 ? "Anda masih bisa mengirim " + left + " doa hari ini" : "Batas " + DAILY_LIMIT + " doa per hari sudah tercapai");
        });
        r.post("/doa", q -> {
            JsonObject me = q.me(), b = q.obj();
            return view(q, create(q, me, J.s(b, "text"), J.s(b, "receiver"), J.s(b, "template_id"), J.i(b, "is_public") == 1, J.s(b, "doa_id")), J.s(me, "_id"));
        });
        r.post("/doa/{id}/make-my-doa", q -> {
            JsonObject me = q.me();
            JsonObject src = doa(q);
            String text = J.s(q.obj(), "text", J.s(src, "text"));
            JsonObject d = create(q, me, text, null, J.s(src, "template_id"), true, J.s(src, "_id"));
            return J.o("data", List.of(view(q, d, J.s(me, "_id"))));
        });
        r.get("/doa/{id}/public", q -> view(q, doa(q), J.s(q.me(), "_id")));
        r.post("/doa/{id}/amin", q -> {
            JsonObject me = q.me();
            String uid = J.s(me, "_id");
            JsonObject d = doa(q);
            if (J.add(d, "$amins", uid)) {
                q.db.t("amins").add(0, J.o("doa_id", J.s(d, "_id"), "$user", uid, "created_at", Store.now()));
                q.db.points(uid, 1, "Mengaminkan doa", "doa");
                if (!uid.equals(J.s(d, "$user"))) {
                    q.db.notify(J.s(d, "$user"), "doa_activity", "Doa Anda diaminkan", J.s(me, "name") + " mengaminkan doa Anda",
                            J.s(d, "_id"), J.o("id", J.s(d, "_id"), "action_extra", "amin").toString());
                }
            }
            return J.o("doa_id", J.s(d, "_id"));
        });
        r.get("/doa/{id}/amin", q -> {
            q.me();
            JsonObject d = doa(q);
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject a : q.db.t("amins")) {
                if (!J.s(d, "_id").equals(J.s(a, "doa_id"))) continue;
                JsonObject u = q.db.mini(J.s(a, "$user"));
                u.addProperty("doa_id", J.s(d, "_id"));
                u.addProperty("created_at", J.l(a, "created_at"));
                out.add(u);
            }
            return J.o("data", q.page(out));
        });
        r.post("/doa/{id}/report", q -> {
            String uid = J.s(q.me(), "_id");
            JsonObject d = doa(q);
            if (uid.equals(J.s(d, "$user"))) throw new Http(400, "Tidak bisa melaporkan doa sendiri");
            if (!J.add(d, "$reports", uid)) throw new Http(400, "Doa ini sudah Anda laporkan");
            return J.o("doa_id", J.s(d, "_id"));
        });
        r.post("/doa/{id}/set-favorite", q -> {
            String uid = J.s(q.me(), "_id");
            JsonObject d = doa(q), b = q.obj();
            boolean fav = J.b(b, "is_favorite");
            if (fav) J.add(d, "$favorites", uid);
            else J.remove(d, "$favorites", uid);
            return J.o("doa_id", J.s(d, "_id"));
        });
        r.put("/doa/{id}/status", q -> {
            String uid = J.s(q.me(), "_id");
            JsonObject d = doa(q);
            if (!uid.equals(J.s(d, "$user"))) throw new Http(403, "Hanya pemilik doa yang bisa mengubahnya");
            d.addProperty("is_public", Boolean.parseBoolean(q.form().get("is_published")));
            return view(q, d, uid);
        });
        r.get("/doa/{id}/user", q -> {
            String me = J.s(q.me(), "_id");
            String uid = "me".equals(q.p("id")) ? me : q.p("id");
            List<JsonObject> list = J.filter(q.db.t("doa"), d -> uid.equals(J.s(d, "$user")) && (uid.equals(me) || J.b(d, "is_public") && !J.b(d, "anonym")));
            return J.o("data", views(q, q.page(J.newest(list, "created_at")), me));
        });
        r.get("/doa-categories", q -> {
            q.me();
            return J.o("data", q.page(J.filter(q.db.t("doa_categories"), c -> J.match(c, q.q("keyword"), "name"))));
        });
        r.get("/doa-templates", q -> {
            q.me();
            String cat = q.q("category");
            return J.o("data", q.page(J.filter(q.db.t("doa_templates"), t -> J.match(t, q.q("keyword"), "title", "translation", "text")
                    && (cat == null || cat.isEmpty() || cat.equals(J.s(t, "$category"))))));
        });
    }

    private static JsonObject doa(Req q) {
        JsonObject d = q.db.need("doa", q.p("id"), "Doa");
        if (!visible(d, J.s(q.me(), "_id"))) throw new Http(404, "Doa tidak ditemukan");
        return d;
    }

    /** Hidden by reports or private: only its sender and receiver still see it. */
    private static boolean visible(JsonObject d, String me) {
        if (me.equals(J.s(d, "$user")) || me.equals(J.s(d, "$receiver"))) return true;
        return J.strs(d, "$reports").size() < 3;
    }

    private static int postedToday(Store db, String uid) {
        long dayStart = java.time.LocalDate.now().atStartOfDay(java.time.ZoneId.systemDefault()).toInstant().toEpochMilli();
        return J.filter(db.t("doa"), d -> uid.equals(J.s(d, "$user")) && J.l(d, "created_at") >= dayStart).size();
    }

    private static JsonObject create(Req q, JsonObject me, String text, String receiver, String templateId, boolean isPublic, String replyTo) {
        String uid = J.s(me, "_id");
        if (text == null || text.isBlank()) throw new Http(400, "Doa tidak boleh kosong");
        if (postedToday(q.db, uid) >= DAILY_LIMIT) throw new Http(400, "Batas " + DAILY_LIMIT + " doa per hari sudah tercapai");
        if (receiver != null && receiver.isEmpty()) receiver = null;
        if (receiver != null && !q.db.users.containsKey(receiver)) throw new Http(404, "Penerima doa tidak ditemukan");
        JsonObject d = J.o("_id", q.db.id(), "text", text.trim(), "template_id", templateId, "doa_id", replyTo,
                "is_public", isPublic, "anonym", J.b(me, "$anonym") || J.b(me, "aliasing"), "created_at", Store.now(),
                "$user", uid, "$receiver", receiver);
        q.db.t("doa").add(d);
        J.inc(me, "doa_count", 1);
        q.db.points(uid, 5, "Mengirim doa", "doa");
        if (templateId != null) {
            JsonObject t = q.db.find("doa_templates", templateId);
            if (t != null) J.inc(t, "used", 1);
        }
        if (receiver != null) {
            q.db.notify(receiver, "doa_activity", "Doa untuk Anda", J.s(me, "name") + " mendoakan Anda", J.s(d, "_id"),
                    J.o("id", J.s(d, "_id"), "action_extra", "inbox").toString());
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
        List<String> amins = J.strs(d, "$amins");
        boolean anonym = J.b(d, "anonym");
        JsonObject user = q.db.mini(J.s(d, "$user"));
        if (anonym && !me.equals(J.s(d, "$user"))) {
            user.addProperty("name", "Hamba Allah");
            user.addProperty("photo", q.db.base + "/img/avatar.png");
        }
        v.add("user", user);
        v.add("receiver", J.s(d, "$receiver") == null ? null : q.db.mini(J.s(d, "$receiver")));
        List<JsonObject> latest = new ArrayList<>();
        for (int i = amins.size() - 1; i >= 0 && latest.size() < 5; i--) latest.add(q.db.mini(amins.get(i)));
        v.add("user_amin", J.arr(latest));
        v.addProperty("total_amin", amins.size());
        v.addProperty("amin", amins.contains(me));
        v.addProperty("favorite", J.has(d, "$favorites", me));
        return v;
    }
}

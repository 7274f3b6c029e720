package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import stubserver.StubServer.Http;
import stubserver.StubServer.Req;
import stubserver.StubServer.Router;

/**
 * Groups (members, admins, invitations, postings, likes, views and comments, statistics),
 * kencleng donation postings, and the recommendation feed (/postings) with its comments.
 */
final class GroupApi {

    private GroupApi() {
    }

    static void routes(Router r) {
        r.get("/groups", q -> {
            String me = Json.s(q.me(), "_id");
            String hasPlace = q.q("has_place");
            List<JsonObject> list = Json.filter(q.db.t("groups"), g -> (isMember(g, me) || Json.has(g, "$invited", me))
                    && (q.qi("is_admin", 0) == 0 || isAdmin(g, me))
                    && (hasPlace == null || hasPlace.isEmpty() || "0".equals(hasPlace) || Json.b(g, "has_place")));
            return views(q, q.page(Json.newest(list, "$created")), me);
        });
        r.post("/groups", q -> {
            JsonObject me = q.me(), b = q.obj();
            String uid = Json.s(me, "_id"), name = Json.s(b, "name");
            if (name == null || name.isBlank()) throw new Http(400, "Nama grup kosong");
            JsonObject g = Json.o("_id", q.db.id(), "name", name.trim(), "user_id", uid, "created_at", String.valueOf(Store.now()),
                    "cover", q.db.base + "/img/group_cover.png", "verified", 0, "private", Json.b(b, "private"), "max_member", 1000,
                    "allow_anonym", true, "allow_open_donation", false, "reset_type", "monthly", "has_place", false,
                    "$owner", uid, "$created", Store.now());
            Json.add(g, "$members", uid);
            Json.add(g, "$admins", uid);
            g.addProperty("share_link", "https://invite.example/grup/" + Json.s(g, "_id"));
            q.db.t("groups").add(g);
            invite(q, g, me, Json.strs(b, "members"));
            return view(q, g, uid, false);
        });
        r.get("/groups/{id}", q -> view(q, group(q), Json.s(q.me(), "_id"), q.qi("member", 0) > 0));
        r.delete("/groups/{id}", q -> {
            String me = Json.s(q.me(), "_id");
            JsonObject g = group(q);
            if (!me.equals(Json.s(g, "$owner"))) throw new Http(403, "Hanya pemilik yang bisa menghapus grup");
            q.db.t("groups").remove(g);
            q.db.t("posts").removeIf(p -> Json.s(g, "_id").equals(Json.s(p, "group_id")));
            return view(q, g, me, false);
        });
        r.put("/groups/{id}", q -> {
            String me = Json.s(q.me(), "_id");
            JsonObject g = admin(q, me);
            q.form().forEach((k, v) -> {
                if (k.equals("name") && !v.isBlank()) g.addProperty("name", v);
                if (k.equals("private")) g.addProperty("private", Boolean.parseBoolean(v));
                if (k.equals("share_link")) g.addProperty("share_link", v);
            });
            return view(q, g, me, false);
        });
        r.post("/groups/{id}/cover", q -> {
            String me = Json.s(q.me(), "_id");
            JsonObject g = admin(q, me);
            for (Multipart.Part p : q.parts().values()) if (p.filename != null) g.addProperty("cover", q.db.keepFile(p));
            return view(q, g, me, false);
        });
        r.post("/groups/{id}/join", q -> {
            JsonObject me = q.me();
            String uid = Json.s(me, "_id");
            JsonObject g = group(q);
            if (isMember(g, uid)) throw new Http(400, "Anda sudah menjadi anggota grup ini");
            if (Json.b(g, "private") && !Json.has(g, "$invited", uid)) throw new Http(400, "Grup ini privat, hanya bisa bergabung lewat undangan");
            if (Json.b(me, "$anonym") && !Json.b(g, "allow_anonym")) throw new Http(400, "Grup ini tidak menerima pengguna tanpa akun");
            join(q, g, uid);
            return view(q, g, uid, false);
        });
        r.post("/groups/{id}/approval", q -> {
            String uid = Json.s(q.me(), "_id");
            JsonObject g = group(q);
            if (!Json.has(g, "$invited", uid)) throw new Http(400, "Tidak ada undangan untuk grup ini");
            if (Json.b(q.obj(), "confirm")) join(q, g, uid);
            else Json.remove(g, "$invited", uid);
            return view(q, g, uid, false);
        });
        r.post("/groups/{id}/leave", q -> {
            String uid = Json.s(q.me(), "_id");
            JsonObject g = group(q);
            if (!isMember(g, uid)) throw new Http(400, "Anda bukan anggota grup ini");
            if (uid.equals(Json.s(g, "$owner"))) throw new Http(400, "Pemilik tidak bisa keluar dari grup");
            JsonObject m = member(q, g, uid);
            Json.remove(g, "$members", uid);
            Json.remove(g, "$admins", uid);
            return m;
        });
        r.post("/groups/{id}/add", q -> {
            JsonObject me = q.me();
            JsonObject g = admin(q, Json.s(me, "_id"));
            invite(q, g, me, Json.strs(q.obj(), "members"));
            return view(q, g, Json.s(me, "_id"), false);
        });
        r.post("/groups/{id}/remove", q -> {
            String me = Json.s(q.me(), "_id");
            JsonObject g = admin(q, me);
            for (String m : Json.strs(q.obj(), "members")) {
                if (m.equals(Json.s(g, "$owner"))) throw new Http(400, "Pemilik grup tidak bisa dikeluarkan");
                Json.remove(g, "$members", m);
                Json.remove(g, "$admins", m);
                Json.remove(g, "$invited", m);
            }
            return view(q, g, me, false);
        });
        r.post("/groups/{id}/{admin}", q -> {
            String me = Json.s(q.me(), "_id");
            JsonObject g = admin(q, me);
            boolean add = "addadmin".equals(q.p("admin"));
            if (!add && !"removeadmin".equals(q.p("admin"))) throw new Http(404, "Aksi tidak dikenal");
            for (String m : Json.strs(q.obj(), "members")) {
                if (!isMember(g, m)) throw new Http(400, "Bukan anggota grup");
                if (add) Json.add(g, "$admins", m);
                else if (!m.equals(Json.s(g, "$owner"))) Json.remove(g, "$admins", m);
            }
            return view(q, g, me, false);
        });
        r.get("/groups/users", q -> {
            q.me();
            JsonObject g = q.q("id") == null ? null : q.db.find("groups", q.q("id"));
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject u : q.db.users.values()) {
                String uid = Json.s(u, "_id");
                if (Json.b(u, "$anonym") || !Json.match(u, q.q("keyword"), "name", "username", "email")) continue;
                if (g != null && (isMember(g, uid) || Json.has(g, "$invited", uid))) continue;
                out.add(q.db.mini(uid));
            }
            return Json.o("data", q.page(out), "total_count", out.size());
        });
        r.get("/groups/{id}/members", q -> {
            q.me();
            JsonObject g = group(q);
            List<JsonObject> out = new ArrayList<>();
            List<String> uids = new ArrayList<>(Json.strs(g, "$members"));
            uids.addAll(Json.strs(g, "$invited"));
            for (String uid : uids) {
                JsonObject m = member(q, g, uid);
                if (Json.match(m, q.q("keyword"), "name")) out.add(m);
            }
            return Json.o("data", q.page(out), "total_count", out.size());
        });
        r.get("/groups/most", q -> {
            String me = Json.s(q.me(), "_id");
            String mode = q.q("mode") == null ? "" : q.q("mode");
            List<JsonObject> list = Json.filter(q.db.t("groups"), g -> !Json.b(g, "private") && Json.match(g, q.q("keyword"), "name"));
            switch (mode) {
                case "trending" -> list.sort(Comparator.comparingLong((JsonObject g) -> groupPages(q.db, g, Store.now() - 7 * QuranApi.DAY)).reversed());
                case "recommended" -> list.sort(Comparator.comparingInt((JsonObject g) -> Json.i(g, "verified") > 0 ? 1 : 0)
                        .thenComparingInt(g -> Json.strs(g, "$members").size()).reversed());
                default -> Json.newest(list, "$created");
            }
            return views(q, q.page(list), me);
        });
        r.post("/groups/{id}/verifications", q -> {
            String me = Json.s(q.me(), "_id");
            JsonObject g = admin(q, me);
            JsonObject b = q.obj();
            if (Json.obj(b, "community") == null || Json.obj(b, "pic") == null) throw new Http(400, "Data verifikasi belum lengkap");
            g.add("$verification", b);
            g.addProperty("verified", 2);
            return view(q, g, me, false);
        });
        r.get("/groups/{id}/statistics", GroupApi::statistics);
        r.get("/groups/{id}/activities", q -> {
            q.me();
            JsonObject g = group(q);
            List<String> members = Json.strs(g, "$members");
            return q.page(QuranApi.activities(q, Json.filter(q.db.t("readings"), l -> members.contains(Json.s(l, "$user")))));
        });

        // ---- postings ----
        r.get("/groups/posts", q -> {
            String me = Json.s(q.me(), "_id");
            List<JsonObject> list = Json.filter(q.db.t("posts"), p -> {
                JsonObject g = q.db.find("groups", Json.s(p, "group_id"));
                return g != null && isMember(g, me);
            });
            return posts(q, q.page(Json.newest(list, "created_at")), me);
        });
        r.get("/groups/{id}/postings", q -> {
            String me = Json.s(q.me(), "_id");
            JsonObject g = group(q);
            String mode = q.q("mode"), tag = q.q("tag");
            List<JsonObject> list = Json.filter(q.db.t("posts"), p -> Json.s(g, "_id").equals(Json.s(p, "group_id"))
                    && (tag == null || tag.isEmpty() || Json.has(p, "tags", tag))
                    && (!"recommended".equals(mode) || Json.b(p, "$recommendation")));
            return Json.o("data", posts(q, q.page(Json.newest(list, "created_at")), me));
        });
        r.post("/groups/{id}/postings", q -> {
            String me = Json.s(q.me(), "_id");
            JsonObject g = group(q);
            if (!isMember(g, me)) throw new Http(403, "Hanya anggota yang bisa membuat postingan");
            JsonObject p = Json.o("_id", q.db.id(), "group_id", Json.s(g, "_id"), "name", Json.s(g, "name"), "created_at", Store.now(),
                    "like", 0, "viewed", 0, "shared", 0, "comment", 0, "donatur", 0, "collected", 0, "$user", me);
            fill(q, g, p, me);
            q.db.t("posts").add(p);
            for (String m : Json.strs(g, "$members")) {
                if (!m.equals(me)) q.db.notify(m, "group_post", Json.s(g, "name"), Json.s(p, "title"), Json.s(p, "_id"),
                        Json.o("id", Json.s(g, "_id"), "action_extra", Json.s(p, "_id")).toString());
            }
            return post(q, p, me);
        });
        r.get("/groups/{id}/postings/{postId}", q -> post(q, posting(q), Json.s(q.me(), "_id")));
        r.put("/groups/{id}/postings/{postId}", q -> {
            String me = Json.s(q.me(), "_id");
            JsonObject p = posting(q), g = group(q);
            if (!me.equals(Json.s(p, "$user")) && !isAdmin(g, me)) throw new Http(403, "Bukan postingan Anda");
            fill(q, g, p, me);
            return post(q, p, me);
        });
        r.delete("/groups/{id}/postings/{postId}", q -> {
            String me = Json.s(q.me(), "_id");
            JsonObject p = posting(q), g = group(q);
            if (!me.equals(Json.s(p, "$user")) && !isAdmin(g, me)) throw new Http(403, "Bukan postingan Anda");
            q.db.t("posts").remove(p);
            return null; // 204: the app counts only that as deleted
        });
        r.post("/groups/{id}/postings/{postId}/view", q -> {
            String me = Json.s(q.me(), "_id");
            JsonObject p = posting(q);
            Json.inc(p, "viewed", 1);
            return post(q, p, me);
        });
        r.post("/groups/{id}/postings/{postId}/{like}", q -> {
            String me = Json.s(q.me(), "_id");
            JsonObject p = posting(q);
            like(p, me, q.p("like"));
            return post(q, p, me);
        });
        r.get("/groups/{id}/postings/{postId}/history", q -> DonationApi.donors(q, posting(q)));
        r.get("/groups/{id}/postings/{postId}/history/download", q -> DonationApi.donorsCsv(q, posting(q)));
        r.get("/groups/{id}/postings/{postId}/report", q -> {
            q.me();
            return DonationApi.reports(q.db, posting(q));
        });
        r.get("/groups/{id}/postings/{postId}/updates", q -> {
            q.me();
            return q.page(DonationApi.updates(q.db, Json.s(posting(q), "_id")));
        });
        comments(r, "/groups/{id}/postings/{postId}/comment", q -> posting(q));
        r.get("/groups/postings/list", q -> {
            String me = Json.s(q.me(), "_id");
            String cat = q.q("category_id");
            double lat = q.qd("lat", 0), lng = q.qd("lng", 0);
            Double max = q.q("distance") == null ? null : q.qd("distance", 0);
            List<JsonObject> list = Json.filter(q.db.t("posts"), p -> "donation".equals(Json.s(p, "type"))
                    && (cat == null || cat.isEmpty() || cat.equals(Json.s(p, "category_id")))
                    && Json.match(p, q.q("keyword"), "title", "description", "place", "city"));
            list.removeIf(p -> max != null && max > 0 && distance(q, p, lat, lng) > max);
            // the app's codes: 1 newest, 2 most collected, 3 ending soonest (never-ending last), 4 nearest
            Json.newest(list, "created_at");
            switch (q.qi("sort", 0)) {
                case 2 -> list.sort(Comparator.comparingLong((JsonObject p) -> Json.l(p, "collected")).reversed());
                case 3 -> list.sort(Comparator.comparingLong(p -> daysLeft(Json.obj(p, "donation")) < 0 ? Long.MAX_VALUE : daysLeft(Json.obj(p, "donation"))));
                case 4 -> list.sort(Comparator.comparingDouble(p -> distance(q, p, lat, lng)));
                default -> { }
            }
            return posts(q, q.page(list), me);
        });
        r.post("/groups/postings/propose", q -> {
            String me = Json.s(q.me(), "_id");
            JsonObject b = q.obj();
            JsonObject g = q.db.need("groups", Json.s(b, "group_id"), "Grup");
            if (!isAdmin(g, me)) throw new Http(403, "Hanya admin grup yang bisa mengajukan program");
            List<JsonObject> out = new ArrayList<>();
            for (String catId : Json.strs(b, "category")) {
                JsonObject c = q.db.need("kencleng_categories", catId, "Kategori");
                JsonObject p = Json.o("_id", q.db.id(), "group_id", Json.s(g, "_id"), "name", Json.s(g, "name"), "type", "donation",
                        "title", Json.s(c, "title"), "description", Json.s(c, "description"), "category_id", catId, "is_propose", true,
                        "images", List.of(Json.s(c, "icon")), "created_at", Store.now(), "like", 0, "viewed", 0, "shared", 0, "comment", 0,
                        "donatur", 0, "collected", 0, "$user", me, "$place", Json.s(g, "$place"),
                        "donation", Json.o("_id", q.db.id(), "name", Json.s(c, "title"), "logo", Json.s(c, "icon"), "target", Json.l(c, "$target"),
                                "collected", 0, "balance", 0, "ended_at", Json.l(b, "ended_at"), "never_expired", Json.l(b, "ended_at") == 0, "expired", daysLeft(b)));
                q.db.t("posts").add(p);
                out.add(Json.o("_id", Json.s(p, "_id"), "category_id", catId, "title", Json.s(p, "title"), "group_id", Json.s(g, "_id")));
            }
            return out;
        });
        r.get("/group-posting-donation-categories/list", q -> {
            q.me();
            String gid = q.q("group_id");
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject c : q.db.t("kencleng_categories")) {
                JsonObject v = c.deepCopy();
                long collected = 0, mosques = 0;
                boolean posting = false;
                for (JsonObject p : q.db.t("posts")) {
                    if (!Json.s(c, "_id").equals(Json.s(p, "category_id"))) continue;
                    collected += Json.l(p, "collected");
                    mosques++;
                    posting |= gid != null && gid.equals(Json.s(p, "group_id"));
                }
                v.addProperty("collected", collected);
                v.addProperty("total_masjid", mosques);
                v.addProperty("posting", posting);
                v.addProperty("enabled", !posting);
                v.addProperty("selected", false);
                out.add(v);
            }
            return Json.o("data", q.page(out));
        });

        // ---- recommendation feed ----
        r.get("/postings", q -> {
            String me = Json.s(q.me(), "_id");
            String tag = q.q("tag");
            List<JsonObject> list = Json.filter(q.db.t("recommendations"), p -> HomeApi.forPartner(p, q.q("partner"))
                    && (tag == null || tag.isEmpty() || "all".equals(tag) || Json.has(p, "tags", tag)));
            return Json.o("data", recos(q, q.page(Json.newest(list, "created_at")), me));
        });
        r.get("/postings/tags", q -> {
            q.me();
            List<String> tags = new ArrayList<>();
            for (JsonObject p : q.db.t("recommendations")) {
                if (HomeApi.forPartner(p, q.q("partner"))) for (String t : Json.strs(p, "tags")) if (!tags.contains(t)) tags.add(t);
            }
            return tags;
        });
        r.get("/postings/{id}", q -> reco(q, q.db.need("recommendations", q.p("id"), "Konten"), Json.s(q.me(), "_id")));
        r.get("/postings/{id}/related", q -> {
            String me = Json.s(q.me(), "_id");
            JsonObject p = q.db.need("recommendations", q.p("id"), "Konten");
            List<JsonObject> list = Json.filter(q.db.t("recommendations"), x -> x != p && Json.strs(x, "tags").stream().anyMatch(t -> Json.has(p, "tags", t)));
            return Json.o("data", recos(q, list, me));
        });
        for (String action : new String[]{"like", "unlike", "view"}) {
            r.post("/postings/{id}/" + action, q -> {
                String me = Json.s(q.me(), "_id");
                JsonObject p = q.db.need("recommendations", q.p("id"), "Konten");
                if (action.equals("view")) Json.inc(p, "viewed", 1);
                else like(p, me, action);
                return reco(q, p, me);
            });
        }
        comments(r, "/postings/{id}/comment", q -> q.db.need("recommendations", q.p("id"), "Konten"));
    }

    // ---- groups ----

    static boolean isMember(JsonObject g, String uid) {
        return Json.has(g, "$members", uid);
    }

    static boolean isAdmin(JsonObject g, String uid) {
        return Json.has(g, "$admins", uid) || uid.equals(Json.s(g, "$owner"));
    }

    private static JsonObject group(Req q) {
        return q.db.need("groups", q.p("id"), "Grup");
    }

    private static JsonObject admin(Req q, String me) {
        JsonObject g = group(q);
        if (!isAdmin(g, me)) throw new Http(403, "Hanya admin grup yang bisa melakukan ini");
        return g;
    }

    private static void join(Req q, JsonObject g, String uid) {
        if (Json.strs(g, "$members").size() >= Math.max(1, Json.i(g, "max_member"))) throw new Http(400, "Grup sudah penuh");
        Json.remove(g, "$invited", uid);
        Json.add(g, "$members", uid);
        Json.add(g, "$joined", uid + "@" + Store.now());
        q.db.points(uid, 2, "Bergabung dengan grup " + Json.s(g, "name"), "group");
    }

    private static void invite(Req q, JsonObject g, JsonObject by, List<String> users) {
        for (String u : users) {
            if (!q.db.users.containsKey(u)) throw new Http(404, "Pengguna tidak ditemukan: " + u);
            if (isMember(g, u) || !Json.add(g, "$invited", u)) continue;
            q.db.notify(u, "group_invitation", "Undangan grup", Json.s(by, "name") + " mengundang Anda ke grup " + Json.s(g, "name"),
                    Json.s(g, "_id"), Json.o("id", Json.s(g, "_id")).toString());
        }
    }

    private static List<JsonObject> views(Req q, List<JsonObject> list, String me) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject g : list) out.add(view(q, g, me, false));
        return out;
    }

    /** A group as the viewer sees it, with as many members as "member" asks for when asked. */
    static JsonObject view(Req q, JsonObject g, String me, boolean withMembers) {
        JsonObject v = g.deepCopy();
        List<String> members = Json.strs(g, "$members");
        v.addProperty("total_member", members.size());
        v.addProperty("total", members.size());
        v.add("owner", q.db.mini(Json.s(g, "$owner")));
        v.addProperty("is_owner", me.equals(Json.s(g, "$owner")));
        v.addProperty("is_admin", isAdmin(g, me));
        // is_member without approved: invited, not joined yet (the screen offers to confirm)
        v.addProperty("is_member", members.contains(me) || Json.has(g, "$invited", me));
        v.addProperty("approved", members.contains(me));
        v.add("admins", Store.strings(Json.strs(g, "$admins")));
        if (Json.s(g, "$place") != null) {
            v.add("place", Json.pub(q.db.find("mosques", Json.s(g, "$place"))));
            // a mosque group carries its mosque's donation posting (Groups.posting, key "donation")
            for (JsonObject p : q.db.t("posts")) {
                if (Json.s(g, "_id").equals(Json.s(p, "group_id")) && Json.s(g, "$place").equals(Json.s(p, "$place"))) {
                    v.add("donation", post(q, p, me));
                    break;
                }
            }
        }
        if (withMembers) {
            JsonArray a = new JsonArray();
            for (String uid : members.subList(0, Math.min(members.size(), q.qi("member", 0)))) a.add(member(q, g, uid));
            v.add("members", a);
        }
        return v;
    }

    /** A member row: role flags, join time and the pages read this week. */
    private static JsonObject member(Req q, JsonObject g, String uid) {
        JsonObject m = q.db.mini(uid);
        long joined = 0;
        for (String j : Json.strs(g, "$joined")) if (j.startsWith(uid + "@")) joined = Long.parseLong(j.substring(uid.length() + 1));
        long week = Store.now() - 7 * QuranApi.DAY;
        long pages = QuranApi.pagesRead(q.db, uid, week, Long.MAX_VALUE);
        JsonObject last = null;
        for (JsonObject l : q.db.mine("readings", uid)) if (last == null || Json.l(l, "started_at") > Json.l(last, "started_at")) last = l;
        m.addProperty("created_at", String.valueOf(joined == 0 ? Json.l(g, "$created") : joined));
        m.addProperty("page", pages);
        m.addProperty("summary", pages);
        m.addProperty("surah", last == null ? "" : String.join(", ", Json.strs(last, "surahs")));
        m.addProperty("active", isMember(g, uid)); // false: invited, not joined yet
        m.addProperty("admin", isAdmin(g, uid));
        m.addProperty("owner", uid.equals(Json.s(g, "$owner")));
        m.addProperty("anonym", Json.b(q.db.users.get(uid), "$anonym"));
        return m;
    }

    private static long groupPages(Store db, JsonObject g, long since) {
        long n = 0;
        for (String m : Json.strs(g, "$members")) n += QuranApi.pagesRead(db, m, since, Long.MAX_VALUE);
        return n;
    }

    /**
     * Per calendar day: the share of members who read, and the pages they read together; the rates
     * are the trend against the period of the same length just before (-1 down, 0 even, 1 up).
     */
    private static Object statistics(Req q) {
        q.me();
        JsonObject g = group(q);
        List<String> members = Json.strs(g, "$members");
        long from = q.ql("start_date", Store.now() - 7 * QuranApi.DAY), to = q.ql("end_date", Store.now());
        List<JsonObject> days = new ArrayList<>();
        long pages = 0, start = from, end = to;
        for (long[] day : QuranApi.calendarDays(from, to)) {
            int active = 0;
            long dayPages = 0;
            for (String m : members) {
                long p = QuranApi.pagesRead(q.db, m, day[0], day[1]);
                if (p > 0) active++;
                dayPages += p;
            }
            pages += dayPages;
            if (days.isEmpty()) start = day[0];
            end = day[1];
            days.add(Json.o("date", day[0], "page", dayPages, "total", active, "percentage", members.isEmpty() ? 0 : active * 100 / members.size()));
        }
        long before = start - (end - start), pagesBefore = 0;
        int activeNow = 0, activeBefore = 0;
        for (String m : members) {
            if (QuranApi.pagesRead(q.db, m, start, end) > 0) activeNow++;
            long p = QuranApi.pagesRead(q.db, m, before, start);
            if (p > 0) activeBefore++;
            pagesBefore += p;
        }
        return Json.o("statistic", days, "tilawah", pages, "member", members.isEmpty() ? 0 : activeNow * 100 / members.size(),
                "member_rate", Integer.signum(activeNow - activeBefore), "tilawah_rate", Long.signum(pages - pagesBefore));
    }

    // ---- postings ----

    private static JsonObject posting(Req q) {
        JsonObject p = q.db.need("posts", q.p("postId"), "Postingan");
        if (!q.p("id").equals(Json.s(p, "group_id"))) throw new Http(404, "Postingan tidak ditemukan");
        return p;
    }

    /** Copies the multipart fields of a new or edited posting onto it. */
    private static void fill(Req q, JsonObject g, JsonObject p, String me) {
        String type = q.part("type");
        if (type != null) p.addProperty("type", type);
        if ("donation".equals(Json.s(p, "type")) && !isAdmin(g, me)) throw new Http(403, "Hanya admin yang bisa membuat program donasi");
        String title = q.part("title");
        if (title != null) p.addProperty("title", title);
        if (Json.s(p, "title") == null || Json.s(p, "title").isBlank()) throw new Http(400, "Judul kosong");
        if (q.part("description") != null) p.addProperty("description", q.part("description"));
        String tags = q.part("tags");
        if (tags != null) {
            List<String> list = new ArrayList<>();
            if (tags.trim().startsWith("[")) for (JsonElement e : JsonParser.parseString(tags).getAsJsonArray()) list.add(e.getAsString());
            else for (String t : tags.split(",")) if (!t.isBlank()) list.add(t.trim());
            p.add("tags", Store.strings(list));
        }
        // action and donation are JSON parts written by the app's Gson converter
        if (q.part("action") != null) p.add("action", JsonParser.parseString(q.part("action")));
        if (q.part("donation") != null) {
            JsonObject d = JsonParser.parseString(q.part("donation")).getAsJsonObject();
            long ends = Json.l(d, "ended_at");
            p.add("donation", Json.o("_id", Json.s(p, "_id"), "name", Json.s(p, "title"), "logo", Json.s(g, "cover"), "target", Json.l(d, "target"),
                    "collected", Json.l(Json.obj(p, "donation"), "collected"), "balance", 0, "ended_at", ends, "never_expired", ends == 0,
                    "expired", ends == 0 ? 0 : Math.max(0, (ends - Store.now()) / QuranApi.DAY)));
        }
        if (q.part("recommendation") != null) p.addProperty("$recommendation", Boolean.parseBoolean(q.part("recommendation")));
        if (q.part("video") != null) p.addProperty("video", q.part("video"));
        List<String> images = new ArrayList<>();
        for (Multipart.Part part : q.parts().values()) if (part.filename != null) images.add(q.db.keepFile(part));
        if (images.isEmpty() && q.part("image") != null && !q.part("image").isBlank()) images.add(q.part("image"));
        if (!images.isEmpty()) {
            p.add("images", Store.strings(images));
            p.addProperty("cover", images.get(0));
        }
    }

    private static List<JsonObject> posts(Req q, List<JsonObject> list, String me) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject p : list) out.add(post(q, p, me));
        return out;
    }

    /** A posting as the viewer sees it. */
    static JsonObject post(Req q, JsonObject p, String me) {
        JsonObject v = p.deepCopy();
        JsonObject g = q.db.find("groups", Json.s(p, "group_id"));
        v.addProperty("is_like", Json.has(p, "$likes", me));
        v.addProperty("is_admin", g != null && isAdmin(g, me));
        if (Json.obj(v, "donation") != null) Json.obj(v, "donation").addProperty("expired", daysLeft(Json.obj(v, "donation")));
        JsonObject place = Json.s(p, "$place") == null ? null : q.db.find("mosques", Json.s(p, "$place"));
        if (place != null) {
            v.addProperty("place", Json.s(place, "name"));
            v.addProperty("address", Json.s(place, "address"));
            v.addProperty("city", Json.s(place, "city"));
        }
        return v;
    }

    /** Days left until a kencleng's ended_at, counting a part day; -1 when it never ends (ended_at 0). */
    static long daysLeft(JsonObject donation) {
        long ends = Json.l(donation, "ended_at");
        return ends == 0 ? -1 : Math.max(0, (ends - Store.now() + QuranApi.DAY - 1) / QuranApi.DAY);
    }

    private static double distance(Req q, JsonObject p, double lat, double lng) {
        JsonObject place = Json.s(p, "$place") == null ? null : q.db.find("mosques", Json.s(p, "$place"));
        if (place == null) return Double.MAX_VALUE;
        JsonObject loc = Json.obj(place, "location");
        return DonationApi.km(lat, lng, Json.d(loc, "lat"), Json.d(loc, "lng"));
    }

    private static void like(JsonObject p, String me, String action) {
        if ("like".equals(action)) Json.add(p, "$likes", me);
        else if ("unlike".equals(action)) Json.remove(p, "$likes", me);
        else throw new Http(404, "Aksi tidak dikenal");
        p.addProperty("like", Json.strs(p, "$likes").size());
    }

    // ---- recommendations ----

    private static List<JsonObject> recos(Req q, List<JsonObject> list, String me) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject p : list) out.add(reco(q, p, me));
        return out;
    }

    private static JsonObject reco(Req q, JsonObject p, String me) {
        JsonObject v = p.deepCopy();
        v.addProperty("is_like", Json.has(p, "$likes", me));
        v.addProperty("like", Json.strs(p, "$likes").size() + Json.l(p, "$seed_likes"));
        return v;
    }

    // ---- comments, shared by group postings and recommendations ----

    interface Target {
        JsonObject get(Req q);
    }

    private static void comments(Router r, String path, Target target) {
        r.get(path, q -> {
            String me = Json.s(q.me(), "_id");
            String id = Json.s(target.get(q), "_id"), parent = q.q("parent");
            List<JsonObject> list = Json.filter(q.db.t("comments"), c -> id.equals(Json.s(c, "$target"))
                    && (parent == null || parent.isEmpty() ? Json.s(c, "$parent") == null : parent.equals(Json.s(c, "$parent"))));
            list.sort(Comparator.comparingLong(c -> Json.l(c, "$time")));
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject c : q.page(list)) out.add(comment(q, c, me));
            return out;
        });
        r.post(path, q -> {
            String me = Json.s(q.me(), "_id");
            JsonObject t = target.get(q), b = q.obj();
            String message = Json.s(b, "message"), parent = Json.s(b, "parent_id");
            if (message == null || message.isBlank()) throw new Http(400, "Komentar kosong");
            if (parent != null && parent.isEmpty()) parent = null;
            if (parent != null && q.db.find("comments", parent) == null) throw new Http(404, "Komentar induk tidak ditemukan");
            JsonObject c = Json.o("_id", q.db.id(), "message", message.trim(), "deleted", 0, "created_at", String.valueOf(Store.now()),
                    "$time", Store.now(), "$target", Json.s(t, "_id"), "$parent", parent, "$user", me, "$member", Json.s(b, "member_id"));
            q.db.t("comments").add(c);
            Json.inc(t, "comment", 1);
            String owner = Json.s(t, "$user");
            if (owner != null && !owner.equals(me)) q.db.notify(owner, "group_post", "Komentar baru", q.db.name(me) + ": " + message, Json.s(t, "_id"));
            return comment(q, c, me);
        });
        r.delete(path + "/{commentId}", q -> {
            String me = Json.s(q.me(), "_id");
            JsonObject t = target.get(q);
            JsonObject c = q.db.need("comments", q.p("commentId"), "Komentar");
            if (!me.equals(Json.s(c, "$user"))) throw new Http(403, "Bukan komentar Anda");
            if (Json.i(c, "deleted") == 0) {
                c.addProperty("deleted", 1);
                Json.inc(t, "comment", -1);
            }
            return null;
        });
    }

    private static JsonObject comment(Req q, JsonObject c, String me) {
        JsonObject v = c.deepCopy();
        v.add("user", q.db.mini(Json.s(c, "$user")));
        v.add("member", Json.s(c, "$member") == null ? null : q.db.mini(Json.s(c, "$member")));
        v.addProperty("reply", Json.filter(q.db.t("comments"), x -> Json.s(c, "_id").equals(Json.s(x, "$parent"))).size());
        v.addProperty("my_comment", me.equals(Json.s(c, "$user")));
        if (Json.i(c, "deleted") == 1) v.addProperty("message", "");
        return v;
    }
}

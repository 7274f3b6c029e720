package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import stubserver.StubServer.Http;
import stubserver.StubServer.Req;
import stubserver.StubServer.Router;

/**
 * Quran sync and reading: bookmarks, tilawah markers, reading logs with the statistics, graphs and
 * leaderboards they feed, khataman progress and tilawah invitations.
 */
final class QuranApi {

    static final long DAY = 86_400_000L;
    /** The daily reading target the graphs show, in pages. */
    static final int DAILY_TARGET = 4;

    private QuranApi() {
    }

    static void routes(Router r) {
        r.get("/users/me/bookmarks", q -> q.db.mine("bookmarks", Json.s(q.me(), "_id")));
        r.post("/users/me/bookmarks", QuranApi::syncBookmarks);
        r.get("/users/me/tilawah", q -> {
            List<JsonObject> list = q.db.mine("tilawah", Json.s(q.me(), "_id"));
            long last = 0;
            for (JsonObject t : list) last = Math.max(last, Json.l(t, "$modified"));
            return Json.o("data", list, "last_update", last);
        });
        r.post("/users/me/tilawah", QuranApi::syncTilawah);
        r.post("/users/me/readings", QuranApi::postReadings);
        r.get("/users/{id}/statistics/reading", q -> {
            String uid = Json.s(q.user(q.p("id")), "_id");
            int days = days(q.q("period"));
            long since = Store.now() - days * DAY;
            long pages = pagesRead(q.db, uid, since, Long.MAX_VALUE), secs = 0;
            for (JsonObject log : q.db.mine("readings", uid)) if (Json.l(log, "started_at") >= since) secs += Json.l(log, "total_duration");
            List<JsonObject> board = leaderboard(q.db, since);
            long rank = 0;
            for (JsonObject l : board) if (uid.equals(Json.s(l, "user_id"))) rank = Json.l(l, "ranking");
            return Json.o("total", Json.o("page", pages, "duration", secs, "quran", pages / 604),
                    "average", Json.o("page", (int) Math.round((double) pages / days), "duration", secs / days, "quran", 0),
                    "qbpoints", Json.l(q.db.users.get(uid), "poin"), "ranking", rank);
        });
        r.get("/users/{id}/statistics/reading/graph", q -> {
            String uid = Json.s(q.user(q.p("id")), "_id");
            long from = q.ql("start_date", Store.now() - 7 * DAY), to = q.ql("end_date", Store.now());
            List<JsonObject> out = new ArrayList<>();
            for (long[] day : calendarDays(from, to)) {
                out.add(Json.o("date", day[0], "total", pagesRead(q.db, uid, day[0], day[1]), "target", DAILY_TARGET));
            }
            return out;
        });
        r.get("/leaderboards", q -> {
            q.me();
            return q.page(leaderboard(q.db, Store.now() - days(q.q("period")) * DAY));
        });
        r.get("/leaderboards/search", q -> {
            q.me();
            List<JsonObject> hits = new ArrayList<>();
            int hidden = 0;
            for (JsonObject l : leaderboard(q.db, Store.now() - days(q.q("period")) * DAY)) {
                if (!Json.match(l, q.q("keyword"), "name")) continue;
                if (Json.b(q.db.users.get(Json.s(l, "user_id")), "aliasing")) hidden++;
                else hits.add(l);
            }
            return Json.o("data", q.page(hits), "total_count", hits.size(), "aliasing_count", hidden);
        });
        r.get("/users/{id}/v2/readings", q -> {
            JsonObject me = q.me(), u = q.user(q.p("id"));
            if (u != me && Json.i(u, "is_private") == 1) throw new Http(403, "Profil ini privat");
            return q.page(activities(q, q.db.mine("readings", Json.s(u, "_id"))));
        });
        r.get("/users/me/v2/readings/{id}", q -> {
            JsonObject log = q.db.need("readings", q.p("id"), "Bacaan");
            if (!Json.s(q.me(), "_id").equals(Json.s(log, "$user"))) throw new Http(404, "Bacaan tidak ditemukan");
            return activity(q, log);
        });
        r.get("/users/me/khataman", q -> q.page(Json.newest(q.db.mine("khataman_progress", Json.s(q.me(), "_id")), "started_date")));
        r.post("/users/me/khataman", QuranApi::postKhataman);
        r.post("/users/me/invitations", q -> {
            String uid = Json.s(q.me(), "_id");
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject p : Json.objs(q.arr())) {
                String inv = Json.s(p, "invitation_id");
                if (inv == null) throw new Http(400, "invitation_id kosong");
                q.db.t("invitation_progress").removeIf(x -> uid.equals(Json.s(x, "$user")) && inv.equals(Json.s(x, "invitation_id")));
                JsonObject x = p.deepCopy();
                x.addProperty("invitation_id", inv);
                x.addProperty("$user", uid);
                q.db.t("invitation_progress").add(x);
                out.add(x);
            }
            return out;
        });
    }

    // ---- bookmarks and markers ----

    /** The app sends all its folders: the user's server copy becomes exactly that list. */
    private static Object syncBookmarks(Req q) {
        String uid = Json.s(q.me(), "_id");
        List<JsonObject> old = q.db.mine("bookmarks", uid);
        q.db.t("bookmarks").removeAll(old);
        long now = Store.now();
        for (JsonObject f : Json.objs(q.arr())) {
            int localId = Json.i(f, "local_id");
            String name = Json.s(f, "name");
            JsonObject prev = null;
            for (JsonObject o : old) if (Json.i(o, "local_id") == localId || name != null && name.equals(Json.s(o, "name"))) prev = o;
            JsonElement quran = f.get("quran");
            int ayahs = 0;
            for (JsonObject s : Json.objs(quran)) ayahs += s.has("ayah") && s.get("ayah").isJsonArray() ? s.getAsJsonArray("ayah").size() : 0;
            q.db.t("bookmarks").add(Json.o("_id", prev == null ? q.db.id() : Json.s(prev, "_id"), "local_id", localId, "name", name,
                    "image", Json.s(f, "image"), "user_id", uid, "quran", quran == null ? new JsonArray() : quran,
                    "total_ayah", ayahs, "created_at", prev == null ? String.valueOf(now) : Json.s(prev, "created_at"),
                    "modified_at", String.valueOf(now), "$user", uid));
        }
        return q.db.mine("bookmarks", uid);
    }

    /** Markers are added or changed by _id (or by marker code), and removed when deleted is set. */
    private static Object syncTilawah(Req q) {
        String uid = Json.s(q.me(), "_id");
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject t : Json.objs(q.arr())) {
            String id = Json.s(t, "_id");
            long code = Json.l(t, "marker_code");
            JsonObject prev = null;
            for (JsonObject o : q.db.mine("tilawah", uid)) {
                if (id != null && !id.isEmpty() ? id.equals(Json.s(o, "_id")) : code > 0 && code == Json.l(o, "marker_code")) prev = o;
            }
            if (prev != null) q.db.t("tilawah").remove(prev);
            if (Json.b(t, "deleted")) continue;
            JsonObject x = t.deepCopy();
            x.addProperty("_id", prev != null ? Json.s(prev, "_id") : id != null && !id.isEmpty() ? id : q.db.id());
            if (Json.l(x, "created_date") == 0) x.addProperty("created_date", Store.now());
            x.addProperty("$user", uid);
            x.addProperty("$modified", Store.now());
            q.db.t("tilawah").add(x);
            out.add(x);
        }
        return out;
    }

    // ---- reading logs ----

    /** Stores each reading session; the pages count towards points, statistics and leaderboards. */
    private static Object postReadings(Req q) {
        JsonObject me = q.me();
        String uid = Json.s(me, "_id");
        JsonArray logs = q.arr();
        for (JsonObject l : Json.objs(logs)) {
            Set<Integer> pages = new LinkedHashSet<>();
            Set<String> surahs = new LinkedHashSet<>();
            long duration = 0;
            for (JsonObject p : Json.objs(l.get("pages"))) {
                int page = Json.i(p, "page");
                if (page < 1 || page > 604) throw new Http(400, "Halaman tidak valid: " + page);
                pages.add(page);
                if (Json.s(p, "surah") != null && !Json.s(p, "surah").isEmpty()) surahs.add(Json.s(p, "surah"));
                duration += Json.l(p, "duration");
            }
            if (pages.isEmpty()) continue;
            long started = Json.l(l, "started_at"), ended = Json.l(l, "ended_at");
            if (started == 0) started = Store.now();
            List<Integer> sorted = new ArrayList<>(pages);
            sorted.sort(Integer::compare);
            JsonObject log = Json.o("_id", q.db.id(), "quran_type", Json.s(l, "quran_type"), "pages", sorted, "surahs", new ArrayList<>(surahs),
                    "page_start", sorted.get(0), "page_end", sorted.get(sorted.size() - 1), "total_page", pages.size(),
                    "duration", duration, "total_duration", duration, "poin", pages.size(), "status", 1,
                    "started_at", started, "ended_at", ended == 0 ? started + duration * 1000 : ended, "created_at", started,
                    "$user", uid, "$city", Json.s(l, "city"), "$invitation", Json.s(l, "invitation_id"));
            q.db.t("readings").add(log);
            q.db.points(uid, pages.size(), "Membaca " + pages.size() + " halaman Al-Qur'an", "tilawah");
        }
        return Json.ok("saved");
    }

    /** Distinct pages a user read per session, summed over sessions started in [from, to). */
    static long pagesRead(Store db, String uid, long from, long to) {
        long n = 0;
        for (JsonObject log : db.t("readings")) {
            long t = Json.l(log, "started_at");
            if (uid.equals(Json.s(log, "$user")) && t >= from && t < to) n += Json.l(log, "total_page");
        }
        return n;
    }

    /** The days a period the app names covers; "weekly" (the screens' "Pekan ini") when it names none. */
    static int days(String period) {
        return switch (String.valueOf(period)) {
            case "daily" -> 1;
            case "monthly" -> 30;
            case "yearly" -> 365;
            case "all" -> 36500;
            default -> 7;
        };
    }

    /**
     * The calendar days from the day of from to the day of to, each as its [start, end). The app
     * sends a week's bounds at the current time of day and means the phone's days; the phone is the
     * machine the stand-in runs beside (127.0.0.1), so the days are those of its default zone.
     */
    static List<long[]> calendarDays(long from, long to) {
        ZoneId zone = ZoneId.systemDefault();
        LocalDate last = Instant.ofEpochMilli(to).atZone(zone).toLocalDate();
        List<long[]> out = new ArrayList<>();
        for (LocalDate d = Instant.ofEpochMilli(from).atZone(zone).toLocalDate(); !d.isAfter(last) && out.size() < 400; d = d.plusDays(1)) {
            out.add(new long[]{d.atStartOfDay(zone).toInstant().toEpochMilli(), d.plusDays(1).atStartOfDay(zone).toInstant().toEpochMilli()});
        }
        return out;
    }

    /** Every user, ranked by the pages read since the period's start and then by points. */
    static List<JsonObject> leaderboard(Store db, long since) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject u : db.users.values()) {
            String uid = Json.s(u, "_id");
            out.add(Json.o("user_id", uid, "name", Json.s(u, "name"), "photo", Json.s(u, "photo"), "total_poin", String.valueOf(Json.l(u, "poin")),
                    "level", Json.i(u, "level"), "total_page", String.valueOf(pagesRead(db, uid, since, Long.MAX_VALUE))));
        }
        out.sort(Comparator.comparingLong((JsonObject l) -> Json.l(l, "total_page")).thenComparingLong(l -> Json.l(l, "total_poin")).reversed());
        for (int i = 0; i < out.size(); i++) out.get(i).addProperty("ranking", i + 1);
        return out;
    }

    static List<JsonObject> activities(Req q, List<JsonObject> logs) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject log : Json.newest(logs, "started_at")) out.add(activity(q, log));
        return out;
    }

    /** A reading log as ProfileActivities: the stored keys plus the reader. */
    static JsonObject activity(Req q, JsonObject log) {
        JsonObject a = log.deepCopy();
        a.add("user", q.db.mini(Json.s(log, "$user")));
        return a;
    }

    // ---- khataman ----

    private static Object postKhataman(Req q) {
        String uid = Json.s(q.me(), "_id");
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject k : Json.objs(q.arr())) {
            String id = Json.s(k, "id", Json.s(k, "_id"));
            if (id == null || id.isEmpty()) id = q.db.id();
            final String key = id;
            JsonObject prev = Json.filter(q.db.t("khataman_progress"), x -> uid.equals(Json.s(x, "$user")) && key.equals(Json.s(x, "id"))).stream().findFirst().orElse(null);
            q.db.t("khataman_progress").remove(prev);
            JsonObject x = k.deepCopy();
            x.addProperty("id", id);
            x.addProperty("_id", id);
            JsonObject sponsor = q.db.find("khataman", Json.s(k, "sponsor_id"));
            x.add("khataman", sponsor == null ? null : Json.pub(sponsor));
            x.addProperty("$user", uid);
            q.db.t("khataman_progress").add(x);
            if ("done".equals(Json.s(x, "status")) && (prev == null || !"done".equals(Json.s(prev, "status")))) q.db.points(uid, 100, "Khatam Al-Qur'an", "khataman");
            out.add(x);
        }
        return out;
    }
}

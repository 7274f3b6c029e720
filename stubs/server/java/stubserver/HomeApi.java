/*
 * Registers the home and read-mostly routes on the stub router. Each handler reads or changes the
 * in-memory seed tables through q.db, and most handlers call q.me() before reading. Rows that get
 * per-user fields (like counts, is_like, paid, purchased) are deep-copied before those fields are
 * added, so the stored row keeps only its seed and private "$" data.
 */
package stubserver;

import com.github.msarhan.ummalqura.calendar.UmmalquraCalendar;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Comparator;
import java.util.GregorianCalendar;
import java.util.List;

import stubserver.StubServer.Http;
import stubserver.StubServer.Req;
import stubserver.StubServer.Router;

/**
 * What the home screen and the read-mostly screens load: sliders, floating button, app and content
 * versions, daily content, locations, calendars, dashboards, wall of fame, themes, greeting cards,
 * FAQ, covers, dzikir menus, qaris, tafsir lists and khataman programs.
 */
final class HomeApi {

    private HomeApi() {
    }

    static void routes(Router r) {
        r.get("/sliders", q -> {
            q.me();
            List<JsonObject> list = Json.filter(q.db.t("sliders"), s -> forPartner(s, q.q("partner")));
            return Json.o("data", list, "last_updated", String.valueOf(lastUpdate(list)));
        });
        r.get("/sliders/{id}", q -> {
            q.me();
            return q.db.need("sliders", q.p("id"), "Slider");
        });
        r.get("/fab", q -> {
            q.me();
            for (JsonObject f : q.db.t("fab")) if (forPartner(f, q.q("partner"))) return f;
            throw new Http(404, "Tidak ada tombol");
        });
        r.get("/app/version", q -> q.db.seed.get("app_version"));
        r.get("/app/content", q -> q.db.t("contents_version"));
        r.get("/app/content/checkupdate", q -> {
            String type = q.q("type");
            int version = q.qi("version", 0);
            JsonObject c = null;
            for (JsonObject x : q.db.t("contents_version")) if (x.get("quran_type").getAsString().equals(type)) c = x.deepCopy();
            if (c == null) c = Json.o("quran_type", type, "base_url", "https://source.content-host.example", "last_version", 1, "pages", AccountApi.none());
            // pages changed since the version the app holds; none when it is current
            if (version >= Json.i(c, "last_version")) c.add("pages", AccountApi.none());
            return c;
        });
        r.get("/activities", q -> {
            q.me();
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject log : Json.newest(new ArrayList<>(q.db.t("readings")), "started_at")) {
                JsonObject u = q.db.mini(Json.s(log, "$user"));
                out.add(Json.o("user_id", Json.s(u, "_id"), "name", Json.s(u, "name"), "photo", Json.s(u, "photo"),
                        "total_duration", Json.l(log, "total_duration"), "surah", String.join(", ", Json.strs(log, "surahs")),
                        "total_page", Json.i(log, "total_page"), "created_at", Json.l(log, "started_at")));
            }
            return q.page(out);
        });
        r.get("/invitation-contents/today", q -> {
            q.me();
            List<JsonObject> all = q.db.t("invitation_contents");
            if (all.isEmpty()) throw new Http(404, "Tidak ada konten hari ini");
            return all.get(LocalDate.now().getDayOfYear() % all.size());
        });
        r.post("/invitation-contents/{id}", q -> {
            q.me();
            JsonObject c = q.db.need("invitation_contents", q.p("id"), "Konten");
            Json.inc(c, "$hits", 1);
            return c;
        });
        r.get("/locations", q -> {
            int limit = q.qi("limit", 20);
            List<JsonObject> list = Json.filter(q.db.t("locations"), l -> Json.match(l, q.q("q"), "city_name"));
            return list.subList(0, Math.min(list.size(), limit <= 0 ? 20 : limit));
        });
        r.get("/country", q -> {
            q.me();
            return q.db.t("countries");
        });
        r.get("/event-calendar", q -> {
            q.me();
            String country = q.q("country");
            int year = q.qi("year", LocalDate.now().getYear());
            // the seed holds each event's Hijri month and day; the app reads the Gregorian month
            // and day of year, so each event comes once for every time its Hijri date falls in year
            UmmalquraCalendar first = new UmmalquraCalendar(), last = new UmmalquraCalendar();
            first.setTime(new GregorianCalendar(year, Calendar.JANUARY, 1).getTime());
            last.setTime(new GregorianCalendar(year, Calendar.DECEMBER, 31).getTime());
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject e : Json.filter(q.db.t("calendar_events"), e -> country == null || country.isEmpty() || country.equalsIgnoreCase(Json.s(e, "country")))) {
                JsonObject hijri = Json.obj(e, "event_date");
                for (int h = first.get(Calendar.YEAR); h <= last.get(Calendar.YEAR); h++) {
                    Calendar day = new GregorianCalendar();
                    day.setTime(new UmmalquraCalendar(h, Json.i(hijri, "month") - 1, Json.i(hijri, "day")).getTime());
                    if (day.get(Calendar.YEAR) != year) continue;
                    JsonObject v = e.deepCopy();
                    v.add("event_date", Json.o("month", day.get(Calendar.MONTH) + 1, "day", day.get(Calendar.DAY_OF_MONTH)));
                    out.add(v);
                }
            }
            return out;
        });
        r.get("/article-calendar", q -> {
            String me = Json.s(q.me(), "_id");
            int month = q.qi("month", 0);
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject t : q.db.t("tarikh")) if (month == 0 || Json.i(t, "month") == month) out.add(tarikh(t, me));
            return out;
        });
        r.post("/article-calendar", q -> {
            JsonObject me = q.me(), b = q.obj();
            if (Json.s(b, "title") == null || Json.s(b, "title").isBlank()) throw new Http(400, "Judul kosong");
            JsonObject t = Json.o("_id", q.db.id(), "title", Json.s(b, "title"), "desc", Json.s(b, "desc"), "month", Json.i(b, "month"),
                    "user", q.db.mini(Json.s(me, "_id")), "created_at", Store.now());
            q.db.t("tarikh").add(t);
            return Json.o("_id", Json.s(t, "_id"));
        });
        r.get("/article-calendar/{id}", q -> tarikh(q.db.need("tarikh", q.p("id"), "Artikel"), Json.s(q.me(), "_id")));
        r.post("/article-calendar/{id}/{status}", q -> {
            String me = Json.s(q.me(), "_id");
            JsonObject t = q.db.need("tarikh", q.p("id"), "Artikel");
            if ("like".equals(q.p("status"))) Json.add(t, "$likes", me);
            else if ("unlike".equals(q.p("status"))) Json.remove(t, "$likes", me);
            else throw new Http(400, "Status tidak dikenal");
            return tarikh(t, me);
        });
        r.get("/customer-donatur/dashboard", q -> {
            JsonObject me = q.me();
            return Json.o("data", dashboard(q.db, me), "donation", featured(q));
        });
        r.get("/customer-donatur/stats", q -> {
            q.me();
            long pages = 0;
            for (JsonObject log : q.db.t("readings")) pages += Json.l(log, "total_page");
            return Json.o("data", Json.o("all_page", pages, "total_quran", pages / 604), "donation", featured(q));
        });
        r.get("/customer-donatur/wall-of-fame", q -> {
            q.me();
            // level asks for a tier ("main" or "entry"); each row's own level is its medal
            String type = q.q("type"), level = q.q("level");
            List<JsonObject> list = Json.filter(q.db.t("wall_of_fame"), w -> (type == null || type.isEmpty() || type.equals(Json.s(w, "type")))
                    && (level == null || level.isEmpty() || level.equals(Json.s(w, "$tier"))));
            list.sort(Comparator.comparingLong((JsonObject w) -> Json.l(w, "total_donation")).reversed());
            return Json.o("data", q.page(list));
        });
        r.post("/sharelink/create", q -> {
            q.me();
            String link = Json.s(q.obj(), "link");
            if (link == null || link.isEmpty()) throw new Http(400, "Tautan kosong");
            // the short link stands for the app link it was made from
            String id = q.db.id();
            q.db.t("short_links").add(Json.o("_id", id, "link", link));
            return Json.o("link", "https://s.briritor.example/" + id);
        });
        r.get("/galleries", HomeApi::galleries);
        r.get("/gallery-categories", q -> {
            q.me();
            return Json.o("data", q.db.t("gallery_categories"));
        });
        r.post("/gallery-users", q -> {
            JsonObject user = q.me();
            String me = Json.s(user, "_id");
            JsonObject b = q.obj();
            JsonObject g = q.db.need("galleries", Json.s(b, "gallery_id"), "Tema");
            long price = Json.l(g, "price") - Json.l(g, "discount");
            // store purchases are not verified here: only free themes and themes priced in points
            // (price_type 2, paid from the user's points) can be claimed
            if (price > 0 && Json.i(g, "price_type") != 2) throw new Http(410, "Pembelian tidak dapat diverifikasi");
            if (price > 0 && !Json.has(g, "$owners", me)) {
                if (Json.l(user, "poin") < price) throw new Http(410, "Poin tidak cukup");
                q.db.points(me, -price, "Tema " + Json.s(g, "title"), "gallery");
            }
            Json.add(g, "$owners", me);
            return g;
        });
        r.get("/gallery-users/me", q -> {
            String me = Json.s(q.me(), "_id");
            return q.page(Json.filter(q.db.t("galleries"), g -> Json.has(g, "$owners", me) && galleryMatch(q, g)));
        });
        r.get("/cards", q -> {
            q.me();
            String tag = q.q("tag");
            return q.page(Json.filter(q.db.t("cards"), c -> tag == null || tag.isEmpty() || Json.has(c, "tags", tag)));
        });
        r.get("/cards/tags", q -> {
            q.me();
            List<String> tags = new ArrayList<>();
            for (JsonObject c : q.db.t("cards")) for (String t : Json.strs(c, "tags")) if (!tags.contains(t)) tags.add(t);
            return tags;
        });
        r.get("/cards/{id}", q -> {
            q.me();
            JsonObject c = q.db.need("cards", q.p("id"), "Kartu").deepCopy();
            c.addProperty("purchased", Json.l(c, "price") == 0);
            return c;
        });
        r.get("/faq", q -> {
            q.me();
            String cat = q.q("category");
            return Json.o("data", Json.filter(q.db.t("faq"), f -> cat == null || cat.isEmpty() || cat.equals(Json.s(f, "category"))),
                    "last_updated", String.valueOf(Store.now()));
        });
        r.post("/faq/{id}/vote", q -> {
            String me = Json.s(q.me(), "_id");
            JsonObject f = q.db.need("faq", q.p("id"), "FAQ");
            boolean helpful = "yes".equalsIgnoreCase(Json.s(q.obj(), "helpful"));
            Json.remove(f, "$helpful", me);
            Json.remove(f, "$unhelpful", me);
            Json.add(f, helpful ? "$helpful" : "$unhelpful", me);
            f.addProperty("helpful", Json.strs(f, "$helpful").size());
            f.addProperty("not_helpful", Json.strs(f, "$unhelpful").size());
            return f;
        });
        r.get("/bookmarks/covers", q -> {
            q.me();
            return q.page(Json.filter(q.db.t("covers"), c -> Json.match(c, q.q("keyword"), "name") || Json.strs(c, "keywords").stream()
                    .anyMatch(k -> k.toLowerCase().contains(q.q("keyword").toLowerCase()))));
        });
        r.get("/zikir", q -> {
            q.me();
            return q.page(Json.filter(q.db.t("zikir"), z -> Json.match(z, q.q("keyword"), "name")));
        });
        r.get("/audios", q -> {
            q.me();
            String type = q.q("type");
            return Json.filter(q.db.t("qari"), a -> type == null || type.isEmpty() || type.equals(Json.s(a, "type")));
        });
        r.get("/contents", q -> {
            q.me();
            String type = q.q("type");
            return Json.filter(q.db.t("tafsir_files"), f -> type == null || type.isEmpty() || type.equals(Json.s(f, "type")));
        });
        r.get("/contents/{id}", q -> {
            q.me();
            JsonObject f = q.db.need("tafsir_files", q.p("id"), "Konten");
            List<JsonObject> out = new ArrayList<>();
            int n = 0;
            for (String line : Content.tafsirLines(Json.s(f, "$source"))) {
                String[] c = line.split("\\|", 3);
                out.add(Json.o("_id", ++n, "id", n, "surah", Integer.parseInt(c[0]), "ayah", Integer.parseInt(c[1]), "content", c[2]));
            }
            return out;
        });
        r.get("/khataman", q -> {
            q.me();
            return Json.filter(q.db.t("khataman"), k -> forPartner(k, q.q("partner")));
        });
    }

    /** Seed records may be limited to one partner ("$partner"); others show for everyone. */
    static boolean forPartner(JsonObject o, String partner) {
        String p = Json.s(o, "$partner");
        return p == null || p.equals(partner);
    }

    private static long lastUpdate(List<JsonObject> list) {
        long t = 0;
        for (JsonObject o : list) t = Math.max(t, Json.l(o, "$updated"));
        return t;
    }

    private static JsonObject tarikh(JsonObject t, String me) {
        JsonObject c = t.deepCopy();
        c.addProperty("like", Json.strs(t, "$likes").size());
        c.addProperty("is_like", Json.has(t, "$likes", me));
        return c;
    }

    private static boolean galleryMatch(Req q, JsonObject g) {
        String cat = q.q("category"), type = q.q("type"), price = q.q("price");
        return (cat == null || cat.isEmpty() || cat.equals(Json.s(g, "category")))
                && (type == null || type.isEmpty() || "all".equals(type) || type.equals(Json.s(g, "type")))
                && (price == null || price.isEmpty() || "all".equals(price) || ("free".equals(price) == (Json.l(g, "price") == 0)));
    }

    private static Object galleries(Req q) {
        String me = Json.s(q.me(), "_id");
        List<JsonObject> list = Json.filter(q.db.t("galleries"), g -> galleryMatch(q, g) && (q.qi("recommended", 0) == 0 || Json.b(g, "$recommended")));
        if ("popular".equals(q.q("sort"))) list.sort(Comparator.comparingInt((JsonObject g) -> Json.strs(g, "$owners").size()).reversed());
        if ("oldest".equals(q.q("sort"))) java.util.Collections.reverse(list);
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject g : q.page(list)) {
            JsonObject c = g.deepCopy();
            c.addProperty("paid", Json.has(g, "$owners", me));
            out.add(c);
        }
        return Json.o("data", out);
    }

    /** The signed-in donor's totals: donations made and Quran pages read, overall and this month. */
    static JsonObject dashboard(Store db, JsonObject me) {
        String uid = Json.s(me, "_id");
        long monthStart = LocalDate.now().withDayOfMonth(1).atStartOfDay(java.time.ZoneId.systemDefault()).toInstant().toEpochMilli();
        long total = 0, monthly = 0;
        List<String> cities = new ArrayList<>();
        for (JsonObject h : db.t("donation_history")) {
            if (!uid.equals(Json.s(h, "$user")) || !"success".equals(Json.s(h, "$status"))) continue;
            total += Json.l(h, "amount");
            if (Json.l(h, "created_date") >= monthStart) monthly += Json.l(h, "amount");
        }
        for (JsonObject log : db.t("readings")) {
            if (uid.equals(Json.s(log, "$user")) && Json.s(log, "$city") != null && !cities.contains(Json.s(log, "$city"))) cities.add(Json.s(log, "$city"));
        }
        long pages = QuranApi.pagesRead(db, uid, 0, Long.MAX_VALUE), monthPages = QuranApi.pagesRead(db, uid, monthStart, Long.MAX_VALUE);
        JsonObject level = null;
        for (JsonObject l : db.t("donor_levels")) if (total >= Json.l(l, "$min")) level = l;
        return Json.o("_id", uid, "type", "individual", "name", Json.s(me, "name"), "image", Json.s(me, "photo"), "email", Json.s(me, "email"),
                "total_donation", total, "total_quran", pages / 604, "total_page", pages, "cities", cities, "level", level,
                "monthly_donation", monthly, "monthly_page", monthPages, "monthly_quran", monthPages / 604);
    }

    /** The highlighted donation program, as the dashboards show it. */
    private static JsonElement featured(Req q) {
        for (JsonObject d : q.db.t("donations")) if (Json.b(d, "$highlighted")) return DonationApi.donation(q, d);
        return null;
    }
}

/*
 * Registers the donation, payment, provider and mosque routes on in-memory Store tables. Each
 * donation is written to donation_history by record: the /init routes write it as pending, and
 * POST /users/me/donations/{id} writes it as success. Only a success entry raises the target's
 * collected amount, balance and donor count. The reports route returns entries for the three
 * months before the current one and does not read the store.
 */
package stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import stubserver.StubServer.Http;
import stubserver.StubServer.Reply;
import stubserver.StubServer.Req;
import stubserver.StubServer.Router;

/**
 * Donation programs, providers, tags, orders and history, program updates, and mosques. The payment
 * gateways are not rebuilt: an initiated payment is recorded as a pending order and stays pending
 * until it is cancelled; a donation sent with POST /users/me/donations/{id} is recorded as paid.
 */
final class DonationApi {

    private DonationApi() {
    }

    static void routes(Router r) {
        r.get("/donations", q -> {
            q.me();
            List<JsonObject> list = Json.filter(q.db.t("donations"), d -> HomeApi.forPartner(d, q.q("partner"))
                    && (q.qi("recommended", 0) == 0 || Json.b(d, "recommendation"))
                    && (q.qi("highlighted", 0) == 0 || Json.b(d, "$highlighted"))
                    && (q.qi("pop_after", 0) == 0 || Json.b(d, "$pop_after")));
            return response(q, list, false);
        });
        r.get("/donations/list", q -> {
            q.me();
            List<String> tags = q.qs("tags[]");
            String provider = q.q("provider");
            List<JsonObject> list = Json.filter(q.db.t("donations"), d -> Json.match(d, q.q("keyword"), "content.title", "content.description", "provider.name")
                    && HomeApi.forPartner(d, q.q("partner"))
                    && (provider == null || provider.isEmpty() || provider.equals(Json.s(Json.obj(d, "provider"), "_id")))
                    && (tags.isEmpty() || tags.stream().anyMatch(t -> Json.has(d, "$tags", t)))
                    // published=1: the running programs; published=0: the ended (no days left) or unpublished ones
                    && (q.qi("published", 0) == 1) == (Json.b(d, "is_publish") && Json.l(d, "expired") != 0));
            sort(list, q.q("sort"));
            return response(q, list, true);
        });
        r.get("/donations/list-with-recipient", q -> {
            q.me();
            List<JsonObject> list = Json.filter(q.db.t("donations"), d -> d.has("group") && !d.get("group").isJsonNull()
                    && Json.match(d, q.q("keyword"), "content.title", "group.name") && HomeApi.forPartner(d, q.q("partner")));
            return response(q, list, true);
        });
        r.get("/donations/masjid", q -> {
            q.me();
            List<JsonObject> list = Json.filter(q.db.t("donations"), d -> Json.b(d, "$masjid") && Json.match(d, q.q("keyword"), "content.title"));
            // the app's codes: 2 most collected, 3 newest, 4 ending soonest, 5 recommended first
            switch (q.qi("sort", 0)) {
                case 2 -> list.sort(Comparator.comparingLong((JsonObject d) -> Json.l(d, "collected")).reversed());
                case 4 -> sort(list, "ended_asc");
                case 5 -> {
                    sort(list, "created_desc");
                    list.sort(Comparator.comparing((JsonObject d) -> !Json.b(d, "recommendation")));
                }
                default -> sort(list, "created_desc");
            }
            return response(q, list, true);
        });
        // 400 is how the app learns that a program is gone
        r.get("/donations/{id}", q -> {
            q.me();
            JsonObject d = q.db.find("donations", q.p("id"));
            if (d == null) throw new Http(400, "Program donasi tidak ditemukan");
            return donation(q, d);
        });
        r.get("/donations/{id}/history", q -> donors(q, q.db.need("donations", q.p("id"), "Program donasi")));
        r.get("/donations/{id}/history/download", q -> donorsCsv(q, q.db.need("donations", q.p("id"), "Program donasi")));
        r.get("/donations/{id}/report", q -> {
            q.me();
            return reports(q.db, q.db.need("donations", q.p("id"), "Program donasi"));
        });
        r.get("/donations/{id}/updates", q -> {
            q.me();
            return q.page(updates(q.db, q.p("id")));
        });
        r.post("/donation-updates/updates", DonationApi::postUpdate);
        r.get("/providers", q -> {
            q.me();
            return Json.o("data", q.page(Json.filter(q.db.t("providers"), p -> Json.match(p, q.q("keyword"), "name", "description"))));
        });
        r.get("/users/providers", q -> {
            String me = Json.s(q.me(), "_id");
            return Json.filter(q.db.t("providers"), p -> Json.has(p, "$admins", me));
        });
        r.get("/users/providers/{id}", q -> {
            String me = Json.s(q.me(), "_id");
            JsonObject p = q.db.need("providers", q.p("id"), "Lembaga");
            if (!Json.has(p, "$admins", me)) throw new Http(403, "Bukan pengelola lembaga ini");
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject d : q.page(Json.filter(q.db.t("donations"), d -> q.p("id").equals(Json.s(Json.obj(d, "provider"), "_id"))))) out.add(donation(q, d));
            return out;
        });
        r.get("/donation-tags/list", q -> {
            q.me();
            return Json.o("data", q.page(q.db.t("donation_tags")));
        });
        r.post("/midtrans/init", q -> order(q, "midtrans"));
        r.post("/payments/{service}/init", q -> order(q, q.p("service")));
        r.post("/payments/cancel", q -> {
            String me = Json.s(q.me(), "_id");
            String orderId = Json.s(q.obj(), "order_id");
            for (JsonObject h : q.db.mine("donation_history", me)) {
                if (orderId != null && orderId.equals(Json.s(h, "$order"))) {
                    if (!"pending".equals(Json.s(h, "$status"))) throw new Http(400, "Pesanan tidak bisa dibatalkan");
                    h.addProperty("$status", "cancelled");
                    return Json.o("status", "success", "data", "cancelled");
                }
            }
            throw new Http(404, "Pesanan tidak ditemukan");
        });
        r.get("/payments/transfer/banks", q -> {
            q.me();
            return Json.filter(q.db.t("banks"), b -> HomeApi.forPartner(b, q.q("partner")));
        });
        r.post("/users/me/donations/{id}", q -> {
            JsonObject me = q.me();
            JsonObject d = q.db.find("donations", q.p("id"));
            JsonObject post = d == null ? q.db.need("posts", q.p("id"), "Program donasi") : null;
            record(q, me, d != null ? d : post, q.obj(), d != null ? "donation" : "group_posting_donation", "success");
            return d != null ? donation(q, d) : GroupApi.post(q, post, Json.s(me, "_id"));
        });
        r.get("/users/me/donations", q -> {
            String type = q.q("type");
            List<JsonObject> list = Json.filter(q.db.mine("donation_history", Json.s(q.me(), "_id")),
                    h -> type == null || type.isEmpty() || "all".equals(type) || "infaq".equals(type) || type.equals(Json.s(h, "type")));
            return Json.o("data", q.page(Json.newest(list, "created_date")));
        });
        r.get("/places", q -> {
            q.me();
            Double max = q.q("distance") == null ? null : q.qd("distance", 0);
            List<JsonObject> list = mosques(q, m -> Json.match(m, q.q("keyword"), "name", "address", "city"));
            list.removeIf(m -> max != null && Json.d(m, "distance") > max);
            return list;
        });
        r.get("/places/recommendation", q -> {
            q.me();
            List<JsonObject> list = mosques(q, m -> Json.b(m, "is_recommend") || Json.l(m, "recommendation") > 0);
            return list.subList(0, Math.min(list.size(), Math.max(1, q.qi("limit", 5))));
        });
        r.post("/places", q -> {
            JsonObject me = q.me(), b = q.obj();
            if (Json.s(b, "title") == null || Json.s(b, "title").isBlank()) throw new Http(400, "Nama masjid kosong");
            List<String> c = coordinates(b.get("location"));
            q.db.t("mosques").add(Json.o("_id", q.db.id(), "name", Json.s(b, "title"), "address", Json.s(b, "address"), "city", Json.s(b, "city"),
                    "is_active", false, "is_recommend", false, "is_urgent", false, "recommendation", 0, "image", q.db.base + "/img/mosque.png",
                    "location", Json.o("lng", Double.parseDouble(c.get(0)), "lat", Double.parseDouble(c.get(1))), "$by", Json.s(me, "_id")));
            return Json.ok("registered");
        });
        r.put("/places/{id}", q -> {
            JsonObject me = q.me();
            JsonObject m = q.db.need("mosques", q.p("id"), "Masjid");
            JsonObject claim = Json.o("_id", q.db.id(), "$mosque", Json.s(m, "_id"), "$user", Json.s(me, "_id"), "created_at", Store.now());
            q.parts().forEach((k, p) -> {
                if (p.filename != null) claim.addProperty("photo", q.db.keepFile(p));
                else claim.addProperty(k, p.text());
            });
            q.db.t("mosque_claims").add(claim);
            return Json.ok("claimed");
        });
        r.post("/places/{id}/report", q -> {
            JsonObject me = q.me();
            JsonObject m = q.db.need("mosques", q.p("id"), "Masjid");
            String reason = Json.s(q.obj(), "reason");
            if (reason == null || reason.isBlank()) throw new Http(400, "Alasan kosong");
            q.db.t("mosque_reports").add(Json.o("_id", q.db.id(), "$mosque", Json.s(m, "_id"), "$user", Json.s(me, "_id"), "reason", reason));
            return Json.ok("reported");
        });
        r.post("/places/{id}/recommend", q -> {
            String me = Json.s(q.me(), "_id");
            JsonObject m = q.db.need("mosques", q.p("id"), "Masjid");
            if (!Json.add(m, "$recommenders", me)) throw new Http(400, "Masjid ini sudah Anda rekomendasikan");
            Json.inc(m, "recommendation", 1);
            return Json.ok("recommended");
        });
    }

    /** The search's sorts: collected_asc, ended_asc (fewest days left first, never-ending last), created_desc. */
    private static void sort(List<JsonObject> list, String sort) {
        if ("collected_asc".equals(sort)) list.sort(Comparator.comparingLong(d -> Json.l(d, "collected")));
        else if ("ended_asc".equals(sort)) list.sort(Comparator.comparingLong(d -> Json.l(d, "expired") < 0 ? Long.MAX_VALUE : Json.l(d, "expired")));
        else list.sort(Comparator.comparing((JsonObject d) -> Json.s(d, "created_date", "")).reversed());
    }

    private static JsonObject response(Req q, List<JsonObject> list, boolean paged) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject d : paged ? q.page(list) : list) out.add(donation(q, d));
        JsonObject resp = Json.o("data", out, "recordsTotal", list.size(), "last_updated", String.valueOf(Store.now()));
        resp.add("options", q.db.seed.get("donation_options"));
        resp.add("exit_app", q.db.seed.get("exit_app"));
        return resp;
    }

    /** A program with its totals and whether the viewer manages it. */
    static JsonObject donation(Req q, JsonObject d) {
        JsonObject v = d.deepCopy();
        JsonObject me = q.meOrNull();
        JsonObject provider = q.db.find("providers", Json.s(Json.obj(d, "provider"), "_id"));
        v.addProperty("is_admin", me != null && provider != null && Json.has(provider, "$admins", Json.s(me, "_id")));
        return v;
    }

    static Object donors(Req q, JsonObject target) {
        return q.page(donorRows(q, target));
    }

    /** GET .../history/download: the donors between from and to as CSV. */
    static Reply donorsCsv(Req q, JsonObject target) {
        long from = q.ql("from", 0), to = q.ql("to", Long.MAX_VALUE);
        return csv(Json.filter(donorRows(q, target), d -> Json.l(d, "created_at") >= from && Json.l(d, "created_at") <= to),
                "created_at", "name", "amount", "channel", "notes");
    }

    static Reply csv(List<JsonObject> rows, String... cols) {
        StringBuilder sb = new StringBuilder(String.join(",", cols)).append('\n');
        for (JsonObject r : rows) {
            for (int i = 0; i < cols.length; i++) {
                sb.append(i > 0 ? "," : "").append('"').append(Json.s(r, cols[i], "").replace("\"", "\"\"")).append('"');
            }
            sb.append('\n');
        }
        return new Reply(200, sb.toString().getBytes(java.nio.charset.StandardCharsets.UTF_8), "text/csv; charset=utf-8");
    }

    private static List<JsonObject> donorRows(Req q, JsonObject target) {
        String me = Json.s(q.me(), "_id");
        boolean admin = q.qi("is_admin", 0) == 1;
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject h : Json.newest(Json.filter(q.db.t("donation_history"), h -> Json.s(target, "_id").equals(Json.s(h, "$target"))
                && "success".equals(Json.s(h, "$status"))), "created_date")) {
            boolean anonym = Json.b(h, "$anonymous");
            JsonObject u = q.db.mini(Json.s(h, "$user"));
            JsonObject row = Json.o("_id", Json.s(h, "_id"), "name", anonym ? "Hamba Allah" : Json.s(h, "$name", Json.s(u, "name")),
                    "amount", Json.l(h, "amount"), "photo", anonym ? q.db.base + "/img/avatar.png" : Json.s(u, "photo"),
                    "created_at", Json.l(h, "created_date"), "type", Json.s(h, "$payment_type"), "channel", Json.s(h, "channel"),
                    "icon", q.db.base + "/img/channel_" + Json.s(h, "channel") + ".png", "notes", Json.s(h, "$message"));
            if (admin || me.equals(Json.s(h, "$user"))) {
                // no gateway fee (the gateways are not rebuilt); total is what the program receives
                double amount = Json.d(h, "amount");
                row.add("transaction", Json.o("payment_fee", 0.0, "payment_amount", 0.0, "service_fee", SERVICE_FEE,
                        "service_amount", amount * SERVICE_FEE / 100, "total", received(amount)));
            }
            out.add(row);
        }
        return out;
    }

    /** The service fee in percent, taken from each donation. */
    private static final double SERVICE_FEE = 2.5;

    /** A donation less the service fee: what the program receives. */
    private static long received(double amount) {
        return Math.round(amount - amount * SERVICE_FEE / 100);
    }

    /** Monthly reports since the program started, each with its PDF on the content host. */
    static List<JsonObject> reports(Store db, JsonObject target) {
        List<JsonObject> out = new ArrayList<>();
        java.time.YearMonth now = java.time.YearMonth.now();
        for (int i = 1; i <= 3; i++) {
            String period = now.minusMonths(i).toString();
            out.add(Json.o("periode", period, "pdf", "https://source.content-host.example/reports/" + Json.s(target, "_id") + "/" + period + ".pdf"));
        }
        return out;
    }

    static List<JsonObject> updates(Store db, String targetId) {
        return Json.newest(Json.filter(db.t("donation_updates"), u -> targetId.equals(Json.s(u, "$target"))), "created_at");
    }

    /** A program update posted by the provider's or the group's admin, with an optional image. */
    private static Object postUpdate(Req q) {
        String me = Json.s(q.me(), "_id");
        String donationId = q.part("donation_id"), postingId = q.part("posting_id");
        String target = donationId != null ? donationId : postingId;
        if (target == null) throw new Http(400, "donation_id atau posting_id kosong");
        boolean admin;
        if (donationId != null) {
            JsonObject d = q.db.need("donations", donationId, "Program donasi");
            JsonObject p = q.db.find("providers", Json.s(Json.obj(d, "provider"), "_id"));
            admin = p != null && Json.has(p, "$admins", me);
        } else {
            JsonObject post = q.db.need("posts", postingId, "Postingan");
            JsonObject g = q.db.need("groups", Json.s(post, "group_id"), "Grup");
            admin = GroupApi.isAdmin(g, me);
        }
        if (!admin) throw new Http(403, "Hanya pengelola yang bisa menambah kabar");
        String image = null;
        for (Multipart.Part p : q.parts().values()) if (p.filename != null) image = q.db.keepFile(p);
        String description = q.part("description");
        q.db.t("donation_updates").add(Json.o("_id", q.db.id(), "type", q.part("type"), "category", q.part("category"),
                "desc", description, "description", description, "amount", q.part("amount") == null ? "0" : q.part("amount"),
                "image", image, "created_at", Store.now(), "$target", target));
        return updates(q.db, target);
    }

    /** A pending order for a payment channel; the gateway itself is not rebuilt. */
    private static Object order(Req q, String service) {
        JsonObject me = q.me(), b = q.obj();
        String postId = Json.s(b, "post_id");
        JsonObject target = q.db.find("donations", postId);
        String type = "donation";
        if (target == null) {
            target = q.db.find("posts", postId);
            type = "group_posting_donation";
        }
        if (target == null) throw new Http(404, "Program donasi tidak ditemukan");
        JsonObject h = record(q, me, target, b, type, "pending");
        h.addProperty("channel", service);
        return Json.o("order_id", Json.s(h, "$order"), "status", "pending", "amount", Json.l(h, "amount"), "payment_type", service,
                "token", Json.s(h, "_id"), "redirect_url", q.db.base + "/pay/" + Json.s(h, "$order"),
                "va_number", "8808" + Json.s(h, "_id").substring(16), "expired_at", Store.now() + QuranApi.DAY);
    }

    /** Adds a history entry; a paid one also adds to the program's collected amount, balance and donor count. */
    private static JsonObject record(Req q, JsonObject me, JsonObject target, JsonObject b, String type, String status) {
        double amount = Json.d(b, "amount");
        if (amount <= 0) {
            for (JsonObject item : Json.objs(b.get("items"))) amount += Json.d(item, "price") * Math.max(1, Json.i(item, "quantity"));
        }
        if (amount <= 0) throw new Http(400, "Nominal donasi harus lebih dari nol");
        String uid = Json.s(me, "_id");
        boolean isPost = "group_posting_donation".equals(type);
        JsonObject detail = isPost
                ? Json.o("_id", Json.s(target, "_id"), "group_id", Json.s(target, "group_id"), "type", type, "title", Json.s(target, "title"),
                "image", Json.strs(target, "images").isEmpty() ? null : Json.strs(target, "images").get(0))
                : Json.o("_id", Json.s(target, "_id"), "group_id", null, "type", type, "title", Json.s(Json.obj(target, "content"), "title"),
                "image", Json.s(Json.obj(target, "banner"), "small"));
        String orderId = Json.s(b, "order_id");
        // a group's donation post is provided by its group: the history shows its name and the post's image
        JsonObject provider = isPost ? Json.o("_id", Json.s(target, "group_id"), "name", Json.s(q.db.find("groups", Json.s(target, "group_id")), "name"),
                "logo", Json.s(detail, "image")) : Json.obj(target, "provider");
        JsonObject h = Json.o("_id", q.db.id(), "provider", provider, "donation", detail,
                "amount", (long) amount, "channel", Json.s(b, "type", "balance"), "type", type, "created_date", Store.now(),
                "$user", uid, "$target", Json.s(target, "_id"), "$status", status, "$order", orderId == null || orderId.isEmpty() ? q.db.id() : orderId,
                "$anonymous", Json.b(b, "anonymous") || Json.b(b, "is_anonym"), "$name", Json.s(b, "name"), "$message", Json.s(b, "message"),
                "$payment_type", Json.s(b, "order_type"), "$referral", Json.s(b, "referral"));
        q.db.t("donation_history").add(h);
        if ("success".equals(status)) {
            Json.inc(target, "collected", (long) amount);
            Json.inc(target, "balance", received(amount));
            Json.inc(target, "donatur", 1);
            if (isPost && Json.obj(target, "donation") != null) {
                Json.inc(Json.obj(target, "donation"), "collected", (long) amount);
                Json.inc(Json.obj(target, "donation"), "balance", received(amount));
            }
            q.db.points(uid, 10, "Berdonasi", "donation");
            q.db.notify(uid, "donation", "Terima kasih", "Donasi Anda untuk " + Json.s(detail, "title") + " sudah kami terima", Json.s(target, "_id"),
                    Json.o("id", Json.s(target, "_id")).toString());
        }
        return h;
    }

    /** Mosques that pass the filter, each with its distance in km from lat/lng, nearest first. */
    private static List<JsonObject> mosques(Req q, java.util.function.Predicate<JsonObject> p) {
        double lat = q.qd("lat", 0), lng = q.qd("lng", 0);
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject m : Json.filter(q.db.t("mosques"), p)) {
            JsonObject v = m.deepCopy();
            JsonObject loc = Json.obj(m, "location");
            v.addProperty("distance", Math.round(km(lat, lng, Json.d(loc, "lat"), Json.d(loc, "lng")) * 100) / 100.0);
            JsonObject post = null;
            for (JsonObject x : q.db.t("posts")) if (Json.s(m, "_id").equals(Json.s(x, "$place"))) post = x;
            if (post != null) v.add("donation", GroupApi.post(q, post, Json.s(q.me(), "_id")));
            out.add(v);
        }
        out.sort(Comparator.comparingDouble(m -> Json.d(m, "distance")));
        return out;
    }

    static double km(double lat1, double lng1, double lat2, double lng2) {
        double dLat = Math.toRadians(lat2 - lat1), dLng = Math.toRadians(lng2 - lng1);
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        return 6371 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }

    /** [lng, lat] of a LocationPoint as sent by the app; 0, 0 when absent. */
    static List<String> coordinates(JsonElement loc) {
        List<String> c = new ArrayList<>();
        if (loc != null && loc.isJsonObject() && loc.getAsJsonObject().has("coordinates")) {
            for (JsonElement e : loc.getAsJsonObject().getAsJsonArray("coordinates")) c.add(e.getAsString());
        }
        while (c.size() < 2) c.add("0");
        return c;
    }
}

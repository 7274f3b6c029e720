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
            List<JsonObject> list = J.filter(q.db.t("donations"), d -> HomeApi.forPartner(d, q.q("partner"))
                    && (q.qi("recommended", 0) == 0 || J.b(d, "recommendation"))
                    && (q.qi("highlighted", 0) == 0 || J.b(d, "$highlighted"))
                    && (q.qi("pop_after", 0) == 0 || J.b(d, "$pop_after")));
            return response(q, list, false);
        });
        r.get("/donations/list", q -> {
            q.me();
            List<String> tags = q.qs("tags[]");
            String provider = q.q("provider");
            List<JsonObject> list = J.filter(q.db.t("donations"), d -> J.match(d, q.q("keyword"), "content.title", "content.description", "provider.name")
                    && HomeApi.forPartner(d, q.q("partner"))
                    && (provider == null || provider.isEmpty() || provider.equals(J.s(J.obj(d, "provider"), "_id")))
                    && (tags.isEmpty() || tags.stream().anyMatch(t -> J.has(d, "$tags", t)))
                    // published=1: the running programs; published=0: the ended (no days left) or unpublished ones
                    && (q.qi("published", 0) == 1) == (J.b(d, "is_publish") && J.l(d, "expired") != 0));
            sort(list, q.q("sort"));
            return response(q, list, true);
        });
        r.get("/donations/list-with-recipient", q -> {
            q.me();
            List<JsonObject> list = J.filter(q.db.t("donations"), d -> d.has("group") && !d.get("group").isJsonNull()
                    && J.match(d, q.q("keyword"), "content.title", "group.name") && HomeApi.forPartner(d, q.q("partner")));
            return response(q, list, true);
        });
        r.get("/donations/masjid", q -> {
            q.me();
            List<JsonObject> list = J.filter(q.db.t("donations"), d -> J.b(d, "$masjid") && J.match(d, q.q("keyword"), "content.title"));
            // the app's codes: 2 most collected, 3 newest, 4 ending soonest, 5 recommended first
            switch (q.qi("sort", 0)) {
                case 2 -> list.sort(Comparator.comparingLong((JsonObject d) -> J.l(d, "collected")).reversed());
                case 4 -> sort(list, "ended_asc");
                case 5 -> {
                    sort(list, "created_desc");
                    list.sort(Comparator.comparing((JsonObject d) -> !J.b(d, "recommendation")));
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
            return J.o("data", q.page(J.filter(q.db.t("providers"), p -> J.match(p, q.q("keyword"), "name", "description"))));
        });
        r.get("/users/providers", q -> {
            String me = J.s(q.me(), "_id");
            return J.filter(q.db.t("providers"), p -> J.has(p, "$admins", me));
        });
        r.get("/users/providers/{id}", q -> {
            String me = J.s(q.me(), "_id");
            JsonObject p = q.db.need("providers", q.p("id"), "Lembaga");
            if (!J.has(p, "$admins", me)) throw new Http(403, "Bukan pengelola lembaga ini");
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject d : q.page(J.filter(q.db.t("donations"), d -> q.p("id").equals(J.s(J.obj(d, "provider"), "_id"))))) out.add(donation(q, d));
            return out;
        });
        r.get("/donation-tags/list", q -> {
            q.me();
            return J.o("data", q.page(q.db.t("donation_tags")));
        });
        r.post("/midtrans/init", q -> order(q, "midtrans"));
        r.post("/payments/{service}/init", q -> order(q, q.p("service")));
        r.post("/payments/cancel", q -> {
            String me = J.s(q.me(), "_id");
            String orderId = J.s(q.obj(), "order_id");
            for (JsonObject h : q.db.mine("donation_history", me)) {
                if (orderId != null && orderId.equals(J.s(h, "$order"))) {
                    if (!"pending".equals(J.s(h, "$status"))) throw new Http(400, "Pesanan tidak bisa dibatalkan");
                    h.addProperty("$status", "cancelled");
                    return J.o("status", "success", "data", "cancelled");
                }
            }
            throw new Http(404, "Pesanan tidak ditemukan");
        });
        r.get("/payments/transfer/banks", q -> {
            q.me();
            return J.filter(q.db.t("banks"), b -> HomeApi.forPartner(b, q.q("partner")));
        });
        r.post("/users/me/donations/{id}", q -> {
            JsonObject me = q.me();
            JsonObject d = q.db.find("donations", q.p("id"));
            JsonObject post = d == null ? q.db.need("posts", q.p("id"), "Program donasi") : null;
            record(q, me, d != null ? d : post, q.obj(), d != null ? "donation" : "group_posting_donation", "success");
            return d != null ? donation(q, d) : GroupApi.post(q, post, J.s(me, "_id"));
        });
        r.get("/users/me/donations", q -> {
            String type = q.q("type");
            List<JsonObject> list = J.filter(q.db.mine("donation_history", J.s(q.me(), "_id")),
                    h -> type == null || type.isEmpty() || "all".equals(type) || "infaq".equals(type) || type.equals(J.s(h, "type")));
            return J.o("data", q.page(J.newest(list, "created_date")));
        });
        r.get("/places", q -> {
            q.me();
            Double max = q.q("distance") == null ? null : q.qd("distance", 0);
            List<JsonObject> list = mosques(q, m -> J.match(m, q.q("keyword"), "name", "address", "city"));
            list.removeIf(m -> max != null && J.d(m, "distance") > max);
            return list;
        });
        r.get("/places/recommendation", q -> {
            q.me();
            List<JsonObject> list = mosques(q, m -> J.b(m, "is_recommend") || J.l(m, "recommendation") > 0);
            return list.subList(0, Math.min(list.size(), Math.max(1, q.qi("limit", 5))));
        });
        r.post("/places", q -> {
            JsonObject me = q.me(), b = q.obj();
            if (J.s(b, "title") == null || J.s(b, "title").isBlank()) throw new Http(400, "Nama masjid kosong");
            List<String> c = coordinates(b.get("location"));
            q.db.t("mosques").add(J.o("_id", q.db.id(), "name", J.s(b, "title"), "address", J.s(b, "address"), "city", J.s(b, "city"),
                    "is_active", false, "is_recommend", false, "is_urgent", false, "recommendation", 0, "image", q.db.base + "/img/mosque.png",
                    "location", J.o("lng", Double.parseDouble(c.get(0)), "lat", Double.parseDouble(c.get(1))), "$by", J.s(me, "_id")));
            return J.ok("registered");
        });
        r.put("/places/{id}", q -> {
            JsonObject me = q.me();
            JsonObject m = q.db.need("mosques", q.p("id"), "Masjid");
            JsonObject claim = J.o("_id", q.db.id(), "$mosque", J.s(m, "_id"), "$user", J.s(me, "_id"), "created_at", Store.now());
            q.parts().forEach((k, p) -> {
                if (p.filename != null) claim.addProperty("photo", q.db.keepFile(p));
                else claim.addProperty(k, p.text());
            });
            q.db.t("mosque_claims").add(claim);
            return J.ok("claimed");
        });
        r.post("/places/{id}/report", q -> {
            JsonObject me = q.me();
            JsonObject m = q.db.need("mosques", q.p("id"), "Masjid");
            String reason = J.s(q.obj(), "reason");
            if (reason == null || reason.isBlank()) throw new Http(400, "Alasan kosong");
            q.db.t("mosque_reports").add(J.o("_id", q.db.id(), "$mosque", J.s(m, "_id"), "$user", J.s(me, "_id"), "reason", reason));
            return J.ok("reported");
        });
        r.post("/places/{id}/recommend", q -> {
            String me = J.s(q.me(), "_id");
            JsonObject m = q.db.need("mosques", q.p("id"), "Masjid");
            if (!J.add(m, "$recommenders", me)) throw new Http(400, "Masjid ini sudah Anda rekomendasikan");
            J.inc(m, "recommendation", 1);
            return J.ok("recommended");
        });
    }

    /** The search's sorts: collected_asc, ended_asc (fewest days left first, never-ending last), created_desc. */
    private static void sort(List<JsonObject> list, String sort) {
        if ("collected_asc".equals(sort)) list.sort(Comparator.comparingLong(d -> J.l(d, "collected")));
        else if ("ended_asc".equals(sort)) list.sort(Comparator.comparingLong(d -> J.l(d, "expired") < 0 ? Long.MAX_VALUE : J.l(d, "expired")));
        else list.sort(Comparator.comparing((JsonObject d) -> J.s(d, "created_date", "")).reversed());
    }

    private static JsonObject response(Req q, List<JsonObject> list, boolean paged) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject d : paged ? q.page(list) : list) out.add(donation(q, d));
        JsonObject resp = J.o("data", out, "recordsTotal", list.size(), "last_updated", String.valueOf(Store.now()));
        resp.add("options", q.db.seed.get("donation_options"));
        resp.add("exit_app", q.db.seed.get("exit_app"));
        return resp;
    }

    /** A program with its totals and whether the viewer manages it. */
    static JsonObject donation(Req q, JsonObject d) {
        JsonObject v = d.deepCopy();
        JsonObject me = q.meOrNull();
        JsonObject provider = q.db.find("providers", J.s(J.obj(d, "provider"), "_id"));
        v.addProperty("is_admin", me != null && provider != null && J.has(provider, "$admins", J.s(me, "_id")));
        return v;
    }

    static Object donors(Req q, JsonObject target) {
        return q.page(donorRows(q, target));
    }

    /** GET .../history/download: the donors between from and to as CSV. */
    static Reply donorsCsv(Req q, JsonObject target) {
        long from = q.ql("from", 0), to = q.ql("to", Long.MAX_VALUE);
        return csv(J.filter(donorRows(q, target), d -> J.l(d, "created_at") >= from && J.l(d, "created_at") <= to),
                "created_at", "name", "amount", "channel", "notes");
    }

    static Reply csv(List<JsonObject> rows, String... cols) {
        StringBuilder sb = new StringBuilder(String.join(",", cols)).append('\n');
        for (JsonObject r : rows) {
            for (int i = 0; i < cols.length; i++) {
                sb.append(i > 0 ? "," : "").append('"').append(J.s(r, cols[i], "").replace("\"", "\"\"")).append('"');
            }
            sb.append('\n');
        }
        return new Reply(200, sb.toString().getBytes(java.nio.charset.StandardCharsets.UTF_8), "text/csv; charset=utf-8");
    }

    private static List<JsonObject> donorRows(Req q, JsonObject target) {
        String me = J.s(q.me(), "_id");
        boolean admin = q.qi("is_admin", 0) == 1;
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject h : J.newest(J.filter(q.db.t("donation_history"), h -> J.s(target, "_id").equals(J.s(h, "$target"))
                && "success".equals(J.s(h, "$status"))), "created_date")) {
            boolean anonym = J.b(h, "$anonymous");
            JsonObject u = q.db.mini(J.s(h, "$user"));
            JsonObject row = J.o("_id", J.s(h, "_id"), "name", anonym ? "Hamba Allah" : J.s(h, "$name", J.s(u, "name")),
                    "amount", J.l(h, "amount"), "photo", anonym ? q.db.base + "/img/avatar.png" : J.s(u, "photo"),
                    "created_at", J.l(h, "created_date"), "type", J.s(h, "$payment_type"), "channel", J.s(h, "channel"),
                    "icon", q.db.base + "/img/channel_" + J.s(h, "channel") + ".png", "notes", J.s(h, "$message"));
            if (admin || me.equals(J.s(h, "$user"))) {
                // no gateway fee (the gateways are not rebuilt); total is what the program receives
                double amount = J.d(h, "amount");
                row.add("transaction", J.o("payment_fee", 0.0, "payment_amount", 0.0, "service_fee", SERVICE_FEE,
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
            out.add(J.o("periode", period, "pdf", "https://source.content-host.example/reports/" + J.s(target, "_id") + "/" + period + ".pdf"));
        }
        return out;
    }

    static List<JsonObject> updates(Store db, String targetId) {
        return J.newest(J.filter(db.t("donation_updates"), u -> targetId.equals(J.s(u, "$target"))), "created_at");
    }

    /** A program update posted by the provider's or the group's admin, with an optional image. */
    private static Object postUpdate(Req q) {
        String me = J.s(q.me(), "_id");
        String donationId = q.part("donation_id"), postingId = q.part("posting_id");
        String target = donationId != null ? donationId : postingId;
        if (target == null) throw new Http(400, "donation_id atau posting_id kosong");
        boolean admin;
        if (donationId != null) {
            JsonObject d = q.db.need("donations", donationId, "Program donasi");
            JsonObject p = q.db.find("providers", J.s(J.obj(d, "provider"), "_id"));
            admin = p != null && J.has(p, "$admins", me);
        } else {
            JsonObject post = q.db.need("posts", postingId, "Postingan");
            JsonObject g = q.db.need("groups", J.s(post, "group_id"), "Grup");
            admin = GroupApi.isAdmin(g, me);
        }
        if (!admin) throw new Http(403, "Hanya pengelola yang bisa menambah kabar");
        String image = null;
        for (Multipart.Part p : q.parts().values()) if (p.filename != null) image = q.db.keepFile(p);
        String description = q.part("description");
        q.db.t("donation_updates").add(J.o("_id", q.db.id(), "type", q.part("type"), "category", q.part("category"),
                "desc", description, "description", description, "amount", q.part("amount") == null ? "0" : q.part("amount"),
                "image", image, "created_at", Store.now(), "$target", target));
        return updates(q.db, target);
    }

    /** A pending order for a payment channel; the gateway itself is not rebuilt. */
    private static Object order(Req q, String service) {
        JsonObject me = q.me(), b = q.obj();
        String postId = J.s(b, "post_id");
        JsonObject target = q.db.find("donations", postId);
        String type = "donation";
        if (target == null) {
            target = q.db.find("posts", postId);
            type = "group_posting_donation";
        }
        if (target == null) throw new Http(404, "Program donasi tidak ditemukan");
        JsonObject h = record(q, me, target, b, type, "pending");
        h.addProperty("channel", service);
        return J.o("order_id", J.s(h, "$order"), "status", "pending", "amount", J.l(h, "amount"), "payment_type", service,
                "token", J.s(h, "_id"), "redirect_url", q.db.base + "/pay/" + J.s(h, "$order"),
                "va_number", "8808" + J.s(h, "_id").substring(16), "expired_at", Store.now() + QuranApi.DAY);
    }

    /** Adds a history entry; a paid one also adds to the program's collected amount, balance and donor count. */
    private static JsonObject record(Req q, JsonObject me, JsonObject target, JsonObject b, String type, String status) {
        double amount = J.d(b, "amount");
        if (amount <= 0) {
            for (JsonObject item : J.objs(b.get("items"))) amount += J.d(item, "price") * Math.max(1, J.i(item, "quantity"));
        }
        if (amount <= 0) throw new Http(400, "Nominal donasi harus lebih dari nol");
        String uid = J.s(me, "_id");
        boolean isPost = "group_posting_donation".equals(type);
        JsonObject detail = isPost
                ? J.o("_id", J.s(target, "_id"), "group_id", J.s(target, "group_id"), "type", type, "title", J.s(target, "title"),
                "image", J.strs(target, "images").isEmpty() ? null : J.strs(target, "images").get(0))
                : J.o("_id", J.s(target, "_id"), "group_id", null, "type", type, "title", J.s(J.obj(target, "content"), "title"),
                "image", J.s(J.obj(target, "banner"), "small"));
        String orderId = J.s(b, "order_id");
        // a group's donation post is provided by its group: the history shows its name and the post's image
        JsonObject provider = isPost ? J.o("_id", J.s(target, "group_id"), "name", J.s(q.db.find("groups", J.s(target, "group_id")), "name"),
                "logo", J.s(detail, "image")) : J.obj(target, "provider");
        JsonObject h = J.o("_id", q.db.id(), "provider", provider, "donation", detail,
                "amount", (long) amount, "channel", J.s(b, "type", "balance"), "type", type, "created_date", Store.now(),
                "$user", uid, "$target", J.s(target, "_id"), "$status", status, "$order", orderId == null || orderId.isEmpty() ? q.db.id() : orderId,
                "$anonymous", J.b(b, "anonymous") || J.b(b, "is_anonym"), "$name", J.s(b, "name"), "$message", J.s(b, "message"),
                "$payment_type", J.s(b, "order_type"), "$referral", J.s(b, "referral"));
        q.db.t("donation_history").add(h);
        if ("success".equals(status)) {
            J.inc(target, "collected", (long) amount);
            J.inc(target, "balance", received(amount));
            J.inc(target, "donatur", 1);
            if (isPost && J.obj(target, "donation") != null) {
                J.inc(J.obj(target, "donation"), "collected", (long) amount);
                J.inc(J.obj(target, "donation"), "balance", received(amount));
            }
            q.db.points(uid, 10, "Berdonasi", "donation");
            q.db.notify(uid, "donation", "Terima kasih", "Donasi Anda untuk " + J.s(detail, "title") + " sudah kami terima", J.s(target, "_id"),
                    J.o("id", J.s(target, "_id")).toString());
        }
        return h;
    }

    /** Mosques that pass the filter, each with its distance in km from lat/lng, nearest first. */
    private static List<JsonObject> mosques(Req q, java.util.function.Predicate<JsonObject> p) {
        double lat = q.qd("lat", 0), lng = q.qd("lng", 0);
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject m : J.filter(q.db.t("mosques"), p)) {
            JsonObject v = m.deepCopy();
            JsonObject loc = J.obj(m, "location");
            v.addProperty("distance", Math.round(km(lat, lng, J.d(loc, "lat"), J.d(loc, "lng")) * 100) / 100.0);
            JsonObject post = null;
            for (JsonObject x : q.db.t("posts")) if (J.s(m, "_id").equals(J.s(x, "$place"))) post = x;
            if (post != null) v.add("donation", GroupApi.post(q, post, J.s(q.me(), "_id")));
            out.add(v);
        }
        out.sort(Comparator.comparingDouble(m -> J.d(m, "distance")));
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

/*
 * Maps the account routes onto handlers that read and change tables in the store reached through
 * each request (q.db). State left by one call, such as a partnership, a referral click or a
 * voucher marked as used, therefore shows in later calls. A failure leaves as a thrown Http
 * carrying a status and an Indonesian message. Otherwise a handler returns a JSON object, a list
 * or a ready Reply. Registration, anonymous sign-in and e-mail sign-in check only the stored user
 * record and all end in q.db.login for that user. Google sign-in is always refused.
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneOffset;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import stubserver.StubServer.Http;
import stubserver.StubServer.Reply;
import stubserver.StubServer.Req;
import stubserver.StubServer.Router;

/** Sign-in, profiles, points, notifications, referrals, partnership and vouchers. */
final class AccountApi {

    private AccountApi() {
    }

    static void routes(Router r) {
        r.post("/auth/register", AccountApi::register);
        r.post("/auth/anonymous", AccountApi::anonymous);
        r.post("/auth/login", AccountApi::login);
        r.post("/auth/forgot-password", AccountApi::forgot);
        // Google sign-in is a sign-in service: not rebuilt, so the stand-in refuses it.
        r.post("/auth/google", q -> {
            throw new Http(401, "Masuk dengan Google tidak tersedia di server ini");
        });
        r.get("/users/{id}", AccountApi::getProfile);
        r.put("/users/{id}", AccountApi::updateProfile);
        r.post("/users/me/photo", q -> {
            JsonObject me = q.me();
            String url = q.db.keepFile(q.parts().values().stream().filter(p -> p.filename != null).findFirst().orElse(null));
            if (url == null) throw new Http(400, "Foto tidak ada");
            me.addProperty("photo", url);
            return q.db.profile(me, null);
        });
        r.post("/users/{id}/appreciates", AccountApi::appreciate);
        r.get("/users/{id}/appreciates", q -> people(q, q.db.t("appreciates"), Json.s(q.user(q.p("id")), "_id")));
        r.get("/users/me/views", q -> people(q, q.db.t("views"), Json.s(q.me(), "_id")));
        r.get("/users/{id}/badges", AccountApi::badges);
        r.get("/users/{id}/poin", q -> {
            JsonObject u = q.user(q.p("id"));
            String end = LocalDate.now(ZoneOffset.UTC).withDayOfYear(1).plusYears(1).atStartOfDay().toInstant(ZoneOffset.UTC).toString();
            return Json.o("_id", Json.s(u, "_id"), "total", Json.l(u, "poin"), "expired", end);
        });
        r.get("/users/me/history-poin", q -> {
            // "sort" carries the app's point filter: all, kredit or debit
            String filter = q.q("sort");
            List<JsonObject> list = Json.filter(q.db.mine("point_history", Json.s(q.me(), "_id")),
                    h -> filter == null || filter.isEmpty() || "all".equals(filter) || filter.equals(Json.s(h, "type")));
            return q.page(Json.newest(list, "created_at"));
        });
        r.get("/users/me/notifications", AccountApi::notifications);
        r.delete("/users/me/notifications/{id}", q -> {
            JsonObject n = q.db.need("notifications", q.p("id"), "Notifikasi");
            if (!Json.s(q.me(), "_id").equals(Json.s(n, "$user"))) throw new Http(403, "Bukan notifikasi Anda");
            q.db.t("notifications").remove(n);
            // The app removes the row whose id the body names.
            return new Reply(200, Json.s(n, "_id").getBytes(StandardCharsets.UTF_8), "text/plain; charset=utf-8");
        });
        r.get("/users/referrals", q -> {
            String me = Json.s(q.me(), "_id");
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject d : q.db.t("donations")) {
                out.add(Json.o("_id", Json.s(d, "_id"), "name", Json.s(Json.obj(d, "content"), "title"),
                        "url", q.db.base + "/app?ref_type=posting&ref_code=" + me + "&id=" + Json.s(d, "_id")));
            }
            return out;
        });
        r.get("/users/me/referral/invitation", q -> {
            String me = Json.s(q.me(), "_id");
            List<JsonObject> invited = new ArrayList<>();
            for (JsonObject c : q.db.t("referral_clicks")) {
                if (me.equals(Json.s(c, "referral_code")) && Json.s(c, "$user") != null) invited.add(q.db.mini(Json.s(c, "$user")));
            }
            return Json.o("data", q.page(invited), "total", invited.size(), "code", me);
        });
        r.post("/users/me/referral/campaign", AccountApi::referralClick);
        r.post("/users/me/referral/invitation", AccountApi::referralClick);
        r.get("/users/me/partnership", q -> {
            JsonObject p = partnership(q);
            if (p == null) throw new Http(450, "Belum bergabung dengan mitra");
            return p;
        });
        r.delete("/users/me/partnership", q -> {
            JsonObject p = partnership(q);
            if (p == null) throw new Http(450, "Belum bergabung dengan mitra");
            q.db.t("partnerships").remove(p);
            return Json.o("status", "success", "data", "left");
        });
        r.post("/users/me/referral/partnership/confirm", q -> {
            JsonObject body = q.obj();
            JsonObject p = joinPartner(q, partnerByCode(q, Json.s(body, "referral_code")));
            // what the form sent about the member
            for (String k : new String[]{"name", "email", "phone", "city", "gender"}) p.addProperty(k, Json.s(body, k));
            return p;
        });
        r.post("/vouchers/redeem/sponsor", q -> {
            JsonObject v = voucher(q, "sponsor");
            return joinPartner(q, partnerByCode(q, Json.s(v, "partner")));
        });
        r.post("/vouchers/redeem/donation", q -> {
            JsonObject v = voucher(q, "donation");
            return q.db.need("invitations", Json.s(v, "invitation"), "Undangan");
        });
        r.get("/posting-referrals/resume", q -> {
            List<JsonObject> tx = referralTransactions(q);
            long amount = 0;
            double fee = 0;
            for (JsonObject t : tx) {
                amount += Json.l(t, "amount");
                fee += Json.d(t, "fee");
            }
            String code = Json.s(q.me(), "_id");
            long visitors = Json.filter(q.db.t("referral_clicks"), c -> code.equals(Json.s(c, "referral_code"))).size();
            // the summary shows "transaction" as the money paid (Rupiah) and "amount" as how many
            return Json.o("visitor", visitors, "transaction", amount, "amount", tx.size(), "fee", fee);
        });
        // ApiService sends the page size under a second "to", so only start pages this list.
        r.get("/posting-referrals/transaction", q -> q.page(referralTransactions(q)));
        r.get("/posting-referrals/transaction/download", q -> DonationApi.csv(referralTransactions(q), "time", "amount", "fee", "status"));
        r.post("/users/me/activities/share_content", q -> {
            JsonObject body = q.obj();
            body.addProperty("$user", Json.s(q.me(), "_id"));
            q.db.t("shares").add(body);
            return Json.o("status", "success", "data", Json.s(body, "content_type"));
        });
    }

    private static Object register(Req q) {
        JsonObject b = q.obj();
        String name = Json.s(b, "name"), email = Json.s(b, "email"), password = Json.s(b, "password");
        if (email == null || !email.contains("@")) throw new Http(400, "Email tidak valid");
        if (password == null || password.length() < 6) throw new Http(400, "Kata sandi minimal 6 karakter");
        if (q.db.userByEmail(email) != null) throw new Http(400, "Email sudah terdaftar");
        JsonObject u = q.db.newUser(name == null || name.isBlank() ? email.split("@")[0] : name, email.trim(), password, false);
        return q.db.profile(u, q.db.login(u));
    }

    /** The device's anonymous account: one per uuid, found again on the next anonymous sign-in. */
    private static Object anonymous(Req q) {
        if (q.q("access_token") == null || q.q("access_token").isBlank()) throw new Http(401, "Token akses aplikasi kosong");
        JsonObject b = q.obj();
        String uuid = Json.s(b, "uuid");
        JsonObject u = null;
        for (JsonObject x : q.db.users.values()) if (Json.b(x, "$anonym") && uuid != null && uuid.equals(Json.s(x, "$uuid"))) u = x;
        if (u == null) {
            u = q.db.newUser("Hamba Allah", null, null, true);
            u.addProperty("$uuid", uuid);
        }
        device(u, b);
        return q.db.profile(u, q.db.login(u));
    }

    private static Object login(Req q) {
        JsonObject b = q.obj();
        JsonObject u = q.db.userByEmail(Json.s(b, "email"));
        if (u == null || !Json.s(u, "$password", "").equals(Json.s(b, "password"))) throw new Http(401, "Email atau kata sandi salah");
        device(u, b);
        return q.db.profile(u, q.db.login(u));
    }

    private static void device(JsonObject u, JsonObject b) {
        for (String k : new String[]{"fcm_token", "city"}) if (Json.s(b, k) != null) u.addProperty("$" + k, Json.s(b, k));
        if (b.has("location")) u.add("$location", b.get("location"));
    }

    /**
     * No e-mail goes out here: the request only adds a row to password_resets, although the reply
     * says a link was sent.
     */
    private static Object forgot(Req q) {
        JsonObject u = q.db.userByEmail(Json.s(q.obj(), "email"));
        if (u == null) throw new Http(404, "Email belum terdaftar");
        q.db.t("password_resets").add(Json.o("_id", q.db.id(), "$user", Json.s(u, "_id"), "created_at", Store.now()));
        return Json.ok("Tautan atur ulang kata sandi sudah dikirim ke " + Json.s(u, "email"));
    }

    private static Object getProfile(Req q) {
        JsonObject me = q.me();
        JsonObject u = q.user(q.p("id"));
        if (u != me) {
            Json.inc(u, "view_count", 1);
            q.db.t("views").add(0, Json.o("_id", q.db.id(), "$to", Json.s(u, "_id"), "$from", Json.s(me, "_id"), "created_at", Store.now()));
        }
        return q.db.profile(u, null);
    }

    /** PUT /users/{id}: the form carries fcm_token, aliasing, or name and bio. */
    private static Object updateProfile(Req q) {
        JsonObject me = q.me();
        JsonObject u = q.user(q.p("id"));
        if (u != me) throw new Http(403, "Hanya profil sendiri yang bisa diubah");
        for (Map.Entry<String, String> f : q.form().entrySet()) {
            switch (f.getKey()) {
                case "fcm_token": u.addProperty("$fcm_token", f.getValue()); break;
                case "aliasing": u.addProperty("aliasing", Boolean.parseBoolean(f.getValue())); break;
                case "name":
                    if (f.getValue().isBlank()) throw new Http(400, "Nama tidak boleh kosong");
                    u.addProperty("name", f.getValue());
                    break;
                case "bio": u.addProperty("bio", f.getValue()); break;
                default: break;
            }
        }
        return q.db.profile(u, null);
    }

    private static Object appreciate(Req q) {
        JsonObject me = q.me();
        JsonObject u = q.user(q.p("id"));
        if (u == me) throw new Http(400, "Tidak bisa mengapresiasi diri sendiri");
        long n = Math.max(1, Json.l(q.obj(), "appreciate_count"));
        Json.inc(u, "appreciate_count", n);
        q.db.t("appreciates").add(0, Json.o("_id", q.db.id(), "$to", Json.s(u, "_id"), "$from", Json.s(me, "_id"), "total", n, "created_at", Store.now()));
        q.db.notify(Json.s(u, "_id"), "appreciate_added", "Apresiasi baru", Json.s(me, "name") + " mengapresiasi Anda", Json.s(me, "_id"));
        return q.db.profile(u, null);
    }

    /** Appreciations or profile views received by a user, as Appreciate rows. */
    private static Object people(Req q, List<JsonObject> table, String userId) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject a : table) {
            if (!userId.equals(Json.s(a, "$to"))) continue;
            JsonObject row = q.db.mini(Json.s(a, "$from"));
            row.addProperty("created_at", Json.l(a, "created_at"));
            row.addProperty("total", Math.max(1, Json.l(a, "total")));
            row.addProperty("appreciate_count", Math.max(1, Json.l(a, "total")));
            out.add(row);
        }
        return q.page(out);
    }

    /** Badges with how many times the user earned each, from what the user did. */
    private static Object badges(Req q) {
        String uid = Json.s(q.user(q.p("id")), "_id");
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject b : q.db.t("badges")) {
            JsonObject row = (JsonObject) Json.pub(b);
            long step = Math.max(1, Json.l(b, "$step"));
            row.addProperty("total", metric(q.db, uid, Json.s(b, "$metric")) / step);
            out.add(row);
        }
        return out;
    }

    /** pages read, doa posted, amin given, donations made or khataman finished by a user. */
    static long metric(Store db, String uid, String what) {
        switch (String.valueOf(what)) {
            case "pages": return QuranApi.pagesRead(db, uid, 0, Long.MAX_VALUE);
            case "doa": return Json.filter(db.t("doa"), d -> uid.equals(Json.s(d, "$user"))).size();
            case "amin": return Json.filter(db.t("doa"), d -> Json.has(d, "$amins", uid)).size();
            case "donation": return Json.filter(db.t("donation_history"), h -> uid.equals(Json.s(h, "$user")) && "success".equals(Json.s(h, "$status"))).size();
            case "khatam": return Json.filter(db.t("khataman_progress"), k -> uid.equals(Json.s(k, "$user")) && "done".equals(Json.s(k, "status"))).size();
            default: return 0;
        }
    }

    /** "private": the user's own notifications; otherwise the public ones, for a partner if given. */
    private static Object notifications(Req q) {
        String me = Json.s(q.me(), "_id");
        boolean priv = "private".equals(q.q("category"));
        String partner = q.q("partner");
        List<JsonObject> list = Json.filter(q.db.t("notifications"), n -> priv ? me.equals(Json.s(n, "$user"))
                : Json.s(n, "$user") == null && (Json.s(n, "$partner") == null || Json.s(n, "$partner").equals(partner)));
        return q.page(Json.newest(list, "created_at"));
    }

    private static Object referralClick(Req q) {
        JsonObject me = q.me(), b = q.obj();
        String code = Json.s(b, "referral_code");
        if (code == null || code.isBlank()) throw new Http(400, "Kode referal kosong");
        boolean known = q.db.users.containsKey(code) || partnerByCodeOrNull(q, code) != null;
        if (!known) throw new Http(404, "Kode referal tidak dikenal");
        q.db.t("referral_clicks").add(Json.o("_id", q.db.id(), "referral_code", code, "install", Json.b(b, "install"),
                "$user", Json.s(me, "_id"), "created_at", Store.now()));
        if (q.db.users.containsKey(code) && !code.equals(Json.s(me, "_id"))) {
            q.db.notify(code, "invitation_accepted", "Undangan diterima", Json.s(me, "name") + " bergabung lewat tautan Anda", Json.s(me, "_id"));
        }
        return Json.o("_id", code, "status", "success");
    }

    private static List<JsonObject> referralTransactions(Req q) {
        // the user's own referrals; "id", when given, is one of the programs of /users/referrals
        JsonObject me = q.me();
        String code = Json.s(me, "_id"), program = q.q("id");
        // the CSV download sends only the dates: it lists the program the screen last asked for
        if (q.path.endsWith("/download")) program = Json.s(me, "$referral_program");
        else me.addProperty("$referral_program", program);
        long from = q.ql("from", 0), to = q.ql("to", Long.MAX_VALUE);
        if (to <= 0) to = Long.MAX_VALUE;
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject h : q.db.t("donation_history")) {
            long t = Json.l(h, "created_date");
            if (!code.equals(Json.s(h, "$referral")) || t < from || t > to) continue;
            if (program != null && !program.isEmpty() && !program.equals(Json.s(h, "$target"))) continue;
            double amount = Json.d(h, "amount");
            out.add(Json.o("amount", amount, "fee", Math.round(amount * 2.5) / 100.0, "time", Instant.ofEpochMilli(t).toString(),
                    "status", Json.s(h, "$status")));
        }
        return out;
    }

    private static JsonObject partnership(Req q) {
        String me = Json.s(q.me(), "_id");
        for (JsonObject p : q.db.t("partnerships")) {
            if (me.equals(Json.s(p, "$user"))) {
                if (Instant.parse(Json.s(p, "expired_date")).toEpochMilli() < Store.now()) return null;
                return p;
            }
        }
        return null;
    }

    private static JsonObject partnerByCodeOrNull(Req q, String code) {
        for (JsonObject p : q.db.t("partners")) if (code != null && (code.equalsIgnoreCase(Json.s(p, "code")) || code.equals(Json.s(p, "_id")))) return p;
        return null;
    }

    private static JsonObject partnerByCode(Req q, String code) {
        JsonObject p = partnerByCodeOrNull(q, code);
        if (p == null) throw new Http(404, "Kode mitra tidak ditemukan");
        return p;
    }

    private static JsonObject joinPartner(Req q, JsonObject partner) {
        String me = Json.s(q.me(), "_id");
        q.db.t("partnerships").removeIf(p -> me.equals(Json.s(p, "$user")));
        long now = Store.now();
        int days = Math.max(1, Json.i(partner, "duration"));
        JsonObject p = Json.o("_id", q.db.id(), "partner", Json.pub(partner), "created_date", Instant.ofEpochMilli(now).toString(),
                "modified_date", Instant.ofEpochMilli(now).toString(), "duration", days,
                "expired_date", Instant.ofEpochMilli(now + days * QuranApi.DAY).toString(), "$user", me);
        q.db.t("partnerships").add(p);
        if (Json.s(partner, "group_id") != null) {
            JsonObject g = q.db.find("groups", Json.s(partner, "group_id"));
            if (g != null) Json.add(g, "$members", me);
        }
        return p;
    }

    /** A voucher of the given kind, used once per user. */
    private static JsonObject voucher(Req q, String kind) {
        String me = Json.s(q.me(), "_id");
        String key = Json.s(q.obj(), "code");
        for (JsonObject v : q.db.t("vouchers")) {
            if (key != null && key.equalsIgnoreCase(Json.s(v, "code")) && kind.equals(Json.s(v, "kind"))) {
                if (!Json.add(v, "$used_by", me)) throw new Http(400, "Voucher sudah dipakai");
                return v;
            }
        }
        throw new Http(404, "Voucher tidak valid");
    }

    static JsonArray none() {
        return new JsonArray();
    }
}

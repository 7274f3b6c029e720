package stubserver;

import com.google.gson.JsonObject;

/**
 * The running stand-in's data as tests read or change it: the share-card editor's picture
 * backgrounds (the user's points, what the user owns) and the Quran content versions.
 */
public final class SeedData {

    private SeedData() {
    }

    /** The user's points on the server. */
    public static long points(String email) {
        return Json.l(StubServer.db.userByEmail(email), "poin");
    }

    /** Whether the user owns the background on the server. */
    public static boolean owns(String email, String id) {
        return Json.has(StubServer.db.find("galleries", id), "$owners", Json.s(StubServer.db.userByEmail(email), "_id"));
    }

    /** Raises a content type's version (e.g. "md" or "md_mapping") with the pages it changed. */
    public static void raiseContentVersion(String quranType, int version, int... pages) {
        synchronized (StubServer.db) {
            for (JsonObject c : StubServer.db.t("contents_version")) {
                if (Json.s(c, "quran_type").equals(quranType)) {
                    c.addProperty("last_version", version);
                    c.add("pages", StubServer.GSON.toJsonTree(pages));
                }
            }
        }
    }
}

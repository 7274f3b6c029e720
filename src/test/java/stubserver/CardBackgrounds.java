package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

/**
 * Test data for the share-card editor: picture backgrounds (type "image") in the running stand-in.
 * Its seed holds only the video and dynamic themes that the theme store lists.
 */
public final class CardBackgrounds {

    private CardBackgrounds() {
    }

    /** Adds a background; priceType 1 is sold in the store, 2 is paid with points. */
    public static void add(String id, String title, String category, long price, int priceType) {
        JsonArray assets = new JsonArray();
        assets.add(J.o("_id", id + "a", "name", "image", "type", "image", "src", StubServer.url() + "/img/" + id + "_bg.png"));
        JsonObject g = J.o("_id", id, "title", title, "type", "image", "thumbnail", StubServer.url() + "/img/" + id + ".png",
                "price", price, "price_type", priceType, "discount", 0, "paid", false, "category", category);
        g.add("assets", assets);
        if (StubServer.db.find("galleries", id) == null) StubServer.db.t("galleries").add(g);
    }

    /** The user's points on the server. */
    public static long points(String email) {
        return J.l(StubServer.db.userByEmail(email), "poin");
    }

    /** Whether the user owns the background on the server. */
    public static boolean owns(String email, String id) {
        return J.has(StubServer.db.find("galleries", id), "$owners", J.s(StubServer.db.userByEmail(email), "_id"));
    }
}

package stubserver;

/**
 * The share-card editor's picture backgrounds (type "image", seeded) as the running stand-in
 * holds them: the user's points and what the user owns.
 */
public final class CardBackgrounds {

    private CardBackgrounds() {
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

/*
 * Parses a Doa and a Recommendation from API-shaped JSON with Gson, sends each through a real
 * Parcel round trip inside an Intent, and checks nested objects, lists and scalar fields on the
 * copy that comes out.
 */
package com.briritor.app.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.Parcel;

import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * A doa and a recommendation are parsed from the API and handed to their detail screens as Intent
 * extras; they must come out of a marshalled Intent whole, nested objects included.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class DataParcelTest {

    @Test
    public void doaSurvivesMarshalledIntent() {
        Doa doa = new Gson().fromJson("{\"_id\":\"d1\",\"text\":\"Semoga sehat\","
                + "\"user\":{\"_id\":\"u1\",\"name\":\"Ali\",\"photo\":\"a.png\"},"
                + "\"receiver\":{\"_id\":\"u2\",\"name\":\"Budi\",\"photo\":\"b.png\"},"
                + "\"created_at\":\"2024-03-01T10:00:00Z\",\"total_amin\":2,"
                + "\"user_amin\":[{\"_id\":\"u3\",\"name\":\"Citra\",\"photo\":\"c.png\"}],"
                + "\"amin\":true,\"is_public\":true}", Doa.class);

        Doa back = marshal(new Intent().putExtra("doa", doa)).getParcelableExtra("doa");

        assertEquals("d1", back.getId());
        assertEquals("u2", back.getReceiver().getId());
        assertEquals("Citra", back.getUserAmin().get(0).getName());
        assertEquals(2, back.getTotalAmin());
        // created_at arrives as an ISO-8601 string and is expected back as epoch milliseconds.
        assertEquals(1709287200000L, back.getCreatedAt());
        assertTrue(back.isAmin() && back.isPublic());
    }

    @Test
    public void recommendationSurvivesMarshalledIntent() {
        Recommendation recommendation = new Gson().fromJson("{\"_id\":\"r1\",\"type\":\"donation\","
                + "\"image\":[\"i.png\"],\"tags\":[\"Infaq\"],\"like\":4,\"is_like\":true,"
                + "\"action\":{\"label\":\"Infaq\",\"target\":\"p1\"},"
                + "\"donation\":{\"name\":\"Masjid\",\"target\":1000,\"collected\":250,\"donatur\":3}}",
                Recommendation.class);

        Recommendation back = marshal(new Intent().putExtra("RECOMMEND_DATA", recommendation))
                .getParcelableExtra("RECOMMEND_DATA");

        assertEquals("donation", back.getType());
        assertEquals("Infaq", back.getTags().get(0));
        assertEquals(4, back.getLike());
        assertTrue(back.isLike());
        assertEquals("p1", back.getAction().getTarget());
        assertEquals(250, back.getDonation().getCollected());
        assertEquals(3, back.getDonation().getDonatur());
    }

    /**
     * Flattens the whole Intent into a Parcel and reads a new Intent from it, as crossing a
     * process boundary would. The data position is reset to 0 because writing leaves it at the
     * end, where reading would find nothing. The class loader is set because the extras are
     * unparcelled lazily on first access and must find the app's Parcelable classes there.
     */
    private static Intent marshal(Intent intent) {
        Parcel parcel = Parcel.obtain();
        intent.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        Intent received = Intent.CREATOR.createFromParcel(parcel);
        parcel.recycle();
        received.setExtrasClassLoader(DataParcelTest.class.getClassLoader());
        return received;
    }
}

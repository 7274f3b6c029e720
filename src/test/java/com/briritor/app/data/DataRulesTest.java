/*
 * Plain JUnit with no Android runtime: each test builds data objects directly and asserts one
 * rule's outcomes on chosen edge inputs, including null, a zero timestamp and a period with no
 * asset of its own.
 */
package com.briritor.app.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import java.util.ArrayList;

/**
 * Rules of the data classes: which deep-link types are referrals, when a
 * partner's premium has run out, and which asset a dynamic home theme shows.
 */
public class DataRulesTest {

    @Test
    public void referralTypesAreTheReferralKindsOnly() {
        assertTrue(Referral.isReferral("user"));
        assertTrue(Referral.isReferral("Campaign"));
        assertFalse(Referral.isReferral("sponsor"));
        assertFalse(Referral.isReferral("group_info"));
        // A null type must give false rather than throw.
        assertFalse(Referral.isReferral(null));
    }

    @Test
    public void partnerExpiresOnlyOnAPastDate() {
        long now = System.currentTimeMillis();
        // Expiry is given as epoch milliseconds in a string; one minute in the past counts as
        // expired, one minute ahead does not.
        assertTrue(partner(String.valueOf(now - 60_000)).isExpired());
        assertFalse(partner(String.valueOf(now + 60_000)).isExpired());
        // "0" is not treated as a past instant, even though it is the earliest epoch time.
        assertFalse(partner("0").isExpired());
        // An ISO-8601 string is accepted as well as milliseconds.
        assertTrue(partner("2001-01-01T00:00:00Z").isExpired());
    }

    @Test
    public void dynamicThemePicksTheAssetOfThePrayerPeriod() {
        Gallery gallery = new Gallery("g1", 0L, 1, "Langit", "dynamic", "thumb.png", true);
        ArrayList<Gallery.Assets> assets = new ArrayList<>();
        assets.add(new Gallery.Assets("subuh", "image", "subuh.png"));
        assets.add(new Gallery.Assets("maghrib", "video", "maghrib.mp4"));
        gallery.setAssetsList(assets);

        assertEquals("maghrib.mp4", gallery.getDynamicAsset("maghrib").getSrc());
        // There is no isya asset, so the lookup falls back to the subuh one.
        assertEquals("subuh.png", gallery.getDynamicAsset("isya").getSrc());
    }

    private static Partner partner(String expired) {
        return new Partner("P1", "Partner", "#000000", 30, "0", expired, new ArrayList<>());
    }
}

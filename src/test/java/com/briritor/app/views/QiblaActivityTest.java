/*
 * Checks that the qibla screen shows, in whole degrees, the great-circle bearing from the saved
 * location to the Kaaba, and that GreatCircleBearing.initial gives known bearings for several
 * cities.
 */
package com.briritor.app.views;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import com.briritor.app.R;
import com.briritor.app.data.LocationUser;
import com.briritor.app.data.preference.UserPreference;
import com.briritor.app.helper.GreatCircleBearing;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The compass points along the great circle to the Kaaba from the saved location. */
@RunWith(RobolectricTestRunner.class)
public class QiblaActivityTest {

    private static final double KAABA_LAT = 21.422487, KAABA_LNG = 39.826206;

    @Test
    public void theScreenShowsTheQiblaOfTheSavedPlace() {
        // The location is saved before the activity is built, so the screen reads it during
        // setup().
        UserPreference.saveUserLocation(RuntimeEnvironment.getApplication(), new LocationUser(-6.2088, 106.8456, "Jakarta", "Jakarta", "ID", "Indonesia"));
        QiblaActivity qibla = Robolectric.buildActivity(QiblaActivity.class).setup().get();
        // Jakarta's bearing of 295.15° (checked below) is shown as "295°".
        assertEquals("295°", ((TextView) qibla.findViewById(R.id.txt_kiblat_angle)).getText().toString());
    }

    @Test
    public void bearingsMatchThePublishedQiblaOfCitiesAroundMecca() {
        // A tolerance of 0.05° allows for small differences in the expected values.
        assertEquals(295.15, GreatCircleBearing.initial(-6.2088, 106.8456, KAABA_LAT, KAABA_LNG), 0.05); // Jakarta
        assertEquals(118.99, GreatCircleBearing.initial(51.5074, -0.1278, KAABA_LAT, KAABA_LNG), 0.05); // London
        assertEquals(58.48, GreatCircleBearing.initial(40.7128, -74.0060, KAABA_LAT, KAABA_LNG), 0.05); // New York
        // The start shares the Kaaba's longitude and lies south of it (10 < 21.42), so the path
        // runs due north and the bearing is exactly 0.
        assertEquals(0.0, GreatCircleBearing.initial(10, KAABA_LNG, KAABA_LAT, KAABA_LNG), 1e-9); // due north
    }
}

/*
 * Drives NextSholatCountTime on Robolectric's virtual clock. setTime starts a countdown whose text
 * is checked, and reaching zero is expected to post the stored LocationUser on the default
 * EventBus, where the registered Header collects it. A time shortly after a prayer is expected to
 * make the listener receive alternating blink flags until the window ends and the location is
 * posted again.
 */
package com.briritor.app.helper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import com.briritor.app.data.LocationUser;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/** The home header's countdown: it counts to the prayer, then blinks it for four minutes. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class NextSholatCountTimeTest {

    /**
     * Collects every LocationUser posted on the default bus; EventBus needs both the subscriber
     * class and its method to be public.
     */
    public static class Header {
        final List<LocationUser> recomputed = new ArrayList<>();

        @Subscribe
        public void on(LocationUser location) {
            recomputed.add(location);
        }
    }

    private final Header header = new Header();

    @Before
    public void register() {
        // Registered before each test and unregistered after it, so Header receives only this
        // test's posts and is not left on the shared default bus.
        EventBus.getDefault().register(header);
    }

    @After
    public void unregister() {
        EventBus.getDefault().unregister(header);
    }

    @Test
    public void countsDownHandsTheLocationBackAndBlinksThePrayerThatCame() {
        LocationUser place = new LocationUser();
        List<Boolean> blinks = new ArrayList<>();
        NextSholatCountTime counter = new NextSholatCountTime(RuntimeEnvironment.getApplication());
        // The listener must always be called with the position set below, and each call's flag is
        // collected to check the alternation.
        counter.setListener((position, change) -> {
            assertEquals(3, position);
            blinks.add(change);
        });
        counter.setPosition(3);
        counter.setLocation(place);

        counter.setTime(3_661_000, 7_200_000); // 1 h 1 min 1 s to go
        shadowOf(Looper.getMainLooper()).idle();
        // The remaining time is shown as a negative hh:mm:ss after a single idle.
        assertEquals("-01:01:01", counter.getText().toString());
        // Idling exactly the 3661 s brings the countdown to zero.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3661));
        assertEquals(1, header.recomputed.size()); // the prayer came: the header recomputes
        // Reaching zero from a countdown posts the location but does not blink.
        assertTrue(blinks.isEmpty());

        counter.setTime(7_140_000, 7_200_000); // the previous prayer began a minute ago
        // Two virtual seconds after a time one minute past the prayer must give three blink calls.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(3, blinks.size());
        // Consecutive flags differ, so the text alternates on each call.
        assertTrue(blinks.get(0) != blinks.get(1));
        // The minute already past plus these three minutes ends the four-minute blink window.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(3));
        assertEquals(2, header.recomputed.size()); // after four minutes the next prayer is shown
        // The second post carries the same LocationUser that was set on the counter.
        assertEquals(place, header.recomputed.get(1));
    }
}

package com.briritor.app.views;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Service;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import butterknife.internal.DebouncingOnClickListener;

import com.google.gson.JsonParser;
import com.briritor.app.data.preference.UserPreference;
import com.briritor.app.injection.module.NetworkModule;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.OutputStream;
import java.lang.reflect.Field;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import stubserver.StubServer;

/**
 * What the tests of the Quran tools (downloads, khataman, tajwid and makhraj, the share card, the
 * edition info and quick tools) share: the stand-in server, a signed-in seed user, taps, waiting
 * for the app's background work, bound services and the dialogs a screen shows.
 */
public final class QuranToolsSupport {

    private QuranToolsSupport() {
    }

    public static Context context() {
        return RuntimeEnvironment.getApplication();
    }

    /** Starts the stand-in server and points the app at it; call before the screen is built. */
    public static void startServer() throws Exception {
        System.setProperty(NetworkModule.SERVER_PROPERTY, StubServer.start(0));
    }

    /** Signs Aisyah in the way the login screen leaves the preferences. */
    public static void signIn() throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(StubServer.url() + "/auth/login").openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/json");
        try (OutputStream os = c.getOutputStream()) {
            os.write("{\"email\":\"aisyah@briritor.example\",\"password\":\"rahasia123\"}".getBytes(StandardCharsets.UTF_8));
        }
        String body = new String(c.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        UserPreference.setUserToken(context(), JsonParser.parseString(body).getAsJsonObject().get("token").getAsString());
        UserPreference.setAnonym(context(), false);
    }

    /** A user's tap; Butter Knife's debounce flag is cleared first, as a device's next frame does. */
    public static void tap(View view) throws Exception {
        Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
        enabled.setAccessible(true);
        enabled.setBoolean(null, true);
        assertTrue("not tappable: " + view, view.performClick());
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Runs the main looper, its clock (frames, delayed messages) moving on with the real one, until
     * the condition holds (at most 30 s).
     */
    public static void await(String what, BooleanSupplier condition) throws InterruptedException {
        boolean met = condition.getAsBoolean();
        for (int i = 0; i < 1500 && !met; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            Thread.sleep(20);
            met = condition.getAsBoolean();
        }
        assertTrue("timed out waiting for " + what, met);
    }

    /**
     * Lets bindService(…) reach a running instance of the service, as the system would: the
     * service is created and handed the binding intent (the extras its client puts in it).
     */
    public static <T extends Service> T bindable(Class<T> serviceClass, Intent binding) {
        T service = Robolectric.setupService(serviceClass);
        shadowOf(RuntimeEnvironment.getApplication()).setComponentNameAndServiceForBindService(
                new ComponentName(context(), serviceClass), service.onBind(binding));
        return service;
    }

    /** The fragment (a dialog) the activity shows under the tag, once it is there. */
    @SuppressWarnings("unchecked")
    public static <T extends Fragment> T shown(FragmentActivity activity, Class<T> type) throws InterruptedException {
        Fragment[] found = new Fragment[1];
        await(type.getSimpleName(), () -> {
            for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
                if (type.isInstance(f) && f.getView() != null) found[0] = f;
            }
            return found[0] != null;
        });
        return (T) found[0];
    }

    public static String lastToast() {
        return ShadowToast.getTextOfLatestToast();
    }
}

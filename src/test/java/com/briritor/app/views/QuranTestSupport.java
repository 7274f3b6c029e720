package com.briritor.app.views;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.view.View;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import butterknife.internal.DebouncingOnClickListener;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.briritor.app.data.preference.UserPreference;
import com.briritor.app.injection.module.NetworkModule;

import java.io.OutputStream;
import java.lang.reflect.Field;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;
import java.util.function.Predicate;

import stubserver.StubServer;

/**
 * What the Quran screens' tests share: the stand-in server the app is pointed at, a signed-in
 * seed user, and waiting for the app's background work (Room, RxJava io) to reach the main thread.
 */
public final class QuranTestSupport {

    private QuranTestSupport() {
    }

    /** Starts the stand-in server and points the app at it (before the app graph is built). */
    public static String startServer() throws Exception {
        String url = StubServer.start(0);
        System.setProperty(NetworkModule.SERVER_PROPERTY, url);
        return url;
    }

    /** Signs the seed user Aisyah in, as the login screen leaves the preferences, and returns her token. */
    public static String signIn(Context context) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(StubServer.url() + "/auth/login").openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/json");
        try (OutputStream os = c.getOutputStream()) {
            os.write("{\"email\":\"aisyah@briritor.example\",\"password\":\"rahasia123\"}".getBytes(StandardCharsets.UTF_8));
        }
        JsonObject profile = JsonParser.parseString(new String(c.getInputStream().readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
        String token = profile.get("token").getAsString();
        UserPreference.setUserToken(context, token);
        UserPreference.setAnonym(context, false);
        return token;
    }

    /** A GET to the stand-in server with the given token; the body as text. */
    public static String get(String path, String token) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(StubServer.url() + path).openConnection();
        c.setRequestProperty("Authorization", "Bearer " + token);
        return new String(c.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
    }

    /**
     * A user's tap on a view. Butter Knife's click listeners ignore a tap until a message they post
     * after the previous one has run; on a device that happens within a frame, but a test that ends
     * before the looper ran it leaves the next test's taps ignored. So the flag is cleared first.
     */
    public static void tap(View view) throws Exception {
        Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
        enabled.setAccessible(true);
        enabled.setBoolean(null, true);
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the main looper until the condition holds (at most 15 s). */
    public static void await(String what, BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 750 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue("timed out waiting for " + what, condition.getAsBoolean());
    }

    /** The first value a LiveData (a Room query) delivers that meets the condition. */
    public static <T> T read(LiveData<T> liveData, Predicate<T> condition) throws InterruptedException {
        List<T> box = new ArrayList<>();
        Observer<T> observer = value -> {
            if (value != null && condition.test(value)) box.add(value);
        };
        liveData.observeForever(observer);
        await("a query result", () -> !box.isEmpty());
        liveData.removeObserver(observer);
        return box.get(0);
    }
}

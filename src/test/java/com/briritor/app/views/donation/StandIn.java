package com.briritor.app.views.donation;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.view.View;

import com.briritor.app.data.preference.UserPreference;
import com.briritor.app.injection.module.NetworkModule;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.function.BooleanSupplier;

import stubserver.StubServer;

/**
 * The donation tests' link to the stand-in server: start it before the app's graph is built,
 * sign a seed user in, read a record as the app would, and wait for the app's calls to answer.
 */
public final class StandIn {

    private StandIn() {
    }

    public static void start() throws Exception {
        StubServer.start(0);
        System.setProperty(NetworkModule.SERVER_PROPERTY, StubServer.url());
    }

    /** Signs a seed user in (password rahasia123) and stores the session as the app's login does. */
    public static void login(Context context, String email) throws Exception {
        JsonObject profile = call("POST", "/auth/login", null,
                "{\"email\":\"" + email + "\",\"password\":\"rahasia123\"}", JsonObject.class);
        UserPreference.setUserToken(context, profile.get("token").getAsString());
        UserPreference.setUserId(context, profile.get("_id").getAsString());
    }

    /** A record from the server, parsed into one of the app's data classes. */
    public static <T> T get(Context context, String path, Class<T> type) throws Exception {
        return call("GET", path, UserPreference.getUserToken(context), null, type);
    }

    private static <T> T call(String method, String path, String token, String body, Class<T> type) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(StubServer.url() + path).openConnection();
        c.setRequestMethod(method);
        if (token != null) c.setRequestProperty("Authorization", "Bearer " + token);
        if (body != null) {
            c.setDoOutput(true);
            c.setRequestProperty("Content-Type", "application/json");
            try (OutputStream out = c.getOutputStream()) {
                out.write(body.getBytes(StandardCharsets.UTF_8));
            }
        }
        try (InputStreamReader in = new InputStreamReader(c.getInputStream(), StandardCharsets.UTF_8)) {
            return new Gson().fromJson(in, type);
        }
    }

    /** Taps a view as a user does; the main looper then runs, which also re-arms debounced buttons. */
    public static void tap(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the main looper until the condition holds (the app's calls answer on io threads). */
    public static void waitUntil(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out waiting for the app", System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }
}

package com.briritor.app.views.group;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.view.View;

import com.briritor.app.data.Profile;
import com.briritor.app.data.preference.UserPreference;
import com.briritor.app.injection.module.NetworkModule;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.function.BooleanSupplier;

import stubserver.StubServer;

/**
 * The group tests' link to the stand-in server: start it before the app's graph is built, sign a
 * seed user in as the app's login stores it, call it directly to set a scene, and wait for the
 * app's calls (which answer on io threads) to reach the screen.
 */
final class GroupStandIn {
    static final String AISYAH = "aisyah@briritor.example";
    static final String BUDI = "budi@briritor.example";

    private GroupStandIn() {
    }

    static void start() throws Exception {
        StubServer.start(0);
        System.setProperty(NetworkModule.SERVER_PROPERTY, StubServer.url());
    }

    /** Signs a seed user in (password rahasia123) and stores the session as BaseActivity does. */
    static Profile login(Context context, String email) throws Exception {
        Profile profile = new Gson().fromJson(signIn(email), Profile.class);
        UserPreference.saveUserProfile(context, profile);
        UserPreference.setUserId(context, profile.get_id());
        UserPreference.setUserToken(context, profile.getToken());
        UserPreference.setAnonym(context, false);
        return profile;
    }

    /** Calls the server as a seed user, signed in apart from the app; answers the JSON body. */
    static JsonElement as(String email, String method, String path, String body) throws Exception {
        return call(method, path, signIn(email).get("token").getAsString(), body);
    }

    private static JsonObject signIn(String email) throws Exception {
        return call("POST", "/auth/login", null,
                "{\"email\":\"" + email + "\",\"password\":\"rahasia123\"}").getAsJsonObject();
    }

    /** A new public group of aisyah's; answers its id. */
    static String newGroup(String name) throws Exception {
        return as(AISYAH, "POST", "/groups", "{\"name\":\"" + name + "\"}").getAsJsonObject().get("_id").getAsString();
    }

    private static JsonElement call(String method, String path, String token, String body) throws Exception {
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
        try (InputStream in = c.getInputStream()) {
            return new Gson().fromJson(new InputStreamReader(in, StandardCharsets.UTF_8), JsonElement.class);
        }
    }

    /** Taps a view as a user does, then runs the main looper. */
    static void tap(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the main looper until the condition holds. */
    static void waitUntil(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out waiting for the app", System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }
}

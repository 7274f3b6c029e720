package com.briritor.app.views;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;

import com.briritor.app.data.Profile;
import com.briritor.app.data.network.request.LoginRequest;
import com.briritor.app.data.preference.UserPreference;
import com.briritor.app.injection.module.NetworkModule;
import com.briritor.app.injection.module.NetworkModule_ApiFactory;
import com.briritor.app.injection.module.NetworkModule_OkhttpFactory;
import com.briritor.app.injection.module.NetworkModule_RetrofitFactory;
import com.briritor.app.injection.module.NetworkModule_UrlFactory;
import com.google.gson.Gson;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Queue;
import java.util.Scanner;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.function.BooleanSupplier;

import stubserver.StubServer;

/**
 * For the account and information screens' tests: points the app at the stand-in server of
 * stubs/server and holds the presenters' io() work back until the test idles, so answers arrive
 * after the screen is up, as they do over a network, and have arrived once idle() returns.
 */
public final class AccountTestSupport {

    private static final Queue<Runnable> NETWORK = new ConcurrentLinkedQueue<>();

    private AccountTestSupport() {
    }

    /** Call in @Before, before the screen is built. */
    public static void useStandInServer() throws Exception {
        StubServer.stop();
        StubServer.start(0);
        System.setProperty(NetworkModule.SERVER_PROPERTY, StubServer.url());
        NETWORK.clear();
        // Butterknife closes its click debounce until a main-looper post opens it again; a post
        // dropped with an earlier test's looper would leave it closed for every later test.
        Field debounce = DebouncingOnClickListener.class.getDeclaredField("enabled");
        debounce.setAccessible(true);
        debounce.setBoolean(null, true);
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.from(NETWORK::add));
    }

    public static Context context() {
        return RuntimeEnvironment.getApplication();
    }

    /** Call in @After. */
    public static void reset() {
        try {
            idle();
        } finally {
            RxJavaPlugins.reset();
            System.clearProperty(NetworkModule.SERVER_PROPERTY);
            StubServer.stop();
        }
    }

    /** Runs what the main thread and the held-back requests have to do, until both are done. */
    public static void idle() {
        ShadowLooper main = shadowOf(Looper.getMainLooper());
        main.idle();
        for (Runnable request; (request = NETWORK.poll()) != null; ) {
            request.run();
            main.idle();
        }
    }

    /** Idles the main looper until the condition holds (work of other threads lands there). */
    public static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            idle();
            Thread.sleep(10);
        }
        idle();
    }

    /** Lays a list out so that its rows exist and can be tapped. */
    public static View row(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, list.getMeasuredHeight());
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /**
     * Logs a seed account in (password rahasia123) and stores the login as the login dialog's
     * hosts do (BaseActivity.setDataLogin).
     */
    public static Profile signIn(Context context, String email) {
        NetworkModule module = new NetworkModule();
        Profile profile = NetworkModule_ApiFactory.create(module, NetworkModule_RetrofitFactory.create(module,
                NetworkModule_UrlFactory.create(module), NetworkModule_OkhttpFactory.create(module))).get()
                .postAuthLogin(new LoginRequest("test-device", email, "rahasia123")).blockingFirst();
        UserPreference.saveUserProfile(context, profile);
        UserPreference.setUserId(context, profile.get_id());
        UserPreference.setUserToken(context, profile.getToken());
        UserPreference.setAnonym(context, false);
        return profile;
    }

    /** The anonymous login every new install gets (HomeActivity.loginAnonym). */
    public static void signInAnonymously(Context context) throws Exception {
        Profile profile = new Gson().fromJson(call("POST", "/auth/anonymous?access_token=app", null,
                "{\"uuid\":\"test-device\"}"), Profile.class);
        UserPreference.setUserId(context, profile.get_id());
        UserPreference.setUserToken(context, profile.getToken());
        UserPreference.setAnonym(context, true);
    }

    /** The token of a seed account, for what that user does on another device. */
    public static String tokenOf(String email) throws Exception {
        String json = call("POST", "/auth/login", null,
                "{\"email\":\"" + email + "\",\"password\":\"rahasia123\"}");
        return new Gson().fromJson(json, Profile.class).getToken();
    }

    /** What another user or device does on the stand-in server: one request, its JSON answer. */
    public static String call(String method, String path, String token, String json) throws Exception {
        HttpURLConnection connection = (HttpURLConnection) new URL(StubServer.url() + path).openConnection();
        connection.setRequestMethod(method);
        connection.setRequestProperty("Authorization", "Bearer " + token);
        if (json != null) {
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", "application/json");
            try (OutputStream out = connection.getOutputStream()) {
                out.write(json.getBytes(StandardCharsets.UTF_8));
            }
        }
        try (InputStream in = connection.getResponseCode() < 400 ? connection.getInputStream() : connection.getErrorStream();
             Scanner scanner = new Scanner(in, "UTF-8")) {
            return scanner.useDelimiter("\\A").hasNext() ? scanner.next() : "";
        }
    }
}

package com.briritor.app.views.doa;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;

import com.briritor.app.data.Profile;
import com.briritor.app.data.network.request.LoginRequest;
import com.briritor.app.data.preference.UserPreference;
import com.briritor.app.injection.module.NetworkModule;
import com.briritor.app.presenters.LoginPresenter;
import com.briritor.app.views.profile.ProfileView;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.lang.reflect.Field;
import java.lang.reflect.Proxy;
import java.time.Duration;
import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.function.Supplier;

import stubserver.StubServer;

/** The doa and dzikir tests' backend: a fresh stand-in server, a login through LoginPresenter, waiting. */
public final class StubBackend {

    private StubBackend() {
    }

    /** A server with fresh seed data for one test class; the app's graph reads the setting later. */
    public static String start() throws IOException {
        StubServer.stop();
        String url = StubServer.start(0);
        System.setProperty(NetworkModule.SERVER_PROPERTY, url);
        return url;
    }

    public static void stop() {
        StubServer.stop();
        System.clearProperty(NetworkModule.SERVER_PROPERTY);
    }

    /** Logs in with a seed account and keeps the session as the screens do on onLoginSuccess. */
    public static Profile login(String email) {
        Context context = RuntimeEnvironment.getApplication();
        Profile[] result = new Profile[1];
        ProfileView view = (ProfileView) Proxy.newProxyInstance(ProfileView.class.getClassLoader(),
                new Class<?>[]{ProfileView.class}, (proxy, method, args) -> {
                    if (method.getName().equals("onLoginSuccess")) result[0] = (Profile) args[0];
                    return method.getDeclaringClass() == Object.class ? method.invoke(result, args) : null;
                });
        LoginPresenter presenter = new LoginPresenter(context);
        presenter.attachView(view);
        presenter.authLogin(new LoginRequest("test-device", email, "rahasia123"));
        Profile profile = until(() -> result[0]);
        UserPreference.saveUserProfile(context, profile);
        UserPreference.setUserId(context, profile.get_id());
        UserPreference.setUserToken(context, profile.getToken());
        UserPreference.setAnonym(context, false);
        return profile;
    }

    /**
     * A tap on a view. Butter Knife's debounce flag is static and is turned on again by a task on
     * the main looper, which Robolectric drops at the end of a test; so it is set here around the
     * tap, and no test leaves it off for the next.
     */
    public static void tap(View view) {
        enableTaps();
        view.performClick();
        enableTaps();
    }

    private static void enableTaps() {
        try {
            Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
            enabled.setAccessible(true);
            enabled.setBoolean(null, true);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    private static final Queue<Runnable> HELD = new ConcurrentLinkedQueue<>();

    /** From here on the app's requests wait until sendHeld, as over a slow network; RxJavaPlugins.reset() ends it. */
    public static void holdRequests() {
        HELD.clear();
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.from(HELD::add));
    }

    /** Sends the held requests, and those their replies send, delivering each reply on the main thread. */
    public static void sendHeld() {
        for (Runnable request; (request = HELD.poll()) != null; ) {
            request.run();
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /** Runs the main looper until the supplier gives a value (not null, not false), for up to 10 s. */
    public static <T> T until(Supplier<T> condition) {
        for (int i = 0; i < 400; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            T value = condition.get();
            if (value != null && !Boolean.FALSE.equals(value)) return value;
            try {
                Thread.sleep(25);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        throw new AssertionError("condition not met in time");
    }

    /** The row of a list whose view textId shows text, or null. */
    public static View row(RecyclerView list, int textId, String text) {
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView view = list.getChildAt(i).findViewById(textId);
            if (view != null && text.contentEquals(view.getText())) return list.getChildAt(i);
        }
        return null;
    }
}

package com.briritor.app;

import android.os.Looper;

import androidx.arch.core.executor.ArchTaskExecutor;
import androidx.arch.core.executor.DefaultTaskExecutor;

import io.reactivex.Scheduler;
import io.reactivex.android.plugins.RxAndroidPlugins;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import org.robolectric.pluginapi.TestEnvironmentLifecyclePlugin;

import java.lang.reflect.Field;
import java.util.concurrent.TimeUnit;

import timber.log.Timber;

/**
 * Robolectric runs every test class in one JVM, but libraries and the app keep static state that a test
 * leaves behind:
 * - Butterknife's click debounce is a static flag that a task on the main looper sets back after
 *   each click. Robolectric drops that task when a test ends, so a test ending right after a click
 *   would leave every bound button dead for the tests after it.
 * - EventBus.getDefault() keeps the screens earlier tests left open registered, and they would
 *   answer this test's events.
 * - Room runs its LiveData queries on the arch components' static pool of four threads; work that
 *   earlier tests left waiting there (on databases they never closed) would starve this test's
 *   queries.
 * - The app's own singletons (Partnership, MusicControl) live as long as the process; each test is
 *   a new start of the app, with a new Application.
 * - Calls that earlier tests left running on io threads would deliver their answers to this
 *   test's main looper, into screens of an app that has ended.
 * - Each new Application plants one more Timber tree, so every log line would be written once per
 *   test run before it.
 * Before each test this sets the flag back and starts a fresh default EventBus, thread pool,
 * singletons and main-thread scheduler, and uproots the trees.
 */
public class StaticStateReset implements TestEnvironmentLifecyclePlugin {
    private static MainThreadOfOneStart thisStart;

    @Override
    public void onSetupApplicationState() {
        // Before the sandbox's first test there is no main looper yet, and nothing to reset.
        if (Looper.getMainLooper() == null) return;
        try {
            setStatic("butterknife.internal.DebouncingOnClickListener", "enabled", true);
            setStatic("org.greenrobot.eventbus.EventBus", "defaultInstance", null);
            ArchTaskExecutor.getInstance().setDelegate(new DefaultTaskExecutor());
            setStatic("com.briritor.app.helper.Partnership", "instance", null);
            setStatic("com.briritor.app.helper.MusicControl", "instance", null);
            if (thisStart != null) thisStart.ended = true;
            MainThreadOfOneStart started = new MainThreadOfOneStart();
            thisStart = started;
            RxAndroidPlugins.setMainThreadSchedulerHandler(scheduler -> started);
            Timber.uprootAll();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void setStatic(String className, String fieldName, Object value) throws ReflectiveOperationException {
        Field field = Class.forName(className).getDeclaredField(fieldName);
        field.setAccessible(true);
        field.set(null, value);
    }

    /** The main thread for one test: once the test is over, what is handed to it is dropped. */
    private static final class MainThreadOfOneStart extends Scheduler {
        private final Scheduler main = AndroidSchedulers.from(Looper.getMainLooper());
        private volatile boolean ended;

        @Override
        public Worker createWorker() {
            Worker worker = main.createWorker();
            return new Worker() {
                @Override
                public Disposable schedule(Runnable run, long delay, TimeUnit unit) {
                    return worker.schedule(() -> {
                        if (!ended) run.run();
                    }, delay, unit);
                }

                @Override
                public void dispose() {
                    worker.dispose();
                }

                @Override
                public boolean isDisposed() {
                    return worker.isDisposed();
                }
            };
        }
    }
}

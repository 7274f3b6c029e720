package com.briritor.app;

import android.os.Looper;

import androidx.arch.core.executor.ArchTaskExecutor;
import androidx.arch.core.executor.DefaultTaskExecutor;

import org.robolectric.pluginapi.TestEnvironmentLifecyclePlugin;

import java.lang.reflect.Field;

/**
 * Robolectric runs every test class in one JVM, but two libraries keep static state that a test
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
 * Before each test this sets the flag back and starts a fresh default EventBus, thread pool and
 * singletons.
 */
public class StaticStateReset implements TestEnvironmentLifecyclePlugin {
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
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void setStatic(String className, String fieldName, Object value) throws ReflectiveOperationException {
        Field field = Class.forName(className).getDeclaredField(fieldName);
        field.setAccessible(true);
        field.set(null, value);
    }
}

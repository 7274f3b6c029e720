package com.briritor.app;

import android.os.Looper;

import org.robolectric.pluginapi.TestEnvironmentLifecyclePlugin;

import java.lang.reflect.Field;

/**
 * Butterknife's click debounce is a static flag that a task on the main looper sets back after each
 * click. Robolectric drops that task when a test ends, so a test that ends right after a click
 * would leave every bound button dead for the tests after it in the same JVM. Before each test this
 * sets the flag back, as the dropped task would have.
 */
public class ButterKnifeReset implements TestEnvironmentLifecyclePlugin {
    @Override
    public void onSetupApplicationState() {
        // Before the sandbox's first test there is no main looper yet, and no click either.
        if (Looper.getMainLooper() == null) return;
        try {
            Field enabled = Class.forName("butterknife.internal.DebouncingOnClickListener").getDeclaredField("enabled");
            enabled.setAccessible(true);
            enabled.setBoolean(null, true);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}

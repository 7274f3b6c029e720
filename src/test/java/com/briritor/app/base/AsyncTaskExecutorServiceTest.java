/*
 * Runs one AsyncTaskExecutorService subclass end to end, recording from inside each callback
 * whether it ran on the main looper's thread, so both the order of the callbacks and the thread of
 * each are checked.
 */
package com.briritor.app.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

/** The task needs no app graph, so a plain Application hosts it. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AsyncTaskExecutorServiceTest {

    @Test
    public void doInBackgroundRunsOffTheMainThreadAndResultsReturnToIt() throws Exception {
        Thread main = Looper.getMainLooper().getThread();
        AtomicReference<Thread> worker = new AtomicReference<>();
        List<String> calls = new ArrayList<>();

        // The type arguments are parameter, progress and result in that order, matching
        // doInBackground(String), onProgressUpdate(Integer) and onPostExecute(String).
        new AsyncTaskExecutorService<String, Integer, String>() {
            @Override
            protected void onPreExecute() {
                calls.add("pre on main " + (Thread.currentThread() == main));
            }

            @Override
            protected String doInBackground(String param) {
                worker.set(Thread.currentThread());
                publishProgress(50);
                return param + " done";
            }

            @Override
            protected void onProgressUpdate(Integer progress) {
                calls.add("progress " + progress + " on main " + (Thread.currentThread() == main));
            }

            @Override
            protected void onPostExecute(String result) {
                calls.add(result + " on main " + (Thread.currentThread() == main));
            }
        }.execute("download");

        // Callbacks that reach the main thread through its looper only run when the test idles it,
        // so the loop sleeps 10 ms and idles up to 500 times, about 5 s of real time, stopping
        // once all three entries are recorded.
        for (int i = 0; i < 500 && calls.size() < 3; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // The thread recorded in doInBackground must not be the main thread.
        assertNotSame(main, worker.get());
        assertEquals(Arrays.asList("pre on main true", "progress 50 on main true", "download done on main true"), calls);
    }
}

package com.briritor.app.base;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * A one-shot background task in the shape of AsyncTask, on an ExecutorService. doInBackground runs
 * on a worker thread; onPreExecute, onProgressUpdate and onPostExecute run on the main thread.
 */
public abstract class AsyncTaskExecutorService<Params, Progress, Result> {

    private final ExecutorService executor = Executors.newSingleThreadExecutor();

    private final Handler handler = new Handler(Looper.getMainLooper());

    protected void onPreExecute() {
    }

    protected abstract Result doInBackground(Params params);

    protected void onPostExecute(Result result) {
    }

    protected void onProgressUpdate(Progress progress) {
    }

    public void execute() {
        execute(null);
    }

    public void execute(Params params) {
        Runnable start = () -> {
            onPreExecute();
            executor.execute(() -> {
                Result result = doInBackground(params);
                handler.post(() -> onPostExecute(result));
            });
            // Runs the task already queued, then lets the worker thread end.
            executor.shutdown();
        };
        if (Looper.myLooper() == Looper.getMainLooper()) {
            start.run();
        } else {
            handler.post(start);
        }
    }

    /**
     * Called from doInBackground; onProgressUpdate receives the value on the main thread.
     */
    protected void publishProgress(Progress progress) {
        handler.post(() -> onProgressUpdate(progress));
    }
}

/*
 * Downloads files through Retrofit and writes them to storage on background tasks, reporting
 * progress, completion and failure to the attached DownloaderView. In the single-file path,
 * downloadFileByUrl or downloadFileByService builds a call and downloadFile enqueues it. A
 * DownloaderTask then runs saveToDisk, and its (bytes, total) pairs come back in onProgressUpdate
 * as a percentage, a completion or a failure. In the mapping path, getMapping fetches mapping JSON
 * with RxJava, saves it through SaveJsonData, then calls downloadFileByUrlMultiple, which hands
 * the body to a DownloaderContentTask that runs saveToDiskMultiple and reports page numbers. The
 * isCancel flag is checked at the entry methods and between the stages of the mapping path, and
 * fileToPlay names the latest file so that only its finish is reported.
 */
package com.briritor.app.presenters;

import android.content.ContentValues;
import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;
import android.util.Log;
import android.util.Pair;

import com.google.common.base.Optional;
import com.google.gson.Gson;
import com.briritor.app.api.ApiService;
import com.briritor.app.base.AsyncTaskExecutorService;
import com.briritor.app.base.BaseApp;
import com.briritor.app.base.BasePresenterView;
import com.briritor.app.data.network.MappingRegionResponse;
import com.briritor.app.data.network.MappingResponse;
import com.briritor.app.data.preference.UserPreference;
import com.briritor.app.views.DownloaderView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileOutputStream;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.Writer;
import java.util.Objects;

import javax.inject.Inject;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import timber.log.Timber;

public class DownloadPresenter implements BasePresenterView<DownloaderView> {
    DownloaderTask downloaderTask;
    DownloaderContentTask downloaderContentTask;
    /**
     * Set to the filename of the latest successful response in either path. A task reports its
     * finish only while its own filename still matches, so when downloads overlap only the one
     * whose response arrived last reports completion.
     */
    private String fileToPlay;
    /**
     * Written by the mapping observer in getMapping and read in its onComplete; every getMapping
     * call shares this one field.
     */
    private MappingResponse response;
    @Inject
    public ApiService apiService;
    /**
     * Holds the Rx subscriptions of getMapping so detachView can dispose them. The Retrofit calls
     * and tasks are not tracked here, which is why their callbacks check view for null.
     */
    public CompositeDisposable disposable;
    private DownloaderView view;
    /**
     * Set by cancelDownload and cleared only by enableDownload, so after a cancel every entry
     * method fails at once until enableDownload is called.
     */
    private boolean isCancel = false;
    private final Context context;

    /**
     * Writes a JSON string to a file off the main thread through createJson. Nothing is reported
     * back, so a failed write only shows as a printed stack trace.
     */
    public class SaveJsonData extends AsyncTaskExecutorService<Void, Void, Void> {
        String json;
        String fileNameJson;

        public SaveJsonData(String json, String fileNameJson) {
            this.json = json;
            this.fileNameJson = fileNameJson;
        }

        @Override
        protected Void doInBackground(Void aVoid) {
            createJson(json, fileNameJson);
            return null;
        }

        @Override
        protected void onPostExecute(Void aVoid) {

        }
    }

    public DownloadPresenter(Context context) {
        // Injects apiService through the app component; this has to happen before any download
        // method, since they all call apiService.
        BaseApp.getAppComponent().inject(this);
        this.context = context;
        disposable = new CompositeDisposable();
    }


    @Override
    public void attachView(DownloaderView mView) {
        this.view = mView;
    }


    @Override
    public void detachView() {
        // Disposing first stops pending getMapping callbacks from reaching a view that is about to
        // be dropped.
        disposable.clear();
        this.view = null;
    }

    /**
     * Same as the overload below but without the authorization argument. When cancelled it reports
     * to position 0 and calls view without a null check, so attachView must come first.
     */
    public void downloadFileByUrl(String fileDownloadUrl, String filename, String mime) {
        Call<ResponseBody> call = apiService.downloadFileByUrl(fileDownloadUrl);
        if(!isCancel) {
            downloadFile(call, filename, mime);
        } else {
            view.onFailDownload("cancel download", 0);
            isCancel = true;
        }
    }

    /**
     * The authorization value is passed on as given, unlike downloadFileByService, which builds
     * its own.
     */
    public void downloadFileByUrl(String authorization, String fileDownloadUrl, String filename, String mime) {
        Call<ResponseBody> call = apiService.downloadFileByUrl(authorization, fileDownloadUrl);
        if(!isCancel) {
            downloadFile(call, filename, mime);
        } else {
            view.onFailDownload("cancel download", 0);
            isCancel = true;
        }
    }

    /**
     * Builds the header value from the stored user token, so a token abc becomes "Bearer abc", and
     * passes the date range in milliseconds to downloadDonaturByUrl. The body then follows the
     * same downloadFile path.
     */
    public void downloadFileByService(String fileDownloadUrl, String filename, long dateMillisFrom, long dateMillisTo, String mime) {
        String auth = UserPreference.getUserToken(context);
        auth = "Bearer " + auth;
        Call<ResponseBody> call = apiService.downloadDonaturByUrl(auth, fileDownloadUrl, dateMillisFrom, dateMillisTo);
        if(!isCancel) {
            downloadFile(call, filename, mime);
        } else {
            view.onFailDownload("cancel download", 0);
            isCancel = true;
        }
    }

    /**
     * When the block URL and filename are both given, two requests run at once. The block mapping
     * is only saved, while completion of the main mapping saves it and starts the file download at
     * pos. Nothing orders the two requests, so the file download can begin before the block JSON
     * is written.
     */
    public void getMapping(
            String auth,
            int pos,
            String fileDownloadUrl,
            String filename,
            String mappingDownloadUrl,
            String mappingFilename,
            String mappingBlockDownloadUrl,
            String mappingBlockFilename
    ) {
        if (!isCancel) {
            if (mappingBlockDownloadUrl != null && mappingBlockFilename != null) {
                disposable.add(apiService.getMappingBlock(auth, mappingBlockDownloadUrl)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeWith(new DisposableObserver<MappingRegionResponse>() {
                            // Kept per observer, so the block response never overwrites the
                            // presenter's mapping response.
                            MappingRegionResponse response;

                            @Override
                            public void onNext(MappingRegionResponse mappingResponse) {
                                response = mappingResponse;
                            }

                            @Override
                            public void onError(Throwable e) {
                                // Only an IOException, the type Retrofit uses for network
                                // failures, gets a message; any other error reaches the view with
                                // an empty string.
                                String errorMessage = "";
                                if (e instanceof IOException) {
                                    errorMessage = "no internet";
                                }
                                view.onFailDownload(errorMessage, pos);
                            }

                            @Override
                            public void onComplete() {
                                // If no item was emitted, nothing is written. Otherwise the old
                                // file is deleted, with the result ignored, and the JSON is
                                // written again from scratch.
                                if (response != null) {
                                    File blockFile = new File(mappingBlockFilename);
                                    blockFile.delete();
                                    String stringData = new Gson().toJson(response);
                                    // A cancel that arrived during the request skips the save.
                                    if (!isCancel) {
                                        new SaveJsonData(stringData, mappingBlockFilename).execute();
                                    }
                                }
                            }
                        }));
            }
            disposable.add(apiService.getMapping(auth, mappingDownloadUrl)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeWith(new DisposableObserver<MappingResponse>() {

                        @Override
                        public void onNext(MappingResponse mappingResponse) {
                            // Stored in the shared presenter field for onComplete to read.
                            response = mappingResponse;
                        }

                        @Override
                        public void onError(Throwable e) {
                            Log.e("fail error", "onError: > " + e.getMessage());
                            Log.e("fail error", "onError: > " + e);
                            String errorMessage = "";
                            if (e instanceof IOException) {
                                errorMessage = "no internet";
                            }
                            view.onFailDownload(errorMessage, pos);

                        }

                        @Override
                        public void onComplete() {
                            // An empty completion skips the save but still goes on to the file
                            // download below.
                            if (response != null) {
                                File file = new File(mappingFilename);
                                file.delete();
                                String stringData = new Gson().toJson(response);
                                if (!isCancel) {
                                    // Saving is asynchronous, so the file download below starts
                                    // without waiting for the JSON to reach disk.
                                    new SaveJsonData(stringData, mappingFilename).execute();
                                }
                            }
                            // With no view attached the chain stops here silently, without even a
                            // cancel report.
                            if (view != null) {
                                if (!isCancel) {
                                    downloadFileByUrlMultiple(auth, fileDownloadUrl, filename, pos);
                                } else {
                                    // The cancel report carries pos, like the other failures of
                                    // this chain.
                                    view.onFailDownload("cancel download", pos);
                                    isCancel = true;
                                }
                            }
                        }
                    }));
        } else {
            view.onFailDownload("cancel download", pos);
            isCancel = true;
        }

    }

    /**
     * Starts the mapping path's file download; getMapping calls it, but it also works alone, and
     * position is carried through to every report.
     */
    public void downloadFileByUrlMultiple(String auth, String fileDownloadUrl, String filename, int position) {
        Call<ResponseBody> call = apiService.downloadFileByUrl(auth, fileDownloadUrl);
        if(!isCancel) {
            downloadFileMultiple(call, filename, position);
        } else {
            view.onFailDownload("cancel download", position);
            isCancel = true;
        }
    }


    /**
     * Only raises the flag. A transfer that is already writing keeps going, and the cancel shows
     * at the next check, such as the finish marker in DownloaderContentTask.
     */
    public void cancelDownload() {
        isCancel = true;
    }

    /**
     * Must be called before starting new downloads after a cancel.
     */
    public void enableDownload() {
        this.isCancel = false;
    }


    private void downloadFile(Call<ResponseBody> call, final String filename, final String mime) {
        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                // isSuccessful means an HTTP 2xx status; anything else is reported through
                // onFailure with a fixed message, and no file is written.
                if (response.isSuccessful()) {
                    // Recorded before the task starts, so a later response overwrites it and
                    // silences this task's completion report.
                    fileToPlay = filename;
                    // The task passes itself to saveToDisk, so a later download reassigning this
                    // field does not take over its reports.
                    downloaderTask = new DownloaderTask(filename, mime);
                    downloaderTask.execute(response.body());
                } else {
                    if (view != null) {
                        view.onFailure(filename, "Response unsuccessful");
                    }
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                if (view != null) {
                    view.onFailure(filename, "No Response");
                }
            }
        });

    }

    /**
     * Like downloadFile but for the mapping path. It rechecks the cancel flag once the response
     * arrives and reports every outcome through onFailDownload with the position.
     */
    private void downloadFileMultiple(Call<ResponseBody> call, final String filename, int position) {
        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                if (response.isSuccessful()) {
                    fileToPlay = filename;
                    // A cancel during the request stops the body from being written.
                    if (!isCancel) {

                        downloaderContentTask = new DownloaderContentTask(filename, position);
                        // The body goes to the worker thread, where doInBackground checks the flag
                        // once more.
                        downloaderContentTask.execute(response.body());
                    } else {
                        if (view != null) {
                            view.onFailDownload("cancel download", position);
                        }
                        isCancel = true;
                    }
                } else {
                    if (view != null) {
                        view.onFailDownload("Response unsuccessful", position);
                    }
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                String errorMessage = "";
                if (t instanceof IOException) {
                    errorMessage = "no internet";
                }
                if (view != null) {
                    view.onFailDownload(errorMessage, position);
                }
            }
        });

    }

    /**
     * Copies the body in 4096-byte reads on the task's worker thread, publishing (bytes written so
     * far, contentLength) after each read. For a 10000-byte body read in full chunks that gives
     * (4096, 10000), (8192, 10000), (10000, 10000), then the (100, 100) finish marker.
     * contentLength is -1 when the length is unknown.
     */
    private void saveToDiskMultiple(ResponseBody body, String filename, DownloaderContentTask task) {
        InputStream inputStream = null;
        OutputStream outputStream = null;
        File file = new File(filename);

        try {
            byte[] fileReader = new byte[4096];
            long fileSize = body.contentLength();
            long fileSizeDownloaded = 0;

            inputStream = body.byteStream();
            outputStream = new FileOutputStream(file);

            while (true) {
                int read = inputStream.read(fileReader);
                // read returns -1 only at end of stream; a read of 0 just loops again.
                if (read == -1) {
                    break;
                }
                outputStream.write(fileReader, 0, read);
                fileSizeDownloaded += read;
                task.doProgress(new Pair<>((int) fileSizeDownloaded, fileSize));


            }

            outputStream.flush();
            // (100, 100) marks a finished download
            task.doProgress(new Pair<>(100, 100L));

        } catch (IOException e) {
            // (-1, -1) marks a failed write
            task.doProgress(new Pair<>(-1, -1L));
            e.printStackTrace();
        } finally {
            // Close failures are ignored, so they never change the outcome already published.
            try {
                if (inputStream != null) {
                    inputStream.close();
                }

                if (outputStream != null) {
                    outputStream.close();
                }
            } catch (Exception ignored) {
            }
        }
    }

    /**
     * Same loop as saveToDiskMultiple, reporting through the task that saves this file.
     */
    private void saveToDisk(ResponseBody body, String filename, DownloaderTask task) {


        InputStream inputStream = null;
        OutputStream outputStream = null;
        File file = new File(filename);

        try {
            byte[] fileReader = new byte[4096];
            long fileSize = body.contentLength();
            long fileSizeDownloaded = 0;

            inputStream = body.byteStream();
            outputStream = new FileOutputStream(file);

            while (true) {
                int read = inputStream.read(fileReader);
                if (read == -1) {
                    break;
                }
                outputStream.write(fileReader, 0, read);
                fileSizeDownloaded += read;
                task.doProgress(new Pair<>((int) fileSizeDownloaded, fileSize));


            }

            outputStream.flush();
            task.doProgress(new Pair<>(100, 100L));

        } catch (IOException e) {
            task.doProgress(new Pair<>(-1, -1L));
            e.printStackTrace();
        } finally {
            try {
                if (inputStream != null) {
                    inputStream.close();
                }

                if (outputStream != null) {
                    outputStream.close();
                }
            } catch (Exception ignored) {
            }
        }

    }

    private void saveFile(ResponseBody body, String filename, String mime, DownloaderTask task) {
        InputStream inputStream = null;
        OutputStream outputStream = null;
        File file = new File(filename);

        try {
            byte[] fileReader = new byte[4096];
            long fileSize = body.contentLength();
            long fileSizeDownloaded = 0;

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                ContentValues contentValues = new ContentValues(3);
                contentValues.put(MediaStore.Downloads.TITLE, filename);
                contentValues.put(MediaStore.Downloads.MIME_TYPE, "audio/*");
                contentValues.put(MediaStore.Downloads.RELATIVE_PATH, "/Qbest/audio");

                Uri uri = context.getContentResolver()
                        .insert(MediaStore.Downloads.EXTERNAL_CONTENT_URI, contentValues);

                // If insert returns null, requireNonNull throws NullPointerException. The
                // IOException handler does not catch it, so it propagates after the finally block
                // runs and no failure marker is published.
                outputStream = context.getContentResolver().openOutputStream(Objects.requireNonNull(uri));
            } else {
                ContentValues contentValues = new ContentValues();
                contentValues.put(MediaStore.Images.Media.DATA, filename);

                context.getContentResolver()
                        .insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues);

                outputStream = new FileOutputStream(file);
            }

            inputStream = body.byteStream();

            while (true) {
                int read = inputStream.read(fileReader);
                if (read == -1) {
                    break;
                }
                outputStream.write(fileReader, 0, read);
                fileSizeDownloaded += read;
                task.doProgress(new Pair<>((int) fileSizeDownloaded, fileSize));


            }

            outputStream.flush();
            task.doProgress(new Pair<>(100, 100L));

        } catch (IOException e) {
            task.doProgress(new Pair<>(-1, -1L));
            e.printStackTrace();
        } finally {
            try {
                if (inputStream != null) {
                    inputStream.close();
                }

                if (outputStream != null) {
                    outputStream.close();
                }
            } catch (Exception ignored) {
            }
        }

    }

    /**
     * Writes the whole string in one call, replacing any existing content. Any exception is only
     * printed, so callers get no signal of failure.
     */
    private void createJson(String json, String fileNameJson) {

        try {
            File file = new File(fileNameJson);
            Writer output = new BufferedWriter(new FileWriter(file));
            output.write(json);
            output.close();
        } catch (Exception e) {
            e.printStackTrace();
        }


    }

    /**
     * Runs saveToDisk for one single-file download and turns its progress pairs into view calls on
     * the main thread.
     */
    private class DownloaderTask extends AsyncTaskExecutorService<ResponseBody, Pair<Integer, Long>, String> {

        private final String filename;
        private final String mime;

        public DownloaderTask(String filename, String mime) {
            // Optional.of throws NullPointerException for a null filename, so filename must be
            // non-null.
            this.filename = Optional.of(filename).or("");
            this.mime = mime;
        }

        @Override
        protected String doInBackground(ResponseBody responseBody) {
            Timber.d("SAVE FILE : " + filename);
            saveToDisk(responseBody, filename, this);

            return null;
        }

        @Override
        protected void onProgressUpdate(Pair<Integer, Long> progress) {
            if (view != null) {
                // The (100, 100) finish marker passes this check and also the percentage below, so
                // a finished file reports onComplete and then onProgress at 100.
                if (progress.first == 100 && filename.equals(fileToPlay)) {
                    view.onComplete(filename);
                }

                if (progress.second > 0) {
                    // For (4096, 10000) this gives 40.96, cast to 40. The (-1, -1) marker and an
                    // unknown length of -1 fail the > 0 check and report no percentage.
                    int currentProgress = (int) ((double) progress.first / (double) progress.second * 100);
                    view.onProgress(filename, Optional.of(currentProgress).or(0));
                }

                if (progress.first == -1) {
                    view.onFailure(filename, "Can not save to disk");
                }
            }
        }

        @Override
        protected void onPostExecute(String s) {

        }

        public void doProgress(Pair<Integer, Long> progressDetails) {
            publishProgress(progressDetails);
        }
    }


    /**
     * Runs saveToDiskMultiple for one mapping-path download and reports a page number that counts
     * finished downloads, instead of percentages.
     */
    private class DownloaderContentTask extends AsyncTaskExecutorService<ResponseBody, Pair<Integer, Long>, String> {

        private final String filename;
        /**
         * Starts at the position passed in and is increased once, on the finish marker; failure
         * reports after that use the increased value.
         */
        private int page;


        public DownloaderContentTask(String filename, int position) {
            this.filename = Optional.of(filename).or("");
            this.page = position;

        }

        @Override
        protected String doInBackground(ResponseBody responseBody) {
            Timber.d("SAVE FILE : " + filename);
            // A task cancelled before it starts writes nothing; onPostExecute reports the cancel.
            if (!isCancel) {
                saveToDiskMultiple(responseBody, filename, this);
            } else {
                isCancel = true;
                return "cancel download";
            }

            return null;
        }

        @Override
        protected void onProgressUpdate(Pair<Integer, Long> progress) {
            if (view != null) {


                if (progress.first == 100 && filename.equals(fileToPlay)) {

                    // For position 3 the view receives onProgressDownload(4), or onFailDownload
                    // with 4 when a cancel was set during the write.
                    page++;
                    if (!isCancel) {
                        view.onProgressDownload(page);
                    } else {
                        view.onFailDownload("cancel download", page);
                        isCancel = true;
                    }
                }

                if (progress.first == -1) {
                    view.onFailDownload("Can not save to disk", page);
                }
            }
        }

        @Override
        protected void onPostExecute(String s) {
            // s is set only when the task was cancelled before it started writing.
            if (s != null && view != null) {
                view.onFailDownload(s, page);
            }
        }

        /**
         * Called on the worker thread, so it only publishes. The write loop in saveToDiskMultiple
         * does not check the flag itself; after a cancel, onProgressUpdate reports it once, on the
         * main thread, when the finish marker arrives.
         */
        public void doProgress(Pair<Integer, Long> progressDetails) {
            publishProgress(progressDetails);
        }
    }
}

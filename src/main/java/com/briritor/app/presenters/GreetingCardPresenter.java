/*
 * Fetches greeting-card tags, the cards for a tag and one card's details, and downloads files to
 * disk with progress reports. Each fetch runs on the io scheduler, keeps the last onNext value and
 * passes it to the attached view in onComplete on the main thread; any error sends its message to
 * onLoadFailed. A download goes from downloadFileByUrl to downloadFile, which enqueues the
 * Retrofit call; a successful response starts a DownloaderTask whose doInBackground runs
 * saveToDisk. saveToDisk finds its task through the runningTask thread-local and publishes
 * progress pairs, and onProgressUpdate turns those pairs into view callbacks.
 */
package com.briritor.app.presenters;

import android.content.Context;
import android.util.Pair;

import com.briritor.app.base.AsyncTaskExecutorService;
import com.briritor.app.base.BasePresenter;
import com.briritor.app.base.BasePresenterView;
import com.briritor.app.data.network.CardDetail;
import com.briritor.app.data.network.GreetingCard;
import com.briritor.app.data.preference.UserPreference;
import com.briritor.app.views.greeting.GreetingCardView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.List;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import timber.log.Timber;

public class GreetingCardPresenter extends BasePresenter implements BasePresenterView<GreetingCardView> {

    /**
     * Holds every fetch subscription so detachView can dispose them together. Once they are
     * cleared no fetch observer reaches the view, so those observers skip null checks.
     */
    private final CompositeDisposable cdisposable;
    /**
     * Built once in the constructor, so a token stored later is not picked up here.
     * downloadFileByUrl takes its own token argument instead.
     */
    private final String token;

    private GreetingCardView views;

    private final Context context;

    /**
     * The most recent download task. Each successful response replaces it, while earlier tasks
     * keep running unreferenced.
     */
    private DownloaderTask downloaderTask;

    // Task whose saveToDisk is running on the current worker thread.
    private final ThreadLocal<DownloaderTask> runningTask = new ThreadLocal<>();

    // Single instance that marks completion, told apart from progress pairs by identity.
    private static final Pair<Integer, Long> DONE_PAIR = new Pair<>(100, 100L);

    /**
     * When true, downloadFileByUrl reports "cancel download" instead of starting the call.
     */
    private boolean isCancel = false;

    public GreetingCardPresenter(Context context) {
        super(context);

        this.context = context;

        this.cdisposable = new CompositeDisposable();

        this.token = String.format("Bearer %s", UserPreference.getUserToken(context));
    }

    @Override
    public void attachView(GreetingCardView view) {
        views = view;
    }

    @Override
    public void detachView() {
        cdisposable.clear();
        views = null;
    }

    public void getTag(){
        cdisposable.add(apiService.getCardTag(token)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(new DisposableObserver<List<String>>() {
                // Holds the last emitted list. A stream that completes without emitting passes
                // null to onLoadTag.
                private List<String> response;
                @Override
                public void onNext(List<String> response) {
                    this.response = response;
                }

                @Override
                public void onError(Throwable e) {
                    String message = e.getMessage();
                    views.onLoadFailed(message);
                }

                @Override
                public void onComplete() {
                    views.onLoadTag(response);
                }
            }));
    }

    /**
     * Same pattern as getTag. start and limit page through the cards for tag.
     */
    public void getListBytag(String tag, int start, int limit){
        cdisposable.add(apiService.getCardBYTag(token, tag, start, limit)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableObserver<List<GreetingCard>>() {
                    private List<GreetingCard> response;
                    @Override
                    public void onNext(List<GreetingCard> response) {
                        this.response = response;
                    }

                    @Override
                    public void onError(Throwable e) {
                        String message = e.getMessage();
                        views.onLoadFailed(message);
                    }

                    @Override
                    public void onComplete() {
                        views.onLoadByTag(response);
                    }
                }));
    }

    /**
     * Failures share onLoadFailed with the other fetches, so the view cannot tell which request
     * failed.
     */
    public void getCardDetail(String id){
        cdisposable.add(apiService.getCardDetail(token, id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableObserver<CardDetail>() {
                    private CardDetail response;
                    @Override
                    public void onNext(CardDetail response) {
                        this.response = response;
                    }

                    @Override
                    public void onError(Throwable e) {
                        String message = e.getMessage();
                        views.onLoadFailed(message);
                    }

                    @Override
                    public void onComplete() {
                        views.onLoadCard(response);
                    }
                }));
    }

    /**
     * The Call is created before the isCancel check but is enqueued only when isCancel is false.
     */
    public void downloadFileByUrl(String token, String downloadUrl, String fileName, int index){
        Call<ResponseBody> downloadTask = apiService.downloadFileByUrl(token, downloadUrl);
        if (!isCancel) {
            downloadFile(downloadTask, fileName, index);
        }else{
            views.onFailDownload("cancel download");
            isCancel = true;
        }
    }

    /**
     * Download callbacks are not tied to cdisposable and can arrive after detachView, which is why
     * the view is null-checked here.
     */
    private void downloadFile(Call<ResponseBody> downloadTask, String fileName, int index){
        downloadTask.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                if (response.isSuccessful()) {
                    // saveToDisk publishes progress through the task running on its own thread
                    // rather than through a parameter.
                    downloaderTask = new DownloaderTask(fileName,index);
                    downloaderTask.execute(response.body());
                }else{
                    // A non-2xx response is reported with the same "cancel download" text as a
                    // cancellation.
                    if (views != null) views.onFailDownload("cancel download");
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                if (views != null) views.onFailDownload("No Response");
            }
        });
    }

    /**
     * Writes one response body to disk and turns progress pairs into view callbacks; index is
     * returned with onCompleteDownload.
     */
    private class DownloaderTask extends AsyncTaskExecutorService<ResponseBody, Pair<Integer, Long>, String> {

        private final String fileName;
        private final int index;

        public DownloaderTask(String fileName, int index) {
            this.fileName = fileName;
            this.index = index;
        }

        @Override
        protected String doInBackground(ResponseBody params) {
            Timber.d("SAVE FILE : " + fileName);
            // saveToDisk reads its task from this thread-local, so it is set before the call and
            // removed afterwards. Removing it keeps a reused worker thread from seeing a stale
            // task.
            runningTask.set(this);
            saveToDisk(params, fileName);
            runningTask.remove();
            // onPostExecute does nothing with this null result; completion is signalled through
            // DONE_PAIR instead.
            return null;
        }

        @Override
        protected void onPostExecute(String result) {
        }

        @Override
        protected void onProgressUpdate(Pair<Integer,Long> pair) {
            // Progress for a detached view is dropped.
            if (views == null) return;
            // This is an identity check, so a real progress pair of (100, 100) does not count as
            // completion.
            if(pair == DONE_PAIR){
                views.onCompleteDownload(fileName,index);
            }

            // DONE_PAIR also passes this check, so completion is followed by onProgress with 100.
            // Example: (2048, 8192) gives 2048 / 8192 * 100 = 25. An unknown length of -1 and the
            // failure pair both skip it.
            if (pair.second > 0) {
                int progress = (int) ((double) pair.first / pair.second * 100.0);
                views.onProgress(fileName,progress);
            }

            // saveToDisk builds a first value of -1 only for its failure pair.
            if (pair.first == -1) {
                views.onFailDownload("Can not save to disk");
            }
        }

        /**
         * Public bridge that lets saveToDisk, in the outer class, publish through this task.
         */
        public void doProgress(Pair<Integer,Long> progressDetails) {
            publishProgress(progressDetails);
        }
    }

    private void saveToDisk(ResponseBody body, String filename) {

        // This method must run inside doInBackground after runningTask.set. On any other thread
        // the value is null and the first doProgress call fails.
        DownloaderTask downloaderTask = runningTask.get();
        File destinationFile = new File(filename);

        InputStream is = null;
        OutputStream os = null;

        try {
            is = body.byteStream();
            // Creates the file, or truncates an existing one.
            os = new FileOutputStream(destinationFile);

            byte data[] = new byte[4096];
            int count;
            int progress = 0;
            // OkHttp returns -1 when the length is unknown, which stops onProgressUpdate from
            // computing a percentage.
            long fileSize = body.contentLength();
            while ((count = is.read(data)) != -1) {
                os.write(data, 0, count);
                // Running byte total. Example: reads of 4096, 4096 and 1808 bytes on a 10000-byte
                // body publish (4096,10000), (8192,10000) and (10000,10000).
                progress +=count;
                Pair<Integer, Long> pairs = new Pair<>(progress, fileSize);
                downloaderTask.doProgress(pairs);
            }

            // Flushed before DONE_PAIR so the data is written out before the view hears of
            // completion.
            os.flush();

            // Signals completion of the download
            downloaderTask.doProgress(DONE_PAIR);

        } catch (IOException e) {
            // Signals a failure to save the file
            Pair<Integer, Long> pairs = new Pair<>(-1, -1L);
            // Sent after any read or write error. Bytes already written stay in the file.
            downloaderTask.doProgress(pairs);
            e.printStackTrace();

        } finally {
            try {
                // The streams are closed whether or not copying succeeded, and exceptions from
                // closing are ignored.
                if (is != null) is.close();
                if (os != null) os.close();
            } catch (Exception e) {
            }
        }
    }

}

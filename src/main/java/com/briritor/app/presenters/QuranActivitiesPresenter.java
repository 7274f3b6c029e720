/*
 * Presenter that syncs bookmark folders with a remote API and builds the upload payload for them.
 * loadBookmarkBeforePost turns local BookmarkFolder rows into BookmarkRequest entries, swapping
 * local resource images for a remote background whose keywords contain the folder name. It then
 * hands them to loadDataQuranAyahItemBookmark, which observes the ayah bookmark table, fills each
 * request with its ayahs grouped by surah, and gives the result to the view through
 * onBookmarkPostReady. postBookmark sends such a list and broadcasts a BookmarkActionEvent whether
 * the call fails or completes, and getBookmark fetches the server copy. Rx calls added to
 * cdisposable are cleared in detachView, which also drops the view.
 */
package com.briritor.app.presenters;

import android.content.Context;
import android.os.Environment;
import android.util.Log;

import androidx.lifecycle.LifecycleOwner;

import com.briritor.app.base.BasePresenter;
import com.briritor.app.base.BasePresenterView;
import com.briritor.app.data.Background;
import com.briritor.app.data.QuranBookmark;
import com.briritor.app.data.bus.BookmarkActionEvent;
import com.briritor.app.data.database.BookmarkFolder;
import com.briritor.app.data.database.QuranAyahBookmarkItem;
import com.briritor.app.data.network.BookmarkResponse;
import com.briritor.app.data.network.ReadQuran;
import com.briritor.app.data.network.StatisticReading;
import com.briritor.app.data.network.StatusResponse;
import com.briritor.app.data.network.request.BookmarkRequest;
import com.briritor.app.data.preference.UserPreference;
import com.briritor.app.views.quran_image.QuranActivitiesView;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.ResponseBody;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Response;

public class QuranActivitiesPresenter extends BasePresenter implements BasePresenterView<QuranActivitiesView> {

    /**
     * Set by attachView and cleared by detachView, so it is null outside that window.
     */
    private QuranActivitiesView views;
    private final CompositeDisposable cdisposable;
    private final Context context;
    private List<BookmarkResponse> bookmarkResponses;
    private StatusResponse response;
    private Response<ResponseBody> logResponse;
    // Identifies the latest ayah bookmark observer; older observers ignore their deliveries.
    private int ayahObserverGeneration;
    /**
     * The context is cast to LifecycleOwner when the ayah bookmarks are observed, so that path
     * needs a context that is one, such as an activity.
     */
    public QuranActivitiesPresenter(Context context) {
        super(context);
        this.context = context;
        cdisposable = new CompositeDisposable();
    }

    @Override
    public void attachView(QuranActivitiesView quranActivitiesView) {
        this.views = quranActivitiesView;
    }

    @Override
    public void detachView() {
        // clear() disposes every subscription added so far but leaves the composite usable for
        // later calls. The LiveData observer and the subscription in loadBookmarkBeforePost are
        // not held in it.
        cdisposable.clear();
        this.views = null;
    }
    private List<ReadQuran> readQuranList;
    private StatisticReading statisticReading;

    /**
     * Clears the logcat buffer, then starts a logcat process that writes to a new file under
     * Qbest/log on external storage, named with the current time in milliseconds. Any IOException
     * from starting either command is only printed.
     */
    public static void writeLogToFile(Context context) {
        Log.i("log_reading", "writeLogToFile: ");
        Log.i("log_reading", "writeLogToFile: save log");
        String path = Environment.getExternalStorageDirectory().getPath();
        File folderApp = new File(path+"/Qbest");
        File folderLog = new File(folderApp+"/log");
        File file = new File(folderLog,"logcat"+System.currentTimeMillis()+".txt");
        // mkdir creates one level only, so the app folder must exist before the log folder inside
        // it can be made; this order is needed.
        if(!folderApp.exists()){
            Log.i("log_reading", "writeLogToFile: app foldre");
            folderApp.mkdir();
        }

        if(!folderLog.exists()){
            Log.i("log_reading", "writeLogToFile: crete log");
            folderLog.mkdir();
        }
        try {
            Runtime.getRuntime().exec(
                    "logcat -c");
            Runtime.getRuntime().exec("logcat -f "+ file);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }


    /**
     * Sends the user token as a Bearer header and passes the list to the view only in onComplete,
     * so the last emitted list wins. A failed call reaches onError, which does nothing, so the
     * view gets no callback.
     */
    public void getBookmark() {
        cdisposable.add(apiService.getBookmark("Bearer "+ UserPreference.getUserToken(context))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableObserver<List<BookmarkResponse>>() {
                    // This local field hides the presenter's field of the same name, so the
                    // presenter's copy is not updated by this call.
                    private List<BookmarkResponse> bookmarkResponses;
                    @Override
                    public void onNext(List<BookmarkResponse> bookmarks) {
                        bookmarkResponses = bookmarks;
                    }
                    @Override
                    public void onError(Throwable e) {

                    }
                    @Override
                    public void onComplete() {
                        views.onSyncBookmark(bookmarkResponses);
                    }
                }));
    }

    /**
     * The server's reply is kept in the presenter's bookmarkResponses field. The same "post" event
     * is sent on error and on completion, so subscribers move on either way and cannot tell the
     * two apart from the event alone.
     */
    public void postBookmark(ArrayList<BookmarkRequest> bookmarkRequestArrayList) {
        cdisposable.add(apiService.addBookmark("Bearer " + UserPreference.getUserToken(context),bookmarkRequestArrayList)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableObserver<List<BookmarkResponse>>() {
                    @Override
                    public void onNext(List<BookmarkResponse> bookmarks) {
                        bookmarkResponses = bookmarks;
                    }
                    @Override
                    public void onError(Throwable e) {
                        System.out.println("ERROR BOOKMARK POST : " + e.getMessage());
                        EventBus.getDefault().post(new BookmarkActionEvent("post"));
                    }
                    @Override
                    public void onComplete() {
                        System.out.println("SUCCESS POST BOOKMARK COMPLETE == ");
                        EventBus.getDefault().post(new BookmarkActionEvent("post"));
                    }
                }));
    }

    /**
     * fromArray with a single ArrayList emits that whole list as one item, so onNext runs once
     * with every folder. Because of observeOn(mainThread), the loop and the next step run later on
     * the main thread, after this method has returned. The backgrounds are read from preferences
     * once, before the loop.
     */
    public void loadBookmarkBeforePost(ArrayList<BookmarkFolder> bookmarkFolderArrayList) {
        ArrayList<BookmarkRequest> bookmarkRequestArrayList = new ArrayList<>();
        ArrayList<Background> bgBookmark = UserPreference.getBookmarkBg(context);

        Observable.fromArray(bookmarkFolderArrayList)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DisposableObserver<ArrayList<BookmarkFolder>>() {
                    @Override
                    public void onNext(ArrayList<BookmarkFolder> bookmarkFolders) {
                        for (int i = 0; i < bookmarkFolders.size(); i++) {
                            BookmarkFolder bookmarkFolder = bookmarkFolders.get(i);
                            int id = bookmarkFolder.getId();
                            String title = bookmarkFolder.getName();
                            // Defaults to an empty string when the folder has no image, so the
                            // contains check below never sees null.
                            String url = "";
                            if (bookmarkFolder.getImage() != null){
                                url = bookmarkFolder.getImage();
                            }

                            // Local resource images are replaced by the remote background matching the folder name
                            if (bgBookmark != null && url.contains("android.resource://")) {
                                for (int j = 0; j < bgBookmark.size(); j++) {
                                    List<String> listKeyword = bgBookmark.get(j).getKeywords();
                                    // Matches only by exact equality of the folder name with a
                                    // keyword, and the first matching background wins. For
                                    // example, backgrounds [A with keywords ["Doa"], B with
                                    // ["Favorites"]] give a folder named "Favorites" B's URL.
                                    if (listKeyword != null && listKeyword.contains(title)) {
                                        url = bgBookmark.get(j).getUrl();
                                        System.out.println("IMAGE URL : " + url);
                                        break;
                                    }
                                }
                            }

                            System.out.println("ID DATABASE BOOKMARK BEFORE : " + id);

                            // The request holds only id, name and image here; its ayah groups are
                            // filled in by loadDataQuranAyahItemBookmark.
                            BookmarkRequest bookmarkRequest = new BookmarkRequest(id, title, url);
                            bookmarkRequestArrayList.add(bookmarkRequest);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {
                        // Even an empty request list goes on to the ayah load, so the view still
                        // gets onBookmarkPostReady.
                        if (bookmarkRequestArrayList != null){
                            loadDataQuranAyahItemBookmark(bookmarkRequestArrayList);
                        }
                    }
                });
    }

    /**
     * Registers a lifecycle-bound observer on the ayah bookmark list. Each emission, which comes
     * on every change to that data, rebuilds the surah groups of every request and reports the
     * same request objects to the view. Every call adds one more observer. The generation taken
     * here lets only the newest call react: after two calls (generations 1 and 2), the first
     * observer sees 1 != 2 and returns, though it stays registered.
     */
    private void loadDataQuranAyahItemBookmark(ArrayList<BookmarkRequest> bookmarkRequestArrayList) {
        System.out.println("BOOKMARK REQUEST SIZE  : " + bookmarkRequestArrayList.size());
        final int generation = ++ayahObserverGeneration;
        try {
            getBookmarkItemRepository().getQuranAyahListBookmark().observe((LifecycleOwner) context, list -> {
                if (generation != ayahObserverGeneration) {
                    return;
                }
                for (int i = 0; i < bookmarkRequestArrayList.size(); i++) {
                    ArrayList<QuranBookmark> quranBookmarks = bookmarkRequestArrayList.get(i).getQuranBookmarks();
                    // Emptied before the rebuild so that repeated emissions do not add the same
                    // ayahs twice.
                    quranBookmarks.clear();
                    int id = bookmarkRequestArrayList.get(i).getId();
                    System.out.println("SIZE LOAD DATA QURAN AYAH  : " + list.size());
                    System.out.println("DATABSE ID LOAD ITEM : "+ id);
                    // surah -> index of its entry in quranBookmarks
                    Map<Integer, Integer> dataMap = new HashMap<>();

                    for (QuranAyahBookmarkItem quranAyahItem: list){
                        int surah = quranAyahItem.getSurah();
                        int idBookmark = quranAyahItem.getBookmark_id();
                        int idAyah = quranAyahItem.getId_ayah();

                        // Rows for other folders are skipped. Every request scans the full list,
                        // so the work is requests times rows.
                        if (idBookmark == id) {
                            // Groups ayahs by surah in order of first appearance. For rows of
                            // bookmark 5 as (surah 2, ayah 10), (1, 3), (2, 12), the result is
                            // [surah 2 → [10, 12], surah 1 → [3]], with dataMap {2→0, 1→1}.
                            if (dataMap.containsKey(surah)) {
                                quranBookmarks.get(dataMap.get(surah))
                                        .getArrayAyah().add( idAyah);
                            } else {
                                dataMap.put(surah, quranBookmarks.size());
                                QuranBookmark quranBookmark = new QuranBookmark(surah);
                                quranBookmark.getArrayAyah().add(idAyah);
                                quranBookmarks.add(quranBookmark);
                            }
                        }
                    }
                    bookmarkRequestArrayList.get(i).setQuranBookmarks(quranBookmarks);
                }
                views.onBookmarkPostReady(bookmarkRequestArrayList);
            });
        }catch (Exception e){
            e.printStackTrace();
            System.out.println("ERROR WHEN GET : " + e.getMessage());
        }
    }
}

/*
 * Presents a user's Tilawahku records to a TilawahView, reading them from a local repository and
 * keeping them in step with a remote API. Local queries return LiveData that is observed with the
 * context as lifecycle owner, so the context must also be a LifecycleOwner; if the cast fails, the
 * catch blocks only log it and nothing reaches the view. Writes and network calls run on the io
 * scheduler and report back on the main thread. Network subscriptions go into one
 * CompositeDisposable that detachView clears, and every callback that checks `view` for null stays
 * quiet once the view is detached. getMyTilawah replaces the whole local table with the server
 * copy, syncMyTilawah merges in server records, and postTilawah uploads local records and then
 * swaps them for the server's copies.
 */
package com.briritor.app.presenters;

import android.content.Context;
import android.os.Handler;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.briritor.app.base.BasePresenter;
import com.briritor.app.base.BasePresenterView;
import com.briritor.app.data.database.QuranAyah;
import com.briritor.app.data.database.Tilawahku;
import com.briritor.app.data.network.TilawahResponse;
import com.briritor.app.data.network.request.TilawahRequest;
import com.briritor.app.data.preference.QuranFontBasePreference;
import com.briritor.app.data.preference.UserPreference;
import com.briritor.app.views.TilawahView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class TilawahPresenter extends BasePresenter implements BasePresenterView<TilawahView> {

    private final Context context;
    private TilawahView view;
    private final CompositeDisposable cdisposable;
    /**
     * Kept so that loadPendingMarkers can remove and re-add the same observer instead of stacking
     * a new one on each call.
     */
    private Observer tilawahObserver;
    /**
     * Fetched from the repository only on the first loadPendingMarkers call and reused on later
     * calls.
     */
    private LiveData<List<Tilawahku>> tilawahPendings;

    /**
     * apiService and getTilawahkuRepository are inherited from BasePresenter.
     */
    public TilawahPresenter(Context context) {
        super(context);
        this.context = context;
        this.cdisposable = new CompositeDisposable();
    }

    @Override
    public void attachView(TilawahView view) {
        this.view = view;
    }

    @Override
    public void detachView() {
        // clear() disposes the pending network calls so their callbacks stop, but leaves the
        // composite usable for calls made after a later attachView. LiveData observers are not
        // removed here; they stay tied to the lifecycle owner.
        cdisposable.clear();
        this.view = null;
    }

    public void loadTilawahAll() {
        try {
            // Each call registers one more observer. The null check below is needed because the
            // owner can still be active after detachView has nulled the view.
            getTilawahkuRepository().getAllTilawahkus().observe((LifecycleOwner) context, markers -> {
                if (this.view != null) {
                    this.view.onLoadTilawah(markers);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void loadPendingMarkers() {
        try {
            // On the first call this builds the observer and fetches the LiveData. On later calls
            // it removes the observer and observes again, so the presenter keeps exactly one
            // registration, and an active LiveData hands its latest value to the re-added
            // observer.
            if (tilawahObserver == null) {
                tilawahObserver = (Observer<List<Tilawahku>>) markers -> {
                    if (this.view != null) {
                        this.view.onLoadTilawahPending(markers);
                    }
                };
                tilawahPendings = getTilawahkuRepository().getAllTilawahPending();
            } else tilawahPendings.removeObserver(tilawahObserver);
            tilawahPendings.observe((LifecycleOwner) context, tilawahObserver);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void loadLastRead() {
        try {
            getTilawahkuRepository().getLastReadOnly().observe((LifecycleOwner) context, lastRead -> {
                if (this.view != null) {
                    this.view.onLoadLastRead(lastRead);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }

    public void loadTilawahPembatas() {
        try {
            getTilawahkuRepository().getAllTilawahkuPembatasOnly().observe((LifecycleOwner) context, markers -> {
                if (this.view != null) {
                    this.view.onLoadPembatas(markers);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }

    public void loadTilawahWithoutPembatas(String quranType) {
        try {
            // quranType is passed through to the repository query as a filter.
            getTilawahkuRepository().getAllTilawahkuWithoutPembatas(quranType).observe((LifecycleOwner) context, markers -> {
                if (this.view != null) {
                    this.view.onLoadTilawahWithoutPembatas(markers);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void loadTilawahMarkers() {
        try {
            getTilawahkuRepository().getAllTilawahkuMarkersOnly().observe((LifecycleOwner) context, markers -> {
                if (this.view != null) {
                    this.view.onLoadMarkers(markers);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }

    /**
     * This is the path for single saves, so the view gets a success or failure callback.
     */
    public void insertOrReplaceTilawahku(Tilawahku tilawahku) {
        saveTilawah(tilawahku, true);
    }

    private void saveTilawah(Tilawahku tilawahku, boolean hitCallback) {
        // Computed before the asynchronous insert. It is true only for ids 1 to 5: an id of 3
        // gives true, while 0 or 6 give false.
        boolean isPembatas = tilawahku.getPembatasId() > 0 && tilawahku.getPembatasId() < 6;
        try {
            // The returned disposable is not kept, so detachView does not cancel this insert. The
            // callbacks rely on the view null check instead.
            getTilawahkuRepository().insertOrReplace(tilawahku)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(() -> {
                        if (hitCallback && this.view != null) {
                            // The first flag tells the view whether the saved record was a
                            // deletion, judged by its status being "delete".
                            this.view.onSuccessSaveTilawah(tilawahku.getStatus().equals("delete"), isPembatas);
                        }
                    }, throwable -> {
                        if (hitCallback && this.view != null) {
                            this.view.onFailedSaveTilawah(tilawahku.getStatus().equals("delete"), isPembatas, throwable.getMessage());
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }

    /**
     * Empties the table and then inserts the given list. If the delete fails, the error is
     * dropped, nothing is inserted, and the sync time is left unchanged.
     */
    public void replaceTilawahAll(List<Tilawahku> tilawahkuList, long lastUpdate) {
        getTilawahkuRepository().deleteAll()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(() -> insertBulk(tilawahkuList, lastUpdate)
                        , throwable -> {
                        });
    }

    /**
     * Deletes the rows with the pembatasId of each old item, then inserts newData. With
     * empty oldData the delete is skipped. If the delete fails, nothing is inserted and the sync
     * time is not stored.
     */
    public void replaceTilawah(List<Tilawahku> oldData, List<Tilawahku> newData, long lastUpdate) {
        try {
            // Rows are deleted by pembatasId, so an old item and a new item that share an id map
            // to the same row.
            List<Long> pembatas = new ArrayList<>();
            for (Tilawahku markerRest : oldData) {
                pembatas.add(markerRest.getPembatasId());
            }

            if (pembatas.isEmpty()) {
                insertBulk(newData, lastUpdate);
            } else {
                getTilawahkuRepository().deleteByIds(pembatas)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(() -> insertBulk(newData, lastUpdate)
                                , throwable -> {
                                });
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Each insert is started without waiting for the one before it, and failures are not reported
     * because hitCallback is false. The sync time is stored once all inserts have been started,
     * before any of them has finished.
     */
    private void insertBulk(List<Tilawahku> data, long lastUpdate) {
        for (Tilawahku marker : data) saveTilawah(marker, false);
        QuranFontBasePreference.setLastSyncTilawah(this.context, lastUpdate);
    }

    /**
     * Scans the list in order and returns the first record whose surah and ayah both match and
     * whose pembatasId is not 0. It returns null when nothing matches. For example, with records
     * (2,5,id 0) and (2,5,id 4), ayah 2:5 returns the second record.
     */
    public Tilawahku getMarkerAyah(List<Tilawahku> listMarkerDB, QuranAyah quranAyah) {
        Tilawahku result = null;
        for (Tilawahku tilawahku : listMarkerDB) {
            if (tilawahku.getSurah() == quranAyah.getSurah() && tilawahku.getAyah() == quranAyah.getAyah()) {
                if (tilawahku.getPembatasId() != 0) {
                    result = tilawahku;
                    break;
                }
            }
        }
        return result;
    }

    /**
     * Downloads every record for the user's token and hands the whole set to replaceTilawahAll.
     * Errors are ignored, and a call that completes without an onNext changes nothing.
     */
    public void getMyTilawah() {
        cdisposable.add(
                apiService.getTilawah("Bearer " + UserPreference.getUserToken(context))
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeWith(new DisposableObserver<TilawahResponse>() {
                            // Holds the last onNext value until onComplete, which is where the
                            // work is done.
                            TilawahResponse response;

                            @Override
                            public void onNext(TilawahResponse response) {
                                this.response = response;
                            }

                            @Override
                            public void onError(Throwable e) {

                            }

                            @Override
                            public void onComplete() {
                                List<Tilawahku> tilawahkuList = new ArrayList<>();
                                if (response != null) {
                                    for (TilawahRequest tilawah : response.getData()) {
                                        Tilawahku tilawahku = new Tilawahku();
                                        tilawahku.setName(tilawah.getName());
                                        tilawahku.setTypeQuran(tilawah.getTypeQuran());
                                        tilawahku.setPembatasId(tilawah.getMarkerCode());
                                        tilawahku.setSurah(tilawah.getSurah());
                                        tilawahku.setAyah(tilawah.getAyah());
                                        tilawahku.setPage(tilawah.getPage());
                                        // setPostDate takes a String, so the created date is
                                        // converted to its text form here.
                                        tilawahku.setPostDate("" + tilawah.getCreatedDate());
                                        tilawahku.setNote(tilawah.getNote());
                                        tilawahku.setPembatasIdServer(tilawah.getId());
                                        // "send" marks a record as already on the server.
                                        // syncMyTilawah uses this status to tell sent records from
                                        // unsent ones.
                                        tilawahku.setStatus("send");
                                        tilawahkuList.add(tilawahku);
                                    }
                                    replaceTilawahAll(tilawahkuList, response.getLastUpdate());
                                }
                            }
                        }));
    }

    /**
     * Returns false as soon as any record in dbData that shares the pembatasId or the server id
     * has a later postDate. Equal dates and an empty list both give true. For example, a server
     * date of 100 against a local date of 150 with the same id gives false.
     */
    private boolean isMoreRecent(Tilawahku data, List<Tilawahku> dbData) {
        boolean recent = true;
        for (Tilawahku rest : dbData) {
            if (data.getPembatasId() == rest.getPembatasId() || data.getPembatasIdServer().equals(rest.getPembatasIdServer())) {
                if (data.getPostDate() < rest.getPostDate()) {
                    recent = false;
                    break;
                }
            }
        }
        return recent;
    }

    public void syncMyTilawah(List<Tilawahku> oldData, long lastUpdate) {
        // There is no null check here, so a view must be attached when this is called.
        view.showProgress();
        cdisposable.add(
                apiService.getTilawah("Bearer " + UserPreference.getUserToken(context))
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeWith(new DisposableObserver<TilawahResponse>() {
                            TilawahResponse response;

                            @Override
                            public void onNext(TilawahResponse response) {
                                this.response = response;
                            }

                            @Override
                            public void onError(Throwable e) {
                                if (TilawahPresenter.this.view != null) {
                                    TilawahPresenter.this.view.dismissProgress();
                                }
                            }

                            @Override
                            public void onComplete() {
                                if (response != null) {
                                    // The merge runs only if the server's lastUpdate is strictly
                                    // newer than the stored one. With 1000 against 1000, only the
                                    // progress indicator is dismissed.
                                    if (response.getLastUpdate() > lastUpdate) {
                                        List<Tilawahku> listLocalTilawahkuSend = new ArrayList<>();
                                        List<Tilawahku> listLocalTilawahkuSync = new ArrayList<>();
                                        // Sent records are the ones to be replaced by server data.
                                        // Unsent ones stay in place and are used to filter the
                                        // server list.
                                        for (Tilawahku tilawahku : oldData) {
                                            if ("send".equals(tilawahku.getStatus()))
                                                listLocalTilawahkuSend.add(tilawahku);
                                            else listLocalTilawahkuSync.add(tilawahku);
                                        }

                                        List<Tilawahku> listServerTilawahkuNew = new ArrayList<>();
                                        for (TilawahRequest tilawah : response.getData()) {
                                            Tilawahku tilawahku = new Tilawahku();
                                            tilawahku.setName(tilawah.getName());
                                            tilawahku.setTypeQuran(tilawah.getTypeQuran());
                                            tilawahku.setPembatasId(tilawah.getMarkerCode());
                                            tilawahku.setSurah(tilawah.getSurah());
                                            tilawahku.setAyah(tilawah.getAyah());
                                            tilawahku.setPage(tilawah.getPage());
                                            tilawahku.setPostDate("" + tilawah.getCreatedDate());
                                            tilawahku.setNote(tilawah.getNote());
                                            tilawahku.setPembatasIdServer(tilawah.getId());
                                            tilawahku.setStatus("send");
                                            // A server record is dropped when an unsent local
                                            // record with the same id is newer, so local edits
                                            // that have not been uploaded win.
                                            if (isMoreRecent(tilawahku, listLocalTilawahkuSync)) {
                                                listServerTilawahkuNew.add(tilawahku);
                                            }
                                        }

                                        // The delete and insert run asynchronously, so the view
                                        // below receives the filtered list before the database has
                                        // changed.
                                        replaceTilawah(listLocalTilawahkuSend, listServerTilawahkuNew, response.getLastUpdate());

                                        if (TilawahPresenter.this.view != null) {
                                            TilawahPresenter.this.view.onGetTilawah(listServerTilawahkuNew);
                                        }
                                    }
                                }

                                if (TilawahPresenter.this.view != null) {
                                    TilawahPresenter.this.view.dismissProgress();
                                }
                            }
                        }));
    }

    /**
     * The sync flag stays true until the request fails or shortly after it completes.
     */
    public void postTilawah(ArrayList<Tilawahku> localTilawah) {
        QuranFontBasePreference.setSyncTilawah(context, true);
        ArrayList<TilawahRequest> tilawahRequestList = new ArrayList<>();
        for (Tilawahku tilawahku : localTilawah) {
            tilawahRequestList.add(new TilawahRequest(
                    tilawahku.getPembatasIdServer(),
                    tilawahku.getPembatasId(),
                    tilawahku.getName(),
                    tilawahku.getTypeQuran(),
                    tilawahku.getSurah(),
                    tilawahku.getAyah(),
                    tilawahku.getPage(),
                    tilawahku.getNote(),
                    tilawahku.getPostDate(),
                    "delete".equals(tilawahku.getStatus())
            ));
        }

        cdisposable.add(
                apiService.postTilawah("Bearer " + UserPreference.getUserToken(context), tilawahRequestList)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeWith(new DisposableObserver<List<TilawahRequest>>() {
                            List<TilawahRequest> response;

                            @Override
                            public void onNext(List<TilawahRequest> response) {
                                this.response = response;
                            }

                            @Override
                            public void onError(Throwable e) {
                                if (TilawahPresenter.this.view != null) {
                                    TilawahPresenter.this.view.onFailedPostTilawah(localTilawah, e.getMessage());
                                }
                                // On failure the flag is cleared at once, and the local records
                                // are left untouched.
                                QuranFontBasePreference.setSyncTilawah(context, false);
                            }

                            @Override
                            public void onComplete() {
                                // For anonymous users the server copies are not written back, but
                                // the view is still told the post succeeded.
                                if (!UserPreference.isAnonym(context)) {
                                    if (response != null) {
                                        List<Tilawahku> localPembatas = new ArrayList<>();
                                        for (TilawahRequest tilawah : response) {
                                            Tilawahku tilawahku = new Tilawahku();
                                            tilawahku.setName(tilawah.getName());
                                            tilawahku.setTypeQuran(tilawah.getTypeQuran());
                                            tilawahku.setPembatasId(tilawah.getMarkerCode());
                                            tilawahku.setSurah(tilawah.getSurah());
                                            tilawahku.setAyah(tilawah.getAyah());
                                            tilawahku.setPage(tilawah.getPage());
                                            tilawahku.setPostDate("" + tilawah.getCreatedDate());
                                            tilawahku.setNote(tilawah.getNote());
                                            tilawahku.setPembatasIdServer(tilawah.getId());
                                            tilawahku.setStatus("send");
                                            localPembatas.add(tilawahku);
                                        }
                                        // Deletes the uploaded records by pembatasId and inserts
                                        // the server's copies, storing the device's current time
                                        // as the sync time rather than a server timestamp.
                                        replaceTilawah(localTilawah, localPembatas, System.currentTimeMillis());
                                    }
                                }
                                if (TilawahPresenter.this.view != null) {
                                    TilawahPresenter.this.view.onSuccessPostTilawah(localTilawah);
                                }
                                // Handler() binds to the current thread's looper, which is the
                                // main thread because of observeOn. The flag is cleared 500 ms
                                // after completion.
                                new Handler().postDelayed(() -> QuranFontBasePreference.setSyncTilawah(context, false), 500);
                            }
                        }));
    }
}

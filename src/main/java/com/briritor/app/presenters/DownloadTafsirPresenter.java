/*
 * Loads tafsir listings and item details from the API and saves or removes tafsir rows in the
 * local repository. Network calls run on the io scheduler, deliver their results on the main
 * thread and report through the attached DownloadTafsirView. Their subscriptions go into the
 * inherited disposable, which detachView clears, so attachView must come before any load. Each
 * observer keeps only the last emitted list and hands it to the view in onComplete. insertTafsir
 * blocks its caller until the write ends, while deleteTafsir only starts the delete.
 */
package com.briritor.app.presenters;

import android.content.Context;

import com.briritor.app.base.BasePresenter;
import com.briritor.app.base.BasePresenterView;
import com.briritor.app.data.TafsirFile;
import com.briritor.app.data.TafsirItem;
import com.briritor.app.data.database.QuranTafsir;
import com.briritor.app.data.preference.UserPreference;
import com.briritor.app.views.setting.DownloadTafsirView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import timber.log.Timber;

public class DownloadTafsirPresenter extends BasePresenter implements BasePresenterView<DownloadTafsirView> {

    /**
     * Set by attachView and set to null by detachView; the observers read it when they finish, so
     * it must be attached before a load starts.
     */
    private DownloadTafsirView view;
    private final Context context;

    public DownloadTafsirPresenter(Context context) {
        super(context);
        this.context = context;
    }

    @Override
    public void attachView(DownloadTafsirView view) {
        this.view = view;
    }

    @Override
    public void detachView() {
        this.disposable.clear();
        this.view = null;
    }


    public void getTafsir(){
        // The user token from preferences is sent as a bearer credential; the other three
        // arguments are passed as fixed values.
        this.disposable.add(this.apiService.getQuranContents("Bearer "+UserPreference.getUserToken(context), "tafsir", "android", 71)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableObserver<List<TafsirFile>>() {
                    // Holds the latest emission; if the stream completes without emitting,
                    // onComplete hands null to the view.
                    List<TafsirFile> responseList;
                    @Override
                    public void onNext(List<TafsirFile> tafsirList) {
                        this.responseList = tafsirList;
                    }

                    @Override
                    public void onError(Throwable e) {
                        view.onFailed();
                    }

                    @Override
                    public void onComplete() {
                        view.onGetTafsir(responseList);
                    }
                }));
    }

    public void getTafsirDetail(String id) {
        this.disposable.add(this.apiService.getQuranContentItem("Bearer "+ UserPreference.getUserToken(this.context), id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableObserver<List<TafsirItem>>() {
                    List<TafsirItem> responseList;
                    @Override
                    public void onNext(List<TafsirItem> itemList) {
                        this.responseList = itemList;
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The id is passed back on both failure and success so the view can match
                        // each result to the item it asked for when several detail loads run at
                        // once.
                        view.onFailedItem(id);
                    }

                    @Override
                    public void onComplete() {
                        view.onGetTafsirItem(id, responseList);
                    }
                }));
    }

    /**
     * blockingAwait holds the calling thread until the io work ends, so a caller on the main
     * thread waits for the whole insert; an insert error becomes false.
     */
    public boolean insertTafsir(List<QuranTafsir> list) {
        try{
            // Waits for the insert on the io thread, so an insert failure reaches the catch below
            // and true is returned only after the insert finishes.
            this.getQuranTafsirRepository().insertMany(list)
                    .subscribeOn(Schedulers.io())
                    .blockingAwait();
            Timber.d("tafsir insert success: %s", list.size());
        }catch (Exception e){
            e.printStackTrace();
            return false;
        }

        return true;
    }

    /**
     * Returns true as soon as the delete is started, without waiting for it; the outcome of the
     * delete reaches neither the caller nor the view.
     */
    public boolean deleteTafsir(String code) {
        // The catch sees only exceptions thrown while building or subscribing the chain, not
        // errors from the delete itself, which go to the empty error lambda.
        try{
            this.getQuranTafsirRepository().deleteByCode(code)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(() -> {

                    }, e1 -> {});
        }catch (Exception e){
            e.printStackTrace();
        }

        return true;
    }
}

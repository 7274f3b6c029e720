/*
 * Asks the API for the content list and for version updates of content and mapping data, then
 * reports the result to an UpdateMappingView. Each request runs on the io scheduler and reports on
 * the main thread. The last onNext value is kept until onComplete, and a completion without any
 * value is reported as a failure with an empty message. Content and mapping checks share
 * updateContent and differ only in the request key, the stored version they send, and which
 * success callback fires.
 */
package com.briritor.app.presenters;

import android.content.Context;

import com.briritor.app.base.BasePresenter;
import com.briritor.app.base.BasePresenterView;
import com.briritor.app.data.network.UpdateMapping;
import com.briritor.app.data.preference.QuranImagePreference;
import com.briritor.app.views.quran_image.UpdateMappingView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class UpdateMappingPresenter extends BasePresenter implements BasePresenterView<UpdateMappingView> {

    private final Context context;
    private UpdateMappingView views;
    private final CompositeDisposable cDisposable;

    public UpdateMappingPresenter(Context context) {
        super(context);
        this.context = context;
        cDisposable = new CompositeDisposable();
    }

    @Override
    public void attachView(UpdateMappingView view) {
        views = view;
    }

    @Override
    public void detachView() {
        // Disposing the requests stops their callbacks, which use `views` without a null check.
        cDisposable.clear();
        views = null;
    }

    public void getContentUrl() {
        cDisposable.add(
                apiService.getContents()
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeWith(new DisposableObserver<List<UpdateMapping>>() {

                            private List<UpdateMapping> response;

                            @Override
                            public void onNext(List<UpdateMapping> response) {
                                this.response = response;
                            }

                            @Override
                            public void onError(Throwable e) {
                                // getMessage() can be null, and that null is passed to the view
                                // unchanged.
                                String error = e.getMessage();
                                views.onUpdateFailed(error);
                            }

                            @Override
                            public void onComplete() {
                                if (response != null) {
                                    views.onGetContents(response);
                                } else views.onUpdateFailed("");
                            }
                        }));
    }

    public void getContentVersion(String quranType) {
        // The stored version for this type is sent so the server can answer relative to what the
        // app already has.
        int lastVersionContent = QuranImagePreference.getLastVersionContent(context, quranType);
        updateContent(quranType, lastVersionContent, false);
    }

    public void getMappingVersion(String quranType) {
        int lastVersionMapping = QuranImagePreference.getLastVersionMapping(context, quranType);
        // The mapping check uses the type with "_mapping" appended: type T is requested as
        // "T_mapping" with the stored mapping version.
        updateContent(quranType + "_mapping", lastVersionMapping, true);
    }

    private void updateContent(String quranType, int lastVersion, boolean isMapping) {
        cDisposable.add(
                apiService.getVersionMapping(quranType, lastVersion)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeWith(new DisposableObserver<UpdateMapping>() {

                            private UpdateMapping response;

                            @Override
                            public void onNext(UpdateMapping response) {
                                this.response = response;
                            }

                            @Override
                            public void onError(Throwable e) {
                                String error = e.getMessage();
                                views.onUpdateFailed(error);
                            }

                            @Override
                            public void onComplete() {
                                if (response != null) {
                                    // isMapping picks the callback, so content and mapping results
                                    // reach different view methods.
                                    if (isMapping)
                                        views.onUpdateMappingSuccess(response);
                                    else views.onUpdateContentSuccess(response);
                                } else views.onUpdateFailed("");
                            }
                        }));
    }
}

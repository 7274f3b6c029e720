/*
 * Loads mapping data for a chapter, either the plain mapping or the region mapping, and reports it
 * to an ImageMappingView. Each call shows progress first and dismisses it on every outcome. The
 * request runs on the io scheduler, delivers on the main thread, and is registered in cDisposable
 * so detachView can cancel it. The block argument is never sent to the server; it is handed back
 * with the result in onMappingSuccess.
 */
package com.briritor.app.presenters;

import android.content.Context;

import com.briritor.app.base.BasePresenter;
import com.briritor.app.base.BasePresenterView;
import com.briritor.app.data.network.MappingRegionResponse;
import com.briritor.app.data.network.MappingResponse;
import com.briritor.app.views.quran_image.ImageMappingView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;

import retrofit2.HttpException;

public class ImageMappingPresenter extends BasePresenter implements BasePresenterView<ImageMappingView> {

    private final Context context;
    /**
     * Cleared, not disposed, in detachView, so new requests can be added after the view is
     * attached again.
     */
    private CompositeDisposable cDisposable;
    private ImageMappingView views;

    public ImageMappingPresenter(Context context) {
        super(context);
        this.context = context;
        cDisposable = new CompositeDisposable();
    }

    @Override
    public void attachView(ImageMappingView view) {
        views = view;
    }

    @Override
    public void detachView() {
        cDisposable.clear();
        views = null;
    }

    /**
     * The token is passed to the service unchanged, so the caller supplies the full header value.
     * A view must be attached, because progress is shown before the request starts.
     */
    public void getMapping(String token, String chapter, String block) {
        views.showProgress();
        cDisposable.add(
                apiService.getMapping(
                        token,
                        chapter)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeWith(new DisposableObserver<MappingResponse>() {

                            MappingResponse mappingResponse;

                            @Override
                            public void onNext(MappingResponse response) {
                                // Progress is dismissed here and again in onComplete, so the view
                                // sees more than one dismiss call on success.
                                views.dismissProgress();
                                mappingResponse = response;
                            }

                            @Override
                            public void onError(Throwable e) {
                                views.dismissProgress();
                                String message = e.getMessage();
                                // IO errors are reported as connection failures. HTTP and any other
                                // throwable are reported as mapping failures.
                                if (e instanceof HttpException) {
                                    views.onMappingFailed(message);
                                } else if (e instanceof IOException) {
                                    views.onConnectionFailed();
                                } else {
                                    views.onMappingFailed(message);
                                }
                            }

                            @Override
                            public void onComplete() {
                                views.dismissProgress();
                                // The block the caller passed in is returned with the response, so
                                // the view knows which block the mapping was requested for.
                                views.onMappingSuccess(mappingResponse, block);
                            }
                        }));
    }

    /**
     * Same flow as getMapping but requests region data; the view receives it through the same
     * onMappingSuccess callback.
     */
    public void getMappingBlock(String token, String chapter, String block) {
        views.showProgress();
        cDisposable.add(
                apiService.getMappingBlock(
                        token,
                        chapter)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeWith(new DisposableObserver<MappingRegionResponse>() {

                            MappingRegionResponse mappingResponse;

                            @Override
                            public void onNext(MappingRegionResponse response) {
                                views.dismissProgress();
                                mappingResponse = response;
                            }

                            @Override
                            public void onError(Throwable e) {
                                views.dismissProgress();
                                String message = e.getMessage();
                                // Same error split as getMapping: IO failures go to
                                // onConnectionFailed, everything else goes to onMappingFailed.
                                if (e instanceof HttpException) {
                                    views.onMappingFailed(message);
                                } else if (e instanceof IOException) {
                                    views.onConnectionFailed();
                                } else {
                                    views.onMappingFailed(message);
                                }
                            }

                            @Override
                            public void onComplete() {
                                views.dismissProgress();
                                views.onMappingSuccess(mappingResponse, block);
                            }
                        }));
    }
}

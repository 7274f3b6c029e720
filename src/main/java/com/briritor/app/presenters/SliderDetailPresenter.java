/*
 * Fetches one slider by its slug and shows it in a SliderDetailView, showing progress before the
 * request and hiding it when a result or error arrives. detachView disposes the pending request
 * and drops the view.
 */
package com.briritor.app.presenters;

import android.content.Context;

import com.briritor.app.base.BasePresenter;
import com.briritor.app.base.BasePresenterView;
import com.briritor.app.data.Slider;
import com.briritor.app.data.preference.UserPreference;
import com.briritor.app.views.sliders.SliderDetailView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

public class SliderDetailPresenter extends BasePresenter implements BasePresenterView<SliderDetailView> {

    private final Context context;
    private final CompositeDisposable cdisposable;
    private SliderDetailView view;
    /**
     * Written by onNext and read in onComplete to deliver the slider.
     */
    private Slider response;

    public SliderDetailPresenter(Context context) {
        super(context);
        this.context = context;
        cdisposable = new CompositeDisposable();
    }

    @Override
    public void attachView(SliderDetailView view) {
        this.view = view;
    }

    @Override
    public void detachView() {
        cdisposable.clear();
        view = null;
    }

    public void getSliderDetail(String slug) {
        // Progress is shown synchronously on the calling thread, so attachView must have run
        // before this call.
        view.showProgress();

        cdisposable.add(apiService.getSliderDetail("Bearer "+ UserPreference.getUserToken(context), slug)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableObserver<Slider>() {
                    @Override
                    public void onNext(Slider response) {
                        view.dismissProgress();
                        // The qualified name is needed because the parameter shadows the field of
                        // the same name.
                        SliderDetailPresenter.this.response = response;
                    }

                    @Override
                    public void onError(Throwable e) {
                        view.dismissProgress();
                        String value = e.getMessage();
                        view.onFailed(value);
                    }

                    @Override
                    public void onComplete() {
                        // onNext has already dismissed progress, so on success the view receives
                        // dismissProgress twice before onGetSlider.
                        view.dismissProgress();
                        view.onGetSlider(response);
                    }
                }));
    }
}

/*
 * Loads a single tarikh entry, toggles a like on it, and creates new entries through the API
 * service for a tarikh view. Each request carries a bearer header from the stored user token, runs
 * on the io scheduler, reports on the main thread and is tracked by a CompositeDisposable that
 * detachView clears. Detail and like results share one response field: onNext stores the emission
 * and onComplete passes it to the view. If both requests are in flight, the one that emits later
 * overwrites what the other stored.
 */
package com.briritor.app.presenters;

import android.content.Context;

import com.briritor.app.base.BasePresenter;
import com.briritor.app.base.BasePresenterView;
import com.briritor.app.data.Tarikh;
import com.briritor.app.data.network.request.TarikhRequest;
import com.briritor.app.data.preference.UserPreference;
import com.briritor.app.views.hijricalendar.TarikhView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

import okhttp3.ResponseBody;

import retrofit2.Response;

public class CalendarTarikhPresenter extends BasePresenter implements BasePresenterView<TarikhView> {
    private TarikhView views;
    /**
     * Shared by getDetailTarikh and likeUnlikeTarikh, and holds the last entry either of them
     * received.
     */
    private Tarikh response;
    private final Context context;

    private final CompositeDisposable cdisposable;


    public CalendarTarikhPresenter(Context context) {
        super(context);
        this.context = context;
        this.cdisposable = new CompositeDisposable();
    }

    @Override
    public void attachView(TarikhView view) {
        this.views = view;
    }

    @Override
    public void detachView() {
        cdisposable.clear();
        this.views = null;
    }

    public void getDetailTarikh(String id) {
        cdisposable.add(apiService.getDetailTarikh("Bearer " + UserPreference.getUserToken(context), id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableObserver<Tarikh>() {
                    @Override
                    public void onNext(Tarikh calendarResponse) {
                        response = calendarResponse;
                    }

                    @Override
                    public void onError(Throwable e) {
                        views.onLoadFailed(e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                        views.onLoadDAta(response);
                    }
                })
        );
    }

    /**
     * The type string goes to the API unchanged; the service decides which values it accepts.
     */
    public void likeUnlikeTarikh(String id, String type) {
        cdisposable.add(apiService.likeUnlikeTarikh("Bearer " + UserPreference.getUserToken(context), id, type)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableObserver<Tarikh>() {
                    @Override
                    public void onNext(Tarikh calendarResponse) {
                        response = calendarResponse;
                    }

                    @Override
                    public void onError(Throwable e) {
                        views.onFailedLikeUnlike(e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                        // Passes the updated entry the service returned, or the shared field's
                        // previous value if the stream emitted nothing.
                        views.onLikeUnlike(response);
                    }
                })
        );
    }

    public void submitTarikh(TarikhRequest tarikhRequest) {
        // onNext keeps the response, and an unsuccessful status is reported as a failure when the
        // stream completes. onPostTarikhSuccess always gets the literal "success".
        cdisposable.add(apiService.createTarikh("Bearer " + UserPreference.getUserToken(context), tarikhRequest)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableObserver<Response<ResponseBody>>() {
                    // Private to this observer so it cannot collide with the presenter's shared
                    // response field.
                    private Response<ResponseBody> response;
                    @Override
                    public void onNext(Response<ResponseBody> calendarResponse) {
                        response = calendarResponse;
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Progress is dismissed on both the error and completion paths, so the
                        // view is not left showing it.
                        views.dismissProgress();
                        views.onPostTarikhFailed(e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                        views.dismissProgress();
                        // With a Retrofit Response type, a non-2xx status arrives through onNext
                        // rather than onError, so it is checked here. response.message() is the
                        // HTTP reason phrase, for example "Bad Request" for a 400. If nothing was
                        // emitted, response stays null and success is reported.
                        if (response != null && !response.isSuccessful()) {
                            views.onPostTarikhFailed(response.message());
                            return;
                        }
                        views.onPostTarikhSuccess("success");
                    }
                })
        );
    }


}

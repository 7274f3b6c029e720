/*
 * Fetches calendar events, tarikh entries and the country list from the API service, each request
 * authorised by a bearer header built from the stored user token. Each call runs on the io
 * scheduler, delivers on the main thread and is added to one CompositeDisposable, which detachView
 * clears to cancel pending requests before it drops the view. onNext only stores the latest
 * emission and onComplete hands it to the view, so if several lists are emitted only the last one
 * is passed on. Errors go to the view's failure callbacks instead.
 */
package com.briritor.app.presenters;

import android.content.Context;

import com.briritor.app.base.BasePresenter;
import com.briritor.app.base.BasePresenterView;
import com.briritor.app.data.CalendarEvent;
import com.briritor.app.data.Country;
import com.briritor.app.data.Tarikh;
import com.briritor.app.data.preference.UserPreference;
import com.briritor.app.views.hijricalendar.CalendarSyncView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class CalendarPresenter extends BasePresenter implements BasePresenterView<CalendarSyncView> {
    private CalendarSyncView views;
    /**
     * Last event list from getEventCalendar, kept across calls, so a request that completes
     * without emitting passes the previous list, or null on the first call.
     */
    private List<CalendarEvent> response;
    /**
     * Same role for getTarikh; overlapping requests overwrite each other here.
     */
    private List<Tarikh> responseTarikh;
    private final Context context;

    /**
     * Holds every request's subscription so detachView can cancel them together; clear() leaves
     * the container usable for later calls.
     */
    private final CompositeDisposable cdisposable;


    public CalendarPresenter(Context context) {
        super(context);
        this.context = context;
        this.cdisposable = new CompositeDisposable();
    }

    @Override
    public void attachView(CalendarSyncView view) {
        this.views = view;
    }

    @Override
    public void detachView() {
        // Cleared before the view is nulled so pending callbacks, which use views without a null
        // check, are cancelled first.
        cdisposable.clear();
        this.views = null;
    }


    public void getEventCalendar(int year, String countryId) {
        // For a token "abc" the header becomes "Bearer abc"; year and countryId are passed through
        // unchanged.
        cdisposable.add(apiService.getEventCalendar("Bearer " + UserPreference.getUserToken(context), year, countryId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableObserver<List<CalendarEvent>>() {
                    @Override
                    public void onNext(List<CalendarEvent> calendarResponse) {
                        response = calendarResponse;
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Event failures use onLoadDateFailed, while the tarikh and country
                        // requests report through onLoadFailed.
                        views.onLoadDateFailed(e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                        views.onLoadDateEvent(response);
                    }
                })
        );
    }

    public void getTarikh(int month) {
        cdisposable.add(apiService.getTarikh("Bearer " + UserPreference.getUserToken(context), month)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableObserver<List<Tarikh>>() {
                    @Override
                    public void onNext(List<Tarikh> calendarResponse) {
                        responseTarikh = calendarResponse;
                    }

                    @Override
                    public void onError(Throwable e) {
                        views.onLoadFailed(e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                        views.onLoadDateTarikh(responseTarikh);
                    }
                })
        );
    }

    public void getCountry() {
        cdisposable.add(apiService.getCountry("Bearer " + UserPreference.getUserToken(context))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableObserver<List<Country>>() {
                    // Kept inside this observer rather than in a presenter field, so each
                    // getCountry call starts from null.
                    List<Country> countryList;

                    @Override
                    public void onNext(List<Country> countries) {
                        countryList = countries;
                    }

                    @Override
                    public void onError(Throwable e) {
                        views.onLoadFailed(e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                        views.onLoadCountry(countryList);
                    }
                })
        );
    }
}

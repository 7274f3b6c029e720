/*
 * Loads one donation by id for a DonationDetailView. It uses a token read at call time, runs on
 * the io scheduler and delivers on the main thread. The subscription sits in a
 * CompositeDisposable, which detachView clears before dropping the view. The fetched Donation is
 * kept in a presenter field and handed over on completion.
 */
package com.briritor.app.presenters;

import android.content.Context;

import com.briritor.app.base.BasePresenter;
import com.briritor.app.base.BasePresenterView;
import com.briritor.app.data.Donation;
import com.briritor.app.data.preference.UserPreference;
import com.briritor.app.views.donation.DonationDetailView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

import retrofit2.HttpException;

public class DonationDetailPresenter extends BasePresenter implements BasePresenterView<DonationDetailView> {

    private DonationDetailView view;
    /**
     * Lives on the presenter rather than the observer, so it keeps the last loaded donation
     * between calls.
     */
    private Donation response;
    private final Context context;
    private final CompositeDisposable cdisposable;

    public DonationDetailPresenter(Context context) {
        super(context);
        this.context = context;
        cdisposable = new CompositeDisposable();
    }

    @Override
    public void attachView(DonationDetailView view) {
        this.view = view;
    }

    @Override
    public void detachView() {
        cdisposable.clear();
        this.view = null;
    }

    public void getDonation(String id) {
        cdisposable.add(apiService.getDonationDetail("Bearer " + UserPreference.getUserToken(context), id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableObserver<Donation>() {

                    @Override
                    public void onNext(Donation donation) {
                        response = donation;
                    }

                    @Override
                    public void onError(Throwable e) {
                        // HTTP 400 is treated as "no donation" and reported through the success
                        // callback with null, so the view shows an empty state instead of an
                        // error; any other failure, e.g. a 404 or a timeout, goes to onFailed.
                        if(e instanceof HttpException && ((HttpException) e).code() == 400){
                            view.onGetDonation(null);
                        } else {
                            view.onFailed(e.getMessage());
                        }
                    }

                    @Override
                    public void onComplete() {
                        view.onGetDonation(response);
                    }
                }));
    }
}

/*
 * Fetches pages of the user's donation history for a DonationHistoryView. The request carries a
 * bearer header built from the saved token, runs on the io scheduler and reports on the main
 * thread. It is tracked in a CompositeDisposable that detachView clears. onNext stores the
 * response on the presenter, and onComplete delivers it whole.
 */
package com.briritor.app.presenters;

import android.content.Context;

import com.briritor.app.base.BasePresenter;
import com.briritor.app.base.BasePresenterView;
import com.briritor.app.data.network.DonationHistoryResponse;
import com.briritor.app.data.preference.UserPreference;
import com.briritor.app.views.profile.DonationHistoryView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

public class DonationHistoryPresenter extends BasePresenter implements BasePresenterView<DonationHistoryView> {

    private DonationHistoryView view;
    /**
     * Shared by all calls, so a later request replaces the previous page.
     */
    private DonationHistoryResponse response;
    private final Context context;
    private final CompositeDisposable cDisposable;

    public DonationHistoryPresenter(Context context){
        super(context);
        this.context = context;
        cDisposable = new CompositeDisposable();
    }

    @Override
    public void attachView(DonationHistoryView view) {
        this.view = view;
    }

    @Override
    public void detachView() {
        cDisposable.clear();
        this.view = null;
    }

    public void getDonationHistory(int page, int size){
        // The fourth api argument is always null here; page and size come straight from the
        // caller.
        cDisposable.add(apiService.getDonationHistory("Bearer " + UserPreference.getUserToken(context), page, size, null)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableObserver<DonationHistoryResponse>() {

                    @Override
                    public void onNext(DonationHistoryResponse donationHistories) {
                        response = donationHistories;
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Only the exception message reaches the view.
                        view.onLoadFailed(e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                        view.onLoadDonation(response);
                    }
                }));
    }

}

/*
 * Loads a referral summary and a paged list of referral transactions for a profile screen. Both
 * calls take a time range and a type, use the bearer token built once in the constructor, run on
 * the io scheduler and report to the view on the main thread. Subscriptions go to the inherited
 * disposable, which detachView clears.
 */
package com.briritor.app.presenters;

import android.content.Context;

import com.briritor.app.base.BasePresenter;
import com.briritor.app.base.BasePresenterView;
import com.briritor.app.data.ReferralResume;
import com.briritor.app.data.ReferralTransaction;
import com.briritor.app.data.preference.UserPreference;
import com.briritor.app.views.profile.ProfileReferralView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class ReferralActivitiesPresenter extends BasePresenter implements BasePresenterView<ProfileReferralView> {

    private ProfileReferralView views;
    private final Context context;
    /**
     * Built once from the stored token, so a token saved after construction is not used.
     */
    private final String token;

    public ReferralActivitiesPresenter(Context context) {
        super(context);
        this.context = context;
        this.token = "Bearer " + UserPreference.getUserToken(context);
    }

    @Override
    public void attachView(ProfileReferralView views) {
        this.views = views;
    }

    @Override
    public void detachView() {
        this.disposable.clear();
        this.views = null;
    }

    /**
     * startFrom, endTo and type are sent to the API as given; the summary reaches the view in
     * onComplete, or the error message in onFailedResume.
     */
    public void loadReferralResume(long startFrom, long endTo, String type) {
        disposable.add(apiService.getReferralResume(token, startFrom, endTo, type)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableObserver<ReferralResume>() {

                    // Held per subscription, so overlapping summary loads keep separate replies.
                    private ReferralResume response;
                    @Override
                    public void onNext(@NonNull ReferralResume referralResume) {
                        response = referralResume;
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        String message = e.getMessage();
                        views.onFailedResume(message);
                    }

                    @Override
                    public void onComplete() {
                        views.onLoadResume(response);
                    }
                }));
    }

    /**
     * Takes the same filters as the summary, plus page and limit to select one page of
     * transactions.
     */
    public void loadReferralTransaction(long startFrom, long endTo, String type, int page, int limit) {
        disposable.add(apiService.getReferralTransaction(token, startFrom, endTo, type, page, limit)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableObserver<List<ReferralTransaction>>() {

                    private List<ReferralTransaction> response;
                    @Override
                    public void onNext(@NonNull List<ReferralTransaction> referralTransactions) {
                        response = referralTransactions;
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        String message = e.getMessage();
                        views.onFailedTransaction(message);
                    }

                    @Override
                    public void onComplete() {
                        views.onLoadTransaction(response);
                    }
                }));
    }
}

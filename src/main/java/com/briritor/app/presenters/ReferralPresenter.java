/*
 * Submits a referral click and loads the user's invitation list through the API. submitReferral
 * picks the campaign endpoint for referrals of type "campaign" and the invitation endpoint
 * otherwise; both share one observer that treats status 200 or 201 as success. Subscriptions go to
 * this class's own cdisposable, which detachView clears.
 */
package com.briritor.app.presenters;

import android.content.Context;

import com.briritor.app.base.BasePresenter;
import com.briritor.app.base.BasePresenterView;
import com.briritor.app.data.Invitation;
import com.briritor.app.data.Referral;
import com.briritor.app.data.network.RefResponse;
import com.briritor.app.data.network.request.RefRequest;
import com.briritor.app.data.preference.UserPreference;
import com.briritor.app.views.referral.ReferralView;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

import retrofit2.Response;

public class ReferralPresenter extends BasePresenter implements BasePresenterView<ReferralView> {

    private ReferralView views;
    private final Context context;
    /**
     * Last invitation reply from getReferral, read in onComplete.
     */
    private Invitation referralViewList;
    private final CompositeDisposable cdisposable;

    public ReferralPresenter(Context context) {
        super(context);
        this.context = context;
        cdisposable = new CompositeDisposable();
    }

    @Override
    public void attachView(ReferralView view) {
        this.views = view;
    }

    @Override
    public void detachView() {
        this.cdisposable.clear();
        this.views = null;
    }

    public void submitReferral(Referral referral, RefRequest refRequest) {
        // Creating the observable sends nothing; only the one subscribed below makes a request,
        // since Retrofit calls run on subscription.
        Observable<Response<RefResponse>> responseObservable = apiService.clickReferralInvitation("Bearer " + UserPreference.getUserToken(context), refRequest);
        // The comparison is case-sensitive, and a null type throws here before any request is
        // made.
        if (referral.getType().equals("campaign")) {
            responseObservable = apiService.clickReferralCampaign("Bearer " + UserPreference.getUserToken(context), refRequest);
        }

        cdisposable.add(responseObservable
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableObserver<Response<RefResponse>>() {

                    private Response<RefResponse> refResponse;

                    @Override
                    public void onNext(@NonNull Response<RefResponse> response) {
                        refResponse = response;
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        // Errors are passed to the view as a load failure.
                        views.onLoadFailed(e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                        // Other status codes reach neither view callback, so the view gets no
                        // answer for them.
                        if (refResponse.code() == 200 || refResponse.code() == 201) {
                            views.onPostReferralSuccess();
                        }
                    }
                }));

    }

    public void getReferral(int start, int limit) {
        // start and limit go straight to the API; the token is read from preferences on every
        // call.
        cdisposable.add(apiService.getReferralInvitationList("Bearer " + UserPreference.getUserToken(context), start, limit)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableObserver<Invitation>() {
                    @Override
                    public void onNext(@NonNull Invitation invitation) {
                        referralViewList = invitation;
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        System.out.println("ACTION ON FAILED");
                        System.out.println("ACTION ON FAILED : " + e.getMessage());
                        String message = e.getMessage();
                        views.onLoadFailed(message);
                    }

                    @Override
                    public void onComplete() {
                        System.out.println("ACTION ON COMPLETE");
                        // Only the data list inside the Invitation wrapper reaches the view.
                        views.onLoadReferral(referralViewList.getData());
                    }
                }));
    }
}

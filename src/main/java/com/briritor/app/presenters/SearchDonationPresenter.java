/*
 * Drives the donation search screens: providers, donation categories, the user's history,
 * donations by recipient category, keyword search and filtered donation lists, each fetched from
 * the API and handed to a SearchDonationView. The constructor attaches the view and fixes the
 * bearer token and partner id once, so this instance never sees later changes to the stored token
 * or partnership. Every request except the provider one is bracketed by a Started callback and a
 * Finished callback. Error text comes from NetworkHelper everywhere except providers, which use
 * the raw throwable message. All subscriptions live in one CompositeDisposable that detachView
 * clears.
 */
package com.briritor.app.presenters;

import android.content.Context;

import com.briritor.app.base.BasePresenter;
import com.briritor.app.base.BasePresenterView;
import com.briritor.app.data.Partner;
import com.briritor.app.data.network.DonationHistoryResponse;
import com.briritor.app.data.network.DonationResponse;
import com.briritor.app.data.network.InfaqCategoryResponse;
import com.briritor.app.data.network.ProviderResponse;
import com.briritor.app.data.preference.UserPreference;
import com.briritor.app.helper.NetworkHelper;
import com.briritor.app.helper.Partnership;
import com.briritor.app.views.donation.SearchDonationView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class SearchDonationPresenter extends BasePresenter implements BasePresenterView<SearchDonationView> {

    /**
     * Built once in the constructor as "Bearer " plus the stored token, and reused by every
     * request.
     */
    private final String token;
    private final CompositeDisposable cDisposable;
    private SearchDonationView view;
    /**
     * Non-empty only for an unexpired premium partner; otherwise the empty string is sent in every
     * recipient and list query.
     */
    private final String partnerId;

    public SearchDonationPresenter(Context context,SearchDonationView view) {
        super(context);
        // The view is attached here, so requests can be made right after construction without a
        // separate attachView call.
        attachView(view);
        this.cDisposable = new CompositeDisposable();
        this.token = "Bearer " + UserPreference.getUserToken(context);

        Partner partner = Partnership.getInstance(context).getPartner();
        String partnerId = "";
        // The null check comes first so isExpired and getFeature are called only on a real
        // partner; an expired or non-premium partner leaves partnerId empty.
        if (partner != null && !partner.isExpired() && partner.getFeature().isPremium()) {
            partnerId = partner.getId();
        }
        this.partnerId = partnerId;
    }

    @Override
    public void attachView(SearchDonationView view) {
        this.view = view;
    }

    @Override
    public void detachView() {
        cDisposable.clear();
        view = null;
    }

    /*
     * get list of donation provider by start position
     * */
    public void getDonationProvider(int start, int length) {

        // Passes an empty string as the second argument, and reports failure with the throwable's
        // own message rather than the NetworkHelper error text used elsewhere.
        cDisposable.add(apiService.getDonationProviders(token, "", start, length)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableObserver<ProviderResponse>() {
                    ProviderResponse response;

                    @Override
                    public void onNext(ProviderResponse providerResponse) {
                        response = providerResponse;
                    }

                    @Override
                    public void onError(Throwable e) {
                        view.onGetProviderFailure(e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                        // The provider list comes from the response stored by onNext; no Started
                        // or Finished callback frames this request.
                        view.onGetProviderSuccess(response.getProviders());
                    }
                }));
    }


    /*
    * get list of donation category by start position
    * */
    public void getDonationTags(int start, int length) {
        view.onGetDonationCategoryStarted();
        cDisposable.add(apiService.getDonationTags(token, start, length)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableObserver<InfaqCategoryResponse>() {
                    InfaqCategoryResponse response;

                    @Override
                    public void onNext(InfaqCategoryResponse infaqCategoryResponse) {
                        response = infaqCategoryResponse;
                    }

                    @Override
                    public void onError(Throwable e) {
                        // NetworkHelper turns the throwable into an error response whose message
                        // is shown. Failure is reported before Finished, so the view ends in the
                        // finished state on both paths.
                        String errorMessage = NetworkHelper.getErrorResponse(e).getMessage();

                        view.onGetDonationCategoryFailure(errorMessage);
                        view.onGetDonationCategoryFinished();
                    }

                    @Override
                    public void onComplete() {
                        view.onGetDonationCategorySuccess(response.data);
                        view.onGetDonationCategoryFinished();
                    }
                }));
    }


    public void getDonationHistory(int start, int length) {

        view.onGetMyDonationStarted();
        // The history request always carries the fixed string "infaq" as its last argument.
        cDisposable.add(apiService.getDonationHistory(token, start, length, "infaq")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableObserver<DonationHistoryResponse>() {
                    DonationHistoryResponse response;

                    @Override
                    public void onNext(DonationHistoryResponse donationHistories) {
                        response = donationHistories;
                    }

                    @Override
                    public void onError(Throwable e) {
                        String errorMessage = NetworkHelper.getErrorResponse(e).getMessage();

                        view.onGetMyDonationFailure(errorMessage);
                        view.onGetMyDonationFinished();
                    }

                    @Override
                    public void onComplete() {
                        view.onGetMyDonationSuccess(response.getHistoryList());
                        view.onGetMyDonationFinished();
                    }
                }));
    }

    public void getDonationWithRecipient(String categoryId,int start) {
        view.onGetDonationRecipientStarted();
        // Page size is fixed at 20, so callers page by advancing start in steps of 20 (0, 20, 40);
        // the category id and partner id are sent with it.
        cDisposable.add(apiService.getDonationWithRecipient(token, categoryId,partnerId, start, 20)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableObserver<DonationResponse>() {
                    private DonationResponse response;

                    @Override
                    public void onNext(DonationResponse donation) {
                        response = donation;
                    }

                    @Override
                    public void onError(Throwable e) {
                        String message = NetworkHelper.getErrorResponse(e).getMessage();

                        view.onGetDonationRecipientFailure(message);
                        view.onGetDonationRecipientFinished();
                    }

                    @Override
                    public void onComplete() {
                        view.onGetDonationRecipientSuccess(response.getArrayDonation());
                        view.onGetDonationRecipientFinished();
                    }
                }));
    }

    /**
     * method is used to fetch a list of donation matching a keyword from a
     * start position
     **/
    public void searchDonation(String keyword,int start,String sortBy) {
        view.onGetDonationListStarted();
        // Keyword search with no provider and no tags, a fixed page of 20 and the last flag set to
        // 1. sortBy fills the argument slot that getDonationList uses for donationMode.
        cDisposable.add(apiService.getDonationList(token, keyword,partnerId, null, start, 20, null,sortBy,1)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableObserver<DonationResponse>() {
                    private DonationResponse response;

                    @Override
                    public void onNext(DonationResponse donation) {
                        response = donation;
                    }

                    @Override
                    public void onError(Throwable e) {
                        String message = NetworkHelper.getErrorResponse(e).getMessage();

                        view.onGetDonationListFailure(message);
                        view.onGetDonationListFinished();
                    }

                    @Override
                    public void onComplete() {
                        view.onGetDonationListSuccess(response);
                        view.onGetDonationListFinished();
                    }
                }));
    }

    /**
     * General list query. isDonate becomes 1 or 0 for the API, so isDonate=false sends 0, and
     * length is the caller's page size rather than a fixed 20.
     */
    public void getDonationList(String keyword, List<String> tags, String providerId, String donationMode, int start, int length,boolean isDonate) {
        view.onGetDonationListStarted();
        cDisposable.add(apiService.getDonationList(token, keyword,partnerId, providerId, start, length, tags, donationMode,isDonate ? 1 : 0)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableObserver<DonationResponse>() {
                    DonationResponse response;

                    @Override
                    public void onNext(DonationResponse donationResponse) {
                        response = donationResponse;
                    }

                    @Override
                    public void onError(Throwable e) {
                        String errorMessage = NetworkHelper.getErrorResponse(e).getMessage();

                        // Unlike the other requests here, Finished is reported before Failure or
                        // Success, so a view reacting to Finished runs before it receives the
                        // result.
                        view.onGetDonationListFinished();
                        view.onGetDonationListFailure(errorMessage);
                    }

                    @Override
                    public void onComplete() {
                        view.onGetDonationListFinished();
                        view.onGetDonationListSuccess(response);
                    }
                }));
    }
}

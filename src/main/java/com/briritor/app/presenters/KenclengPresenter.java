/*
 * Backs the KenclengView screen with four independent loads: the user's groups, mosques
 * recommended near a location, mosque programs, and a page of donation categories. The constructor
 * attaches the view and builds the bearer token once. Every call adds its subscription to one
 * CompositeDisposable, which detachView clears before nulling the view. Except for getGroups, each
 * load sends a start callback first and a stop callback before either the result or the error.
 * onNext keeps the latest emission and onComplete passes it to the view.
 */
package com.briritor.app.presenters;

import android.content.Context;

import com.google.android.gms.maps.model.LatLng;
import com.briritor.app.base.BasePresenter;
import com.briritor.app.base.BasePresenterView;
import com.briritor.app.data.Groups;
import com.briritor.app.data.Mosque;
import com.briritor.app.data.network.DonationCategoryResponse;
import com.briritor.app.data.network.DonationResponse;
import com.briritor.app.data.preference.UserPreference;
import com.briritor.app.helper.NetworkHelper;
import com.briritor.app.views.kencleng.KenclengView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class KenclengPresenter extends BasePresenter implements BasePresenterView<KenclengView> {

    private KenclengView view;
    private final CompositeDisposable cDisposable = new CompositeDisposable();
    /**
     * Public, so code outside this class can read the page size that getDonationCategories sends.
     */
    public static final int LIMIT_DATA = 10;
    private final String token;

    public KenclengPresenter(Context context, KenclengView view) {
        super(context);
        this.token = "Bearer " + UserPreference.getUserToken(context);
        // Attaching here makes the presenter usable right after construction, with no separate
        // attachView call.
        attachView(view);
    }

    @Override
    public void attachView(KenclengView view) {
        this.view = view;
    }

    @Override
    public void detachView() {
        cDisposable.clear();
        this.view = null;
    }

    public void getGroups() {
        // The four numbers are passed as given. subscribeOn still governs the upstream call even
        // though it follows observeOn, so the request runs on io and the callbacks arrive on the
        // main thread.
        cDisposable.add(apiService.getGroups(token, 0, 20, 1, 1)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribeWith(new DisposableObserver<List<Groups>>() {
                    List<Groups> response;

                    @Override
                    public void onNext(List<Groups> groups) {
                        this.response = groups;
                    }

                    @Override
                    public void onError(Throwable e) {
                        String error = NetworkHelper.getErrorResponse(e).getMessage();
                        // Unlike the other loads, no start or stop callback surrounds this call,
                        // so the view gets only the list or the error.
                        view.onGroupLoadError(error);
                    }

                    @Override
                    public void onComplete() {
                        view.onGroupLoaded(response);
                    }
                })
        );
    }

    public void getClosestMasjids(LatLng location, Double distance) {

        view.onCloseMasjidLoadStart();
        // Sends the latitude and longitude of location, with a fixed 10 as the last argument.
        cDisposable.add(apiService.getListMosqueRecommendation(token, location.latitude, location.longitude, 10)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(new DisposableObserver<List<Mosque>>() {

                private List<Mosque> response;

                @Override
                public void onNext(List<Mosque> mosques) {
                    this.response = mosques;
                }

                @Override
                public void onError(Throwable e) {
                    String error = NetworkHelper.getErrorResponse(e).getMessage();
                    // Stop comes before the error so the view leaves its loading state first.
                    view.onCloseMasjidLoadStop();
                    view.onCloseMasjidError(error);
                }

                @Override
                public void onComplete() {
                    view.onCloseMasjidLoadStop();
                    view.onCloseMasjidLoaded(response);
                }
            })
        );
    }

    public void getDonationMasjid(int sort, int start, int limit) {
        view.onProgramMasjidLoadStart();
        // Passes an empty query in the slot where KenclengProgramPresenter forwards a search
        // string.
        cDisposable.add(apiService.getProgramMosque(token, "", sort, start, limit)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableObserver<DonationResponse>() {

                    private DonationResponse response;

                    @Override
                    public void onNext(DonationResponse donationResponse) {
                        this.response = donationResponse;
                    }

                    @Override
                    public void onError(Throwable e) {
                        String error = NetworkHelper.getErrorResponse(e).getMessage();
                        view.onProgramMasjidLoadStop();
                        view.onProgramMasjidError(error);
                    }

                    @Override
                    public void onComplete() {
                        view.onProgramMasjidLoadStop();
                        // Only the donation array inside the response reaches the view.
                        view.onProgramMasjidLoaded(response.getArrayDonation());
                    }
                })
        );
    }

    public void getDonationCategories(int start) {
        view.onCategoryProgramLoadStart();
        // null goes in the slot where KenclengCreatePresenter passes a group id; start is
        // forwarded unchanged, with LIMIT_DATA as the size.
        cDisposable.add(apiService.getDonationCategories(token, null, start, LIMIT_DATA)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableObserver<DonationCategoryResponse>() {

                    DonationCategoryResponse response;

                    @Override
                    public void onNext(DonationCategoryResponse donationCategoryResponse) {
                        this.response = donationCategoryResponse;
                    }

                    @Override
                    public void onError(Throwable e) {
                        String error = NetworkHelper.getErrorResponse(e).getMessage();
                        view.onCategoryProgramLoadStop();
                        view.onCategoryProgramError(error);
                    }

                    @Override
                    public void onComplete() {
                        view.onCategoryProgramLoadStop();
                        view.onCategoryProgramLoaded(response.getDonationCategories());
                    }
                })
        );
    }
}

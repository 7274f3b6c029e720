/*
 * Drives the home screen's network work: redeeming sponsor and donation keys, loading and posting
 * khataman entries, syncing the user's latest khataman progress, joining tilawah invitations and
 * posting a doa amin. Each request carries the stored user token as a Bearer header, runs on the
 * io scheduler and reports on the main thread, and its subscription is added to the inherited
 * disposable that detachView clears. Each result is kept in a field of its own observer during
 * onNext and acted on in onComplete, so parallel requests never share a result. Every path reports
 * to the attached HomeNewView except getMyLastKhataman, which writes local reading state through
 * ReadingRules instead.
 */
package com.briritor.app.presenters;

import android.content.Context;

import com.briritor.app.base.BasePresenter;
import com.briritor.app.base.BasePresenterView;
import com.briritor.app.data.InvitationTilawah;
import com.briritor.app.data.Khataman;
import com.briritor.app.data.KhatamanProgress;
import com.briritor.app.data.LogKhataman;
import com.briritor.app.data.Partner;
import com.briritor.app.data.bus.HomeNewView;
import com.briritor.app.data.network.DoaAminPostResponse;
import com.briritor.app.data.network.PartnershipResponse;
import com.briritor.app.data.network.request.RedeemRequest;
import com.briritor.app.data.network.request.TilawahProgressRequest;
import com.briritor.app.data.preference.UserPreference;
import com.briritor.app.helper.Partnership;
import com.briritor.app.helper.ReadingRules;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import retrofit2.HttpException;
import retrofit2.Response;

import timber.log.Timber;

public class HomeNewPresenter extends BasePresenter implements BasePresenterView<HomeNewView> {
    private HomeNewView view;
    private final Context context;

    public HomeNewPresenter(Context context) {
        super(context);
        this.context = context;
    }

    @Override
    public void attachView(HomeNewView view) {
        this.view = view;
    }

    @Override
    public void detachView() {
        // Cleared before view is nulled, because the observers call view without null checks.
        disposable.clear();
        view = null;
    }

    public void redeemSponsor(String key) {
        // The key is wrapped in a RedeemRequest body; redeemDonation builds the same body for its
        // own endpoint.
        RedeemRequest body = new RedeemRequest(key);
        disposable.add(apiService.redeemSponsor("Bearer " + UserPreference.getUserToken(context), body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableObserver<PartnershipResponse>() {
                    PartnershipResponse response;

                    @Override
                    public void onNext(PartnershipResponse response) {
                        this.response = response;
                    }

                    @Override
                    public void onError(Throwable e) {
                        // An error and a completion without a body both end in onRedeemFailed,
                        // which receives no message or code.
                        view.onRedeemFailed();
                    }

                    @Override
                    public void onComplete() {
                        // Covers a stream that completes without emitting, which leaves response
                        // null.
                        if (response != null)
                            view.onRedeemSponsorSuccess(response);
                        else view.onRedeemFailed();
                    }
                })
        );
    }

    public void redeemDonation(String key) {
        RedeemRequest body = new RedeemRequest(key);
        disposable.add(apiService.redeemDonation("Bearer " + UserPreference.getUserToken(context), body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableObserver<InvitationTilawah>() {
                    InvitationTilawah response;

                    @Override
                    public void onNext(InvitationTilawah response) {
                        this.response = response;
                    }

                    @Override
                    public void onError(Throwable e) {
                        view.onRedeemFailed();
                    }

                    @Override
                    public void onComplete() {
                        // As in redeemSponsor, a missing donation result counts as a failure.
                        if (response != null)
                            view.onRedeemDonationSuccess(response);
                        else view.onRedeemFailed();
                    }
                })
        );
    }

    public void getKhataman() {
        Partner partner = Partnership.getInstance(context).getPartner();
        // Only an active premium partner filters the khataman list
        String id = "";
        // Trace: a partner that is not expired but whose feature is not premium leaves id as the
        // empty string; only a partner that is both unexpired and premium gives partner.getId().
        // getFeature() must be non-null for an unexpired partner, because it is called unchecked.
        if (partner != null && !partner.isExpired()) {
            if (partner.getFeature().isPremium())
                id = partner.getId();
        }
        disposable.add(apiService.getKhataman("Bearer " + UserPreference.getUserToken(context), id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableObserver<List<Khataman>>() {
                    private List<Khataman> khatamanResponse;

                    @Override
                    public void onNext(List<Khataman> response) {
                        khatamanResponse = response;
                    }

                    @Override
                    public void onError(Throwable e) {
                        view.onKhatamanFailed(e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                        // The list is passed as received, which is null if the request completed
                        // without emitting.
                        view.onLoadKhataman(khatamanResponse);
                    }
                })
        );
    }

    public void postKhataman(ArrayList<LogKhataman> logKhatamanList) {
        // The Response wrapper means that, with Retrofit, a non-2xx status reaches onNext as a
        // Response instead of onError, so the status is checked in onComplete.
        disposable.add(apiService.postKhataman("Bearer " + UserPreference.getUserToken(context), logKhatamanList)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableObserver<Response<List<LogKhataman>>>() {
                    private Response<List<LogKhataman>> khatamanResponse;

                    @Override
                    public void onNext(Response<List<LogKhataman>> response) {
                        khatamanResponse = response;
                    }

                    @Override
                    public void onError(Throwable e) {
                        view.onPostKhatamanFailed(e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                        // Only 200 and 201 count as success; e.g. a 204 or 400 reaches
                        // onPostKhatamanFailed with a null message, while a network error passes
                        // its text through onError.
                        if (khatamanResponse.code() == 200 || khatamanResponse.code() == 201)
                            view.onPostKhatamanSuccess(khatamanResponse.body());
                        else view.onPostKhatamanFailed(null);
                    }
                })
        );
    }

    public void getMyLastKhataman() {
        // The fixed arguments 0 and 1 are sent as given, and only element 0 of the reply is used.
        disposable.add(apiService.getMyKhataman("Bearer " + UserPreference.getUserToken(context), 0, 1)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableObserver<List<KhatamanProgress>>() {
                    private List<KhatamanProgress> khatamanResponse;

                    @Override
                    public void onNext(List<KhatamanProgress> khatamanResponse) {
                        this.khatamanResponse = khatamanResponse;
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Errors are only logged and the view is not called, so a failed sync
                        // leaves the screen unchanged.
                        Timber.i("getMyLastKhataman: " + e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                        // An empty or missing list leaves the local khataman state untouched.
                        if (khatamanResponse != null && khatamanResponse.size() > 0) {
                            KhatamanProgress khataman = khatamanResponse.get(0);
                            // Writes through context rather than view, so this sync does not
                            // depend on any view callback.
                            ReadingRules.updateLastKhatamanFromServer(context, khataman);
                        }
                    }
                })
        );
    }

    public void postJoinInvitationTilawah(ArrayList<TilawahProgressRequest> tilawahProgressRequest) {
        disposable.add(apiService.postJoinInvitationTilawah("Bearer " + UserPreference.getUserToken(context), tilawahProgressRequest)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableObserver<Response<List<TilawahProgressRequest>>>() {
                    private Response<List<TilawahProgressRequest>> progressTilawahResponse;

                    @Override
                    public void onNext(Response<List<TilawahProgressRequest>> progressTilawahResponse) {
                        this.progressTilawahResponse = progressTilawahResponse;
                    }

                    @Override
                    public void onError(Throwable e) {
                        // HTTP errors keep their status code; any other error, such as a lost
                        // connection, is reported with code 200 plus its message.
                        if (e instanceof HttpException) {
                            HttpException ex = (HttpException) e;
                            view.onPostJoinFailed(ex.code(), ex.getMessage());
                        } else {
                            view.onPostJoinFailed(200, e.getMessage());
                        }

                    }

                    @Override
                    public void onComplete() {
                        // Statuses other than 200 and 201 are reported with their own code and
                        // message.
                        if (progressTilawahResponse.code() == 200 || progressTilawahResponse.code() == 201)
                            view.onPostJoinSuccess(progressTilawahResponse.body());
                        else view.onPostJoinFailed(progressTilawahResponse.code(), progressTilawahResponse.message());
                    }
                }));
    }

    public void postDoaAmin(String id) {
        disposable.add(apiService.postDoaAmin("Bearer " + UserPreference.getUserToken(context), id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableObserver<DoaAminPostResponse>() {
                    // Stored but not passed on, because the success callback takes no arguments.
                    private DoaAminPostResponse response;

                    @Override
                    public void onNext(DoaAminPostResponse response) {
                        this.response = response;
                    }

                    @Override
                    public void onError(Throwable e) {
                        String errorMessage = e.getMessage();
                        // The message may be null and is passed to the view unchanged.
                        view.onFailedDoaAmin(errorMessage);
                    }

                    @Override
                    public void onComplete() {
                        view.onPostDoaAmin();
                    }
                })
        );
    }
}

/*
 * Fetches donation listings and starts donation payments through the inherited apiService, handing
 * each result to an attached DonationView. Every request sends a "Bearer " header built from the
 * stored user token, runs on the io scheduler, delivers on the Android main thread, and adds its
 * subscription to one shared CompositeDisposable. The donation fetches also send a partner id,
 * which is filled in only when a partner exists, has not expired and has a premium feature, and is
 * otherwise an empty string. attachView must be called before any request method, because both the
 * requests and their callbacks use view without a null check.
 */
package com.briritor.app.presenters;

import android.content.Context;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.briritor.app.base.BasePresenter;
import com.briritor.app.base.BasePresenterView;
import com.briritor.app.data.Donation;
import com.briritor.app.data.Partner;
import com.briritor.app.data.network.DonationResponse;
import com.briritor.app.data.network.OrderResponse;
import com.briritor.app.data.network.Result;
import com.briritor.app.data.network.request.OrderRequest;
import com.briritor.app.data.preference.UserPreference;
import com.briritor.app.helper.NetworkHelper;
import com.briritor.app.helper.Partnership;
import com.briritor.app.views.donation.DonationView;

import java.net.HttpURLConnection;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

import retrofit2.HttpException;
import retrofit2.Response;

public class DonationPresenter extends BasePresenter implements BasePresenterView<DonationView> {

    private long headlineVersion;

    public enum DonationSort {NUMBER, COLLECTED, CREATED_ASC, CREATED_DESC, RECOMMENDED}

    private final Context context;
    private DonationView view;
    /**
     * Holds every pending subscription. detachView calls clear rather than dispose, so the
     * container still accepts new subscriptions and the presenter can be attached and used again.
     */
    private final CompositeDisposable cDisposable;

    /**
     * apiService, which every request below uses, is not declared here, so it comes from
     * BasePresenter.
     */
    public DonationPresenter(Context context) {
        super(context);
        this.context = context;
        cDisposable = new CompositeDisposable();
    }

    @Override
    public void attachView(DonationView view) {
        this.view = view;
    }

    @Override
    public void detachView() {
        // Disposing pending observers before nulling view means no late onNext, onError or
        // onComplete can run against a null view.
        cDisposable.clear();
        view = null;
    }

    /**
     * Loads donations for a given highlighted flag and passes the flag back to the view with the
     * result, so the caller can tell requests apart.
     */
    public void getDonation(int highlighted) {
        // The progress shown here is hidden in both onError and onComplete, so every finished
        // request dismisses it.
        view.showProgress();
        Partner partner = Partnership.getInstance(context).getPartner();
        String idPartner = "";
        // A partner that is null, expired or not premium leaves idPartner as "", so the request is
        // not scoped to a partner.
        if (partner != null && !partner.isExpired()) {
            if (partner.getFeature().isPremium()) {
                idPartner = partner.getId();
            }
        }

        // The three int arguments tell the three single-donation fetches apart. This one puts
        // highlighted in the middle slot, getDonationExitApp sends 1 in the first slot, and
        // getDonationAfterTilawah sends 1 in the third.
        cDisposable.add(apiService.getDonation("Bearer " + UserPreference.getUserToken(context),
                0, highlighted,0, idPartner)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableObserver<DonationResponse>() {
                    // onNext stores the emission and onComplete reads it. If the stream completes
                    // without emitting, the view receives null.
                    private DonationResponse response;

                    @Override
                    public void onNext(DonationResponse response) {
                        this.response = response;
                    }

                    @Override
                    public void onError(Throwable e) {
                        view.dismissProgress();
                        // The raw exception message is passed on, and it can be null.
                        view.onFailed(e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                        view.dismissProgress();
                        // highlighted is echoed back so the view can match this result to the
                        // request that produced it.
                        view.onGetDonation(highlighted, response);
                    }
                }));
    }

    /**
     * Pages through donations by offset and size. Instead of a progress dialog, it brackets the
     * request with started and finished callbacks.
     */
    public void getDonationList(int offset, int size) {
        Partner partner = Partnership.getInstance(context).getPartner();
        String idPartner = "";
        if (partner != null && !partner.isExpired()) {
            if (partner.getFeature().isPremium()) {
                idPartner = partner.getId();
            }
        }
        view.onGetDonationListStarted();
        // Only the partner id, offset and size vary. The empty string, nulls and the trailing 1
        // are fixed for every call.
        cDisposable.add(apiService.getDonationList("Bearer " + UserPreference.getUserToken(context),
                "", idPartner, null,
                offset, size, null, null, 1)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableObserver<DonationResponse>() {
                    DonationResponse response;
                    @Override
                    public void onNext(DonationResponse response) {
                        this.response = response;
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The error is run through NetworkHelper to get a server-side message,
                        // unlike the other methods here, which use the raw exception message.
                        String errorMsg = NetworkHelper.getErrorResponse(e).getMessage();
                        // Finished is reported before both failure and success, so the view can
                        // stop its loading state before it handles the outcome.
                        view.onGetDonationListFinished();
                        view.onGetDonationListFailure(errorMsg);
                    }

                    @Override
                    public void onComplete() {
                        view.onGetDonationListFinished();
                        view.onGetDonationListSuccess(response);
                    }
                }));

    }

    public void getDonationExitApp() {
        view.showProgress();
        Partner partner = Partnership.getInstance(context).getPartner();
        String idPartner = "";
        if (partner != null && !partner.isExpired()) {
            if (partner.getFeature().isPremium()) {
                idPartner = partner.getId();
            }
        }
        // First int slot set to 1. See the note in getDonation.
        cDisposable.add(apiService.getDonation("Bearer " + UserPreference.getUserToken(context),
                1, 0,0,idPartner)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableObserver<DonationResponse>() {
                    private DonationResponse response;

                    @Override
                    public void onNext(DonationResponse response) {
                        // dismissProgress runs here and again in onComplete, so a successful fetch
                        // hides the progress twice. DonationView must tolerate repeated calls.
                        view.dismissProgress();
                        this.response = response;
                    }

                    @Override
                    public void onError(Throwable e) {
                        view.dismissProgress();
                        view.onFailed(e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                        view.dismissProgress();
                        view.onGetDonationExitApp(response);
                    }
                }));
    }

    public void getDonationAfterTilawah() {
        view.showProgress();
        Partner partner = Partnership.getInstance(context).getPartner();
        String idPartner = "";
        if (partner != null && !partner.isExpired()) {
            if (partner.getFeature().isPremium()) {
                idPartner = partner.getId();
            }
        }
        // Third int slot set to 1. See the note in getDonation.
        cDisposable.add(apiService.getDonation("Bearer " + UserPreference.getUserToken(context),
                0, 0,1, idPartner)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableObserver<DonationResponse>() {
                    private DonationResponse response;

                    @Override
                    public void onNext(DonationResponse response) {
                        view.dismissProgress();
                        this.response = response;
                    }

                    @Override
                    public void onError(Throwable e) {
                        view.dismissProgress();
                        view.onFailed(e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                        view.dismissProgress();
                        view.onGetDonationAfterTilawah(response);
                    }
                }));
    }

    /**
     * Sends the order for the given id. No progress is shown, and success is reported with the
     * fixed text "Sukses" rather than with the returned Donation.
     */
    public void userDonateSend(String id, OrderRequest donatePost) {
        cDisposable.add(apiService.userDonateSend("Bearer " + UserPreference.getUserToken(context), id, donatePost)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableObserver<Donation>() {
                    private Donation donation;

                    @Override
                    public void onNext(Donation response) {
                        this.donation = response;
                    }

                    @Override
                    public void onError(Throwable e) {
                        String msg = e.getMessage();
                        // The raw exception message is forwarded and can be null.
                        view.onPostFailed(msg);
                    }

                    @Override
                    public void onComplete() {
                        view.onPostSuccess("Sukses");
                    }
                }));
    }

    /**
     * The call is typed as Retrofit Response, so a non-2xx status arrives as a normal emission and
     * is checked in onComplete. onError receives HttpException only if the service adapter raises
     * it, or else transport and parsing failures.
     */
    public void initDonationOnMidtrans(OrderRequest donatePost) {
        cDisposable.add(apiService.initDonationMidtrans("Bearer " + UserPreference.getUserToken(context),
                donatePost)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableObserver<Response<OrderResponse>>() {
                    private Response<OrderResponse> response;

                    @Override
                    public void onNext(Response<OrderResponse> response) {
                        this.response = response;
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Each failure is recorded to Crashlytics, wrapped in a Throwable whose
                        // message names this step, so these reports can be grouped.
                        FirebaseCrashlytics.getInstance().recordException(new Throwable("Init donation payment on Midtrans", e));
                        // An HTTP failure passes its status code and message to the view.
                        if (e instanceof HttpException) {
                            HttpException exception = (HttpException) e;
                            view.onInitFailed(exception.code(), exception.getMessage());
                        } else {
                            view.onInitFailed(200, e.getMessage());
                        }

                        e.printStackTrace();
                    }

                    @Override
                    public void onComplete() {
                        // Only exactly 200 counts as success. For example, a 201 or a 400 both go
                        // to onInitFailed with that code and a null message.
                        if (response.code() == HttpURLConnection.HTTP_OK) {
                            view.onInitMidtransSuccess(response.body());
                        } else {
                            view.onInitFailed(response.code(), null);
                        }
                    }
                }));
    }

    /**
     * type picks both the payment endpoint and the success callback the view receives.
     */
    public void initDonationPayment(OrderRequest donatePost, String type) {
        cDisposable.add(apiService.initDonationPayment("Bearer " + UserPreference.getUserToken(context),
                type, donatePost)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableObserver<Response<OrderResponse>>() {
                    private Response<OrderResponse> response;

                    @Override
                    public void onNext(Response<OrderResponse> response) {
                        this.response = response;
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The error path matches initDonationOnMidtrans, differing only in the
                        // Crashlytics label.
                        FirebaseCrashlytics.getInstance().recordException(new Throwable("Init donation payment", e));
                        if (e instanceof HttpException) {
                            HttpException exception = (HttpException) e;
                            view.onInitFailed(exception.code(), exception.getMessage());
                        } else {
                            view.onInitFailed(200, e.getMessage());
                        }

                        e.printStackTrace();
                    }

                    @Override
                    public void onComplete() {
                        if (response.code() == HttpURLConnection.HTTP_OK) {
                            // Each of the three recognised types gets its own callback. Any other
                            // type that returns 200 gets no view callback at all.
                            if (type.equals("linkaja")) {
                                view.onInitLinkAjaSuccess(response.body());
                            } else if(type.equals("xendit")) {
                                // For xendit, the order's own type goes with the body. For
                                // transfer, the order's bank id goes with it.
                                view.onInitXenditSuccess(response.body(), donatePost.getType());
                            }  else if(type.equals("transfer")) {
                                view.onInitTransferSuccess(response.body(), donatePost.getBankId());
                            }
                        } else {
                            view.onInitFailed(response.code(), null);
                        }
                    }
                }));
    }

    /**
     * Cancels an order. The Result body is ignored, and the view only learns whether the call
     * completed or failed, through the same onPostSuccess and onPostFailed callbacks that
     * userDonateSend uses.
     */
    public void cancelDonation(OrderRequest orderRequest) {
        cDisposable.add(apiService.cancelDonation("Bearer " + UserPreference.getUserToken(context),
                orderRequest)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableObserver<Result<String>>() {
                    @Override
                    public void onNext(Result<String> body) {
                    }

                    @Override
                    public void onError(Throwable e) {
                        String errorMsg = e.getMessage();
                        view.onPostFailed(errorMsg);
                    }

                    @Override
                    public void onComplete() {
                        // The success text here is "success", while userDonateSend sends "Sukses",
                        // so a view comparing the text must handle both.
                        view.onPostSuccess("success");
                    }
                }));
    }

}

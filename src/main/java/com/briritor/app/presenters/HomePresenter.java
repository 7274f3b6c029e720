/*
 * Drives the home screen: each public method starts one independent network request or repository
 * query and hands its result to the attached HomeView. Network calls run on the io scheduler and
 * deliver on the main thread. They are collected in cdisposable so detachView can cancel them
 * before the view reference is dropped, which means a view must be attached before any load method
 * runs. Several requests send the stored partner's id only when that partner is present, unexpired
 * and premium, and getSponsor is the method that refreshes that stored partner through
 * Partnership.
 */
package com.briritor.app.presenters;

import android.content.Context;
import android.os.Build;

import androidx.lifecycle.LifecycleOwner;

import com.google.gson.Gson;
import com.briritor.app.base.BasePresenter;
import com.briritor.app.base.BasePresenterView;
import com.briritor.app.data.DashboardHome;
import com.briritor.app.data.FloatingHomeButton;
import com.briritor.app.data.InvitationContent;
import com.briritor.app.data.KhatamanProgress;
import com.briritor.app.data.Partner;
import com.briritor.app.data.network.DashboardResponse;
import com.briritor.app.data.network.DeviceApp;
import com.briritor.app.data.network.DoaAminPostResponse;
import com.briritor.app.data.network.DoaResponse;
import com.briritor.app.data.network.PartnerFeature;
import com.briritor.app.data.network.PartnershipResponse;
import com.briritor.app.data.network.RecommendationResponse;
import com.briritor.app.data.network.SliderResponse;
import com.briritor.app.data.network.StatisticReading;
import com.briritor.app.data.preference.UserPreference;
import com.briritor.app.helper.NetworkHelper;
import com.briritor.app.helper.Partnership;
import com.briritor.app.helper.ReadingRules;
import com.briritor.app.views.home.HomeView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import retrofit2.HttpException;

import timber.log.Timber;

public class HomePresenter extends BasePresenter implements BasePresenterView<HomeView> {

    /**
     * Used to read the user token and the stored partner, and cast to LifecycleOwner so repository
     * observers follow its lifecycle.
     */
    private final Context context;
    /**
     * Holds the subscriptions started here, except the one from getMyLastKhataman; cleared in
     * detachView.
     */
    private final CompositeDisposable cdisposable;
    /**
     * Null until attachView and again after detachView; every callback below dereferences it
     * without a null check.
     */
    private HomeView views;
    /**
     * listTags, dashboardHome, response, sliderResponse and floatingHomeButton live on the
     * presenter rather than in an observer, so they keep their value between calls; a later call
     * that completes without emitting passes the previous call's value to the view.
     */
    private List<String> listTags;
    private DashboardHome dashboardHome;
    private DeviceApp response;
    private SliderResponse sliderResponse;
    /**
     * loadRecommendation's observer declares its own field with this name, and that inner field is
     * the one its onComplete reads.
     */
    private RecommendationResponse recommendations;
    private FloatingHomeButton floatingHomeButton;

    /**
     * The context must also be a LifecycleOwner for loadBookmark and loadTilawah to register their
     * observers.
     */
    public HomePresenter(Context context) {
        super(context);
        this.context = context;
        cdisposable = new CompositeDisposable();
    }

    @Override
    public void attachView(HomeView view) {
        this.views = view;
    }

    @Override
    public void detachView() {
        // clear disposes the running subscriptions but leaves the composite usable, so the
        // presenter can be attached again and start new calls.
        cdisposable.clear();
        this.views = null;
    }

    public void loadBookmark() {
        try {
            // The cast throws unless the context is a LifecycleOwner; that exception is caught
            // below and only printed. Once registered, the observer calls onLoadBookmark with the
            // full folder list on every change while the owner is active.
            getBookmarkFolderRepository().
                    getAllBookmarkFolders().
                    observe((LifecycleOwner) context, l -> views.onLoadBookmark(l));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void loadTilawah() {
        try {
            // Same lifecycle rule as loadBookmark; onLoadTilawah receives the full list on each
            // change.
            getTilawahkuRepository().
                    getAllTilawahkus().
                    observe((LifecycleOwner) context, s -> views.onLoadTilawah(s));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void getWeeklyStatisticReading() {
        // Requests the weekly reading statistics for the current user ("me"), authorised with the
        // stored token as a bearer header.
        cdisposable.add(
                apiService.getStatisticReading(
                        "Bearer " + UserPreference.getUserToken(context),
                        "me",
                        "weekly")
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeWith(new DisposableObserver<StatisticReading>() {

                            // Last emitted item; stays null if the stream completes without
                            // emitting.
                            private StatisticReading statisticReading;

                            @Override
                            public void onNext(StatisticReading response) {
                                statisticReading = response;
                            }

                            @Override
                            public void onError(Throwable e) {
                                // HTTP errors pass the server status code and message. Any other
                                // throwable is reported with code 200 and the throwable's message.
                                if (e instanceof HttpException) {
                                    HttpException exception = (HttpException) e;
                                    views.onFailedStatisticReading(exception.code(), exception.message());
                                } else
                                    views.onFailedStatisticReading(200, e.getMessage());
                            }

                            @Override
                            public void onComplete() {
                                // A completion with no item still goes to the failure callback,
                                // with code 200 and "empty data".
                                if (statisticReading != null)
                                    views.onGetStatisticReading(statisticReading);
                                else
                                    views.onFailedStatisticReading(200, "empty data");
                            }
                        }));
    }

    public void getCurrentVersion() {
        cdisposable.add(
                apiService.getVersion(Build.VERSION.SDK_INT)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeWith(new DisposableObserver<DeviceApp>() {

                            @Override
                            public void onNext(DeviceApp response) {
                                HomePresenter.this.response = response;
                            }

                            @Override
                            public void onError(Throwable e) {
                                // Errors produce no view callback.
                                e.getMessage();
                            }

                            @Override
                            public void onComplete() {
                                views.onCurrentUpdate(response.getVersionCode());
                            }
                        }));
    }

    public void getSponsor() {
        cdisposable.add(
                apiService.getSponsor("Bearer " + UserPreference.getUserToken(context))
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeWith(new DisposableObserver<PartnershipResponse>() {

                            // Last emitted sponsorship; stays null when the stream completes
                            // empty.
                            PartnershipResponse response;

                            @Override
                            public void onNext(PartnershipResponse response) {
                                this.response = response;
                            }

                            @Override
                            public void onError(Throwable e) {
                                Timber.d("sponsor: error " + e.getMessage());
                                if (e instanceof HttpException) {
                                    HttpException exception = (HttpException) e;
                                    // Only status 450 changes state. If a partner is stored, it is
                                    // cleared and the view gets onGetSponsor(null). If none is
                                    // stored, the view is not called. Every other error is only
                                    // logged.
                                    if (exception.code() == 450) {
                                        if (Partnership.getInstance(context).getPartner() != null) {
                                            Partnership.getInstance(context).setPartner(null);
                                            views.onGetSponsor(null);
                                        }
                                    }
                                }
                            }

                            @Override
                            public void onComplete() {
                                Timber.d("sponsor: " + new Gson().toJson(response));
                                if (response != null) {
                                    // Read before the new partner is stored, so the comparison
                                    // below still sees the previous partner.
                                    Partner oldPartner = Partnership.getInstance(context).getPartner();
                                    Partner partner = response.getPartner();
                                    if (partner != null) {
                                        // Copies the sponsorship's created date, duration and
                                        // expiry from the response onto the partner object, so the
                                        // stored partner carries them.
                                        partner.setCreated(response.getCreatedDate());
                                        partner.setDuration(response.getDuration());
                                        partner.setExpired(response.getExpDate());
                                        // The previous partner's allowExit flag is carried over to
                                        // the new partner's feature, so a refresh from the server
                                        // does not reset it. This requires the new partner to have
                                        // a non-null feature.
                                        if (oldPartner != null) {
                                            PartnerFeature feature = partner.getFeature();
                                            feature.setAllowExit(oldPartner.getFeature().isAllowExit());
                                            partner.setFeature(feature);
                                        }
                                        // A response without a partner leaves the stored partner
                                        // as it was.
                                        Partnership.getInstance(context).setPartner(partner);
                                    }

                                    // The view is notified only when a partner appears where none
                                    // was stored, or when the ids differ. For example, old id "7"
                                    // and new id "7" updates storage silently, while no old
                                    // partner and new id "7" calls onGetSponsor. equals is called
                                    // on the old id, so it must not be null.
                                    if ((oldPartner == null && partner != null) ||
                                            (oldPartner != null &&
                                                    partner != null &&
                                                    !oldPartner.getId().equals(partner.getId()))) {
                                        views.onGetSponsor(response);
                                    }
                                }
                            }
                        }));
    }

    public void getSlider() {
        // The partner id is sent only when a partner is stored, not expired and premium; otherwise
        // the empty string is sent. loadRecommendation, loadTags, loadFab, getDashboardHome and
        // getDashboardInvest build the same value the same way.
        Partner partner = Partnership.getInstance(context).getPartner();
        String feature = "";
        if (partner != null && !partner.isExpired() && partner.getFeature().isPremium()) {
            feature = partner.getId();
        }
        cdisposable.add(
                apiService.getSlider("Bearer " + UserPreference.getUserToken(context), feature)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeWith(new DisposableObserver<SliderResponse>() {

                            @Override
                            public void onNext(SliderResponse sliders) {
                                sliderResponse = sliders;
                            }

                            @Override
                            public void onError(Throwable e) {
                                views.onSliderFailed(e.getMessage());
                            }

                            @Override
                            public void onComplete() {
                                views.onLoadSlider(sliderResponse);
                            }
                        }));
    }

    public void loadRecommendation(String tags, int interval, int size) {
        Partner partner = Partnership.getInstance(context).getPartner();
        String feature = "";
        if (partner != null && !partner.isExpired() && partner.getFeature().isPremium()) {
            feature = partner.getId();
        }
        // The service takes size before interval, which is the reverse of this method's parameter
        // order.
        cdisposable.add(
                apiService.getRecommendation(
                        "Bearer " + UserPreference.getUserToken(context),
                        tags,
                        feature,
                        size,
                        interval)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeWith(new DisposableObserver<RecommendationResponse>() {

                            private RecommendationResponse recommendations;

                            @Override
                            public void onNext(RecommendationResponse recommendations) {
                                this.recommendations = recommendations;
                            }

                            @Override
                            public void onError(Throwable e) {
                                views.onFailedLoadFeed(e.getMessage());
                            }

                            @Override
                            public void onComplete() {
                                // Reads this observer's own field, not the presenter's
                                // recommendations field.
                                views.onLoadFeed(recommendations.getRecommendationList());
                            }
                        }));
    }

    public void loadTags() {
        Partner partner = Partnership.getInstance(context).getPartner();
        String feature = "";
        if (partner != null && !partner.isExpired() && partner.getFeature().isPremium()) {
            feature = partner.getId();
        }

        cdisposable.add(
                apiService.getRecommendationTags(
                        "Bearer " + UserPreference.getUserToken(context),
                        feature)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeWith(new DisposableObserver<List<String>>() {

                            @Override
                            public void onNext(List<String> tags) {
                                listTags = tags;
                            }

                            // Errors are swallowed, so the view receives no tags callback at all.
                            @Override
                            public void onError(Throwable e) {
                            }

                            @Override
                            public void onComplete() {
                                views.onLoadTags(listTags);
                            }
                        }));
    }

    public void loadFab() {
        Partner partner = Partnership.getInstance(context).getPartner();
        String feature = "";
        if (partner != null && !partner.isExpired() && partner.getFeature().isPremium()) {
            feature = partner.getId();
        }

        cdisposable.add(
                apiService.getFloatButton(
                        "Bearer " + UserPreference.getUserToken(context),
                        feature)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeWith(new DisposableObserver<FloatingHomeButton>() {

                            @Override
                            public void onNext(FloatingHomeButton button) {
                                floatingHomeButton = button;
                            }

                            // Errors are swallowed; onLoadFab is called only on completion.
                            @Override
                            public void onError(Throwable e) {
                            }

                            @Override
                            public void onComplete() {
                                views.onLoadFab(floatingHomeButton);
                            }
                        }));
    }

    public void getDashboardHome() {
        Partner partner = Partnership.getInstance(context).getPartner();
        String feature = "";
        if (partner != null && !partner.isExpired() && partner.getFeature().isPremium()) {
            feature = partner.getId();
        }
        cdisposable.add(
                apiService.getDashboardHome("Bearer " + UserPreference.getUserToken(context), feature)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeWith(new DisposableObserver<DashboardHome>() {

                            @Override
                            public void onNext(DashboardHome dashboardHome) {
                                // Written to the presenter field and read back in onComplete
                                // below.
                                HomePresenter.this.dashboardHome = dashboardHome;
                            }

                            @Override
                            public void onError(Throwable e) {
                                String message = e.getMessage();
                                views.onDashboardFailed(message);
                            }

                            @Override
                            public void onComplete() {
                                views.onLoadDashboard(dashboardHome);
                            }
                        }));
    }

    public void getMyLastKhataman() {
        // Added to disposable, not cdisposable, so detachView does not cancel this request.
        disposable.add(
                apiService.getMyKhataman("Bearer " + UserPreference.getUserToken(context), 0, 1)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeWith(new DisposableObserver<List<KhatamanProgress>>() {

                            private List<KhatamanProgress> khatamanResponse;

                            @Override
                            public void onNext(List<KhatamanProgress> response) {
                                khatamanResponse = response;
                            }

                            @Override
                            public void onError(Throwable e) {
                                Timber.i("getMyLastKhataman: %s", e.getMessage());
                            }

                            @Override
                            public void onComplete() {
                                // Only the first item of a non-empty result is handed to
                                // ReadingRules. A null or empty result does nothing, and this
                                // method never calls the view.
                                if (khatamanResponse != null && khatamanResponse.size() > 0)
                                    ReadingRules.updateLastKhatamanFromServer(context, khatamanResponse.get(0));
                            }
                        }));
    }

    public void getTodayContent() {
        cdisposable.add(
                apiService.getContentToday("Bearer " + UserPreference.getUserToken(context))
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeWith(new DisposableObserver<InvitationContent>() {

                            private InvitationContent response;

                            @Override
                            public void onNext(InvitationContent response) {
                                this.response = response;
                            }

                            @Override
                            public void onError(Throwable e) {
                                // The view is told of the failure without the message; the message
                                // is only logged.
                                views.onFailedContentToday();
                                Timber.i("getInvitation: %s", e.getMessage());
                            }

                            @Override
                            public void onComplete() {
                                views.onGetContentToday(response);
                            }
                        }));
    }

    public void saveHitTodayContent(String identifier) {
        // Records a hit for the given identifier. The response is kept but only logged, so this
        // method never touches the view.
        cdisposable.add(
                apiService.saveHitContentToday("Bearer " + UserPreference.getUserToken(context), identifier)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeWith(new DisposableObserver<InvitationContent>() {

                            private InvitationContent response;

                            @Override
                            public void onNext(InvitationContent response) {
                                this.response = response;
                            }

                            @Override
                            public void onError(Throwable e) {
                                Timber.i("saveHitTodayContent: %s", e.getMessage());
                            }

                            @Override
                            public void onComplete() {
                                Timber.i("saveHitTodayContent: success");
                            }
                        }));
    }

    public void getDashboardInvest() {
        Partner partner = Partnership.getInstance(context).getPartner();
        String partnerId = "";
        if (partner != null && !partner.isExpired() && partner.getFeature().isPremium()) {
            partnerId = partner.getId();
        }
        // Same partner rule as getSlider; the result goes to onLoadDashboardSelf.
        cdisposable.add(
                apiService.getDashboard("Bearer " + UserPreference.getUserToken(context),
                        partnerId)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeWith(new DisposableObserver<DashboardResponse>() {

                            private DashboardResponse response;

                            @Override
                            public void onNext(DashboardResponse response) {
                                this.response = response;
                            }

                            @Override
                            public void onError(Throwable e) {
                                String message = e.getMessage();
                                views.onDashboardSelfFailed(message);
                            }

                            @Override
                            public void onComplete() {
                                views.onLoadDashboardSelf(response);
                            }
                        }));
    }

    public void getAllDoa(int offset, int limit) {
        cdisposable.add(
                apiService.getDoaList("Bearer " + UserPreference.getUserToken(context), "", offset, limit, "all")
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeWith(new DisposableObserver<DoaResponse>() {

                            private DoaResponse response;

                            @Override
                            public void onNext(DoaResponse response) {
                                this.response = response;
                            }

                            @Override
                            public void onError(Throwable e) {
                                views.onDoaFailed();
                                Timber.i("getDoa: %s", e.getMessage());
                            }

                            @Override
                            public void onComplete() {
                                // Passes only the list inside the response, not the whole
                                // response.
                                views.onGetDoa(response.getDoaList());
                            }
                        }));
    }

    public void postDoaAmin(String id) {
        cdisposable.add(
                apiService.postDoaAmin("Bearer " + UserPreference.getUserToken(context), id)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeWith(new DisposableObserver<DoaAminPostResponse>() {

                            private DoaAminPostResponse response;

                            @Override
                            public void onNext(DoaAminPostResponse response) {
                                this.response = response;
                            }

                            @Override
                            public void onError(Throwable e) {
                                // The error text comes from NetworkHelper.getErrorResponse rather
                                // than from the throwable's own message.
                                String message = NetworkHelper.getErrorResponse(e).getMessage();
                                views.onFailedDoaAmin(message);
                            }

                            @Override
                            public void onComplete() {
                                views.onPostDoaAmin(response);
                            }
                        }));
    }
}

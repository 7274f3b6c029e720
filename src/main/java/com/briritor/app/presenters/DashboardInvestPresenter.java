/*
 * Fetches the investment dashboard for the signed-in user, optionally scoped to a partner. A
 * partner id is sent only when a stored partner exists, has not expired and its feature is
 * premium; otherwise an empty id is sent. The request uses a bearer header from the stored token,
 * runs on io, reports on the main thread and is tracked in a CompositeDisposable that detachView
 * clears.
 */
package com.briritor.app.presenters;

import android.content.Context;

import com.briritor.app.base.BasePresenter;
import com.briritor.app.base.BasePresenterView;
import com.briritor.app.data.Partner;
import com.briritor.app.data.network.DashboardResponse;
import com.briritor.app.data.preference.UserPreference;
import com.briritor.app.helper.Partnership;
import com.briritor.app.views.profile.DashboardInvestView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

public class DashboardInvestPresenter extends BasePresenter implements BasePresenterView<DashboardInvestView> {
    private DashboardInvestView view;
    private DashboardResponse dashboardResponse;
    private final Context context;
    private final CompositeDisposable cdisposable;

    public DashboardInvestPresenter(Context context) {
        super(context);
        this.context = context;
        this.cdisposable = new CompositeDisposable();
    }

    @Override
    public void attachView(DashboardInvestView view) {
        this.view = view;
    }

    @Override
    public void detachView() {
        cdisposable.clear();
        this.view = null;
    }

    public void getDashboardInvest() {
        Partner partner = Partnership.getInstance(context).getPartner();
        // Defaults to an empty string rather than null. An absent, expired or non-premium partner
        // therefore still sends the parameter as "".
        String partnerId = "";
        // The order of the checks matters: the null test guards isExpired, and getFeature is
        // reached only for an unexpired partner.
        if (partner != null && !partner.isExpired() && partner.getFeature().isPremium())
            partnerId = partner.getId();

        cdisposable.add(apiService.getDashboard("Bearer " + UserPreference.getUserToken(context), partnerId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableObserver<DashboardResponse>() {
                    @Override
                    public void onNext(DashboardResponse dashboard) {
                        // Held until onComplete, which passes the last emitted dashboard to the
                        // view.
                        dashboardResponse = dashboard;
                    }

                    @Override
                    public void onError(Throwable e) {
                        String message = e.getMessage();
                        view.onDashboardFailed(message);
                    }

                    @Override
                    public void onComplete() {
                        view.onLoadDashboard(dashboardResponse);
                    }
                }));
    }
}

/*
 * Requests the bank account list from the API, passing a partner id only for a current premium
 * partner, and hands the result to the BankView. The partner comes from the Partnership instance;
 * the call runs on the io scheduler and reports on the main thread. Its own CompositeDisposable is
 * cleared on detach.
 */
package com.briritor.app.presenters;

import android.content.Context;

import com.briritor.app.base.BasePresenter;
import com.briritor.app.base.BasePresenterView;
import com.briritor.app.data.Partner;
import com.briritor.app.data.network.BankAccount;
import com.briritor.app.data.preference.UserPreference;
import com.briritor.app.helper.Partnership;
import com.briritor.app.views.donation.BankView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class BankPresenter extends BasePresenter implements BasePresenterView<BankView> {
    private final Context context;
    private final CompositeDisposable cdisposable;
    private BankView view;

    public BankPresenter(Context context) {
        super(context);
        this.context = context;
        cdisposable = new CompositeDisposable();
    }


    @Override
    public void attachView(BankView view) {
        this.view = view;
    }

    @Override
    public void detachView() {
        cdisposable.clear();
        this.view = null;
    }


    public void getBankList() {
        Partner partner = Partnership.getInstance(context).getPartner();
        // Stays empty unless the partner exists, is not expired and has the premium feature; an
        // expired premium partner therefore sends an empty id.
        String partnerId = "";
        if (partner != null && !partner.isExpired() && partner.getFeature().isPremium()) {
            partnerId = partner.getId();
        }
        cdisposable.add(this.apiService.getBankList("Bearer " + UserPreference.getUserToken(this.context), partnerId).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribeWith(new DisposableObserver<List<BankAccount>>() {
            // Held per observer rather than on the presenter, so each call delivers only its own
            // result, and null if it completes without emitting.
            private List<BankAccount> response;

            @Override
            public void onNext(List<BankAccount> banks) {
                response = banks;
            }

            @Override
            public void onError(Throwable e) {
                view.onFailed(e.getMessage());
            }

            @Override
            public void onComplete() {
                view.onGetBankList(response);
            }
        }));
    }
}

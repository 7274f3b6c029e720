/*
 * Loads a list of donations of a given type for the ManageDonationView, paged by page and size.
 * Unlike the sibling presenters, it builds the bearer header once in the constructor. It tracks
 * subscriptions in the disposable inherited from BasePresenter, which detachView clears.
 */
package com.briritor.app.presenters;

import android.content.Context;

import com.briritor.app.base.BasePresenter;
import com.briritor.app.base.BasePresenterView;
import com.briritor.app.data.Donation;
import com.briritor.app.data.preference.UserPreference;
import com.briritor.app.views.profile.ManageDonationView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class DonationManagePresenter extends BasePresenter implements BasePresenterView<ManageDonationView> {

    private ManageDonationView view;
    private List<Donation> response;
    /**
     * Fixed at construction, so a token saved later is not picked up until a new presenter is
     * created.
     */
    private final String token;
    private final Context context;

    public DonationManagePresenter(Context context) {
        super(context);

        this.context = context;
        token = "Bearer " + UserPreference.getUserToken(context);
    }

    @Override
    public void attachView(ManageDonationView view) {
        this.view = view;
    }

    @Override
    public void detachView() {
        disposable.clear();
        this.view = null;
    }

    /**
     * type is forwarded unchanged to getProfileProvidersList; the list from onNext is stored and
     * delivered in onComplete, while failures send only the message.
     */
    public void getDonationList(String type, int page, int size) {
        disposable.add(apiService.getProfileProvidersList(token, type, page, size)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableObserver<List<Donation>>() {

                    @Override
                    public void onNext(List<Donation> donations) {
                        response = donations;
                    }

                    @Override
                    public void onError(Throwable e) {
                        view.onLoadFailed(e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                        view.onLoadDonation(response);
                    }
                }));
    }
}

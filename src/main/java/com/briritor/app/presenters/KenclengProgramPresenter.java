/*
 * Loads mosque programs that match a search string and passes them to a KenclengProgramView. The
 * view is not passed to the constructor, so attachView must run before getDonationMasjid.
 * detachView disposes the pending call before nulling the view. The call runs on the io scheduler,
 * and on the main thread onGetProgramStop is sent before either the program list or the error
 * message.
 */
package com.briritor.app.presenters;

import android.content.Context;

import com.briritor.app.base.BasePresenter;
import com.briritor.app.base.BasePresenterView;
import com.briritor.app.data.network.DonationResponse;
import com.briritor.app.data.preference.UserPreference;
import com.briritor.app.helper.NetworkHelper;
import com.briritor.app.views.kencleng.KenclengProgramView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

public class KenclengProgramPresenter extends BasePresenter implements BasePresenterView<KenclengProgramView> {

    private KenclengProgramView view;
    private final CompositeDisposable cDisposable = new CompositeDisposable();
    /**
     * Built once at construction from the stored user token.
     */
    private final String token;

    public KenclengProgramPresenter(Context context) {
        super(context);
        this.token = "Bearer " + UserPreference.getUserToken(context);
    }

    @Override
    public void attachView(KenclengProgramView view) {
        this.view = view;
    }

    @Override
    public void detachView() {
        cDisposable.clear();
        this.view = null;
    }

    public void getDonationMasjid(String query, int sort, int start) {
        view.onGetProgramStart();
        // Query, sort and start are forwarded, with a fixed 20 as the last argument.
        cDisposable.add(apiService.getProgramMosque(token, query, sort, start, 20)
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
                        // Stop comes before both outcomes, so the loading state is cleared
                        // whichever path runs.
                        view.onGetProgramStop();
                        view.onGetProgramFailed(error);
                    }

                    @Override
                    public void onComplete() {
                        view.onGetProgramStop();
                        // Only the donation array of the last emitted response is handed on.
                        view.onGetProgram(response.getArrayDonation());
                    }
                })
        );
    }
}

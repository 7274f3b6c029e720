/*
 * Loads the donation categories for a group, and turns a chosen group, category list and duration
 * label into a KenclengCreateRequest posted through apiService. Progress, errors and results go to
 * the KenclengCreateView given to the constructor. attachView does nothing, so that view stays in
 * place until detachView, which disposes pending calls and nulls it; no method may run after
 * detaching. Each call runs on the io scheduler and reports on the main thread, where onNext keeps
 * the latest response and onComplete hands it on. submitRequest validates first and builds the
 * request only when every check passes.
 */
package com.briritor.app.presenters;

import android.content.Context;
import android.text.TextUtils;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.briritor.app.base.BasePresenter;
import com.briritor.app.base.BasePresenterView;
import com.briritor.app.data.Groups;
import com.briritor.app.data.KenclengCategory;
import com.briritor.app.data.network.CreateGroupPostResponse;
import com.briritor.app.data.network.DonationCategoryResponse;
import com.briritor.app.data.network.request.KenclengCreateRequest;
import com.briritor.app.data.preference.UserPreference;
import com.briritor.app.helper.NetworkHelper;
import com.briritor.app.views.kencleng.KenclengCreateView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import timber.log.Timber;

public class KenclengCreatePresenter extends BasePresenter implements BasePresenterView<KenclengCreateView> {

    private KenclengCreateView view;
    private final CompositeDisposable cDisposable;
    /**
     * Bearer header value, built once at construction from the stored user token and reused by
     * both calls here.
     */
    private final String token;

    public KenclengCreatePresenter(Context context, KenclengCreateView view) {
        super(context);
        this.view = view;
        token = "Bearer " + UserPreference.getUserToken(context);
        cDisposable = new CompositeDisposable();
    }

    /**
     * Left empty because the view arrives through the constructor, so calling this does not
     * replace it.
     */
    @Override
    public void attachView(KenclengCreateView view) {

    }

    @Override
    public void detachView() {
        // Clearing disposes in-flight calls, so their callbacks do not reach the view after it is
        // nulled below.
        cDisposable.clear();
        this.view = null;
    }

    /**
     * Runs all three checks without stopping early, so each missing field sends its own message to
     * onProgramCategoriesError; with nothing selected the view gets three messages and false is
     * returned.
     */
    private boolean isRequestParamValid(Groups group, ArrayList<KenclengCategory> category, String endedAt) {
        boolean isValid = true;

        if (group == null) {
            isValid = false;
            view.onProgramCategoriesError("Grup ngaji harus dipilih");
        }

        if (category == null || category.isEmpty()) {
            isValid = false;
            view.onProgramCategoriesError("Kategori harus dipilih minimal satu");
        }

        if (TextUtils.isEmpty(endedAt)) {
            isValid = false;
            view.onProgramCategoriesError("Jangka waktu penerimaan harus dipilih");
        }

        return isValid;
    }

    public void getDonationCategories(String idGroup) {
        view.showProgress();
        // 0 and 99 sit in the same argument positions where KenclengPresenter passes its start and
        // LIMIT_DATA.
        cDisposable.add(apiService.getDonationCategories(token, idGroup, 0, 99)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(new DisposableObserver<DonationCategoryResponse>() {

                private DonationCategoryResponse response;

                @Override
                public void onNext(DonationCategoryResponse donationCategoryResponse) {
                    this.response = donationCategoryResponse;
                }

                @Override
                public void onError(Throwable e) {
                    String error = NetworkHelper.getErrorResponse(e).getMessage();

                    view.dismissProgress();
                    view.onProgramCategoriesError(error);
                    Timber.e(e);
                }

                @Override
                public void onComplete() {
                    // Progress is dismissed on both the error path and the completion path, so the
                    // indicator from showProgress does not stay up after the load.
                    view.dismissProgress();
                    view.onProgramCategoriesLoaded(response.getDonationCategories());
                }
            })
        );
    }

    /**
     * Shows progress before validating, so every exit below that does not post must dismiss it
     * itself.
     */
    public void submitRequest(Groups group, ArrayList<KenclengCategory> categories, String endedAt) {
        view.showProgress();
        if (isRequestParamValid(group, categories, endedAt)) {
            KenclengCreateRequest request = new KenclengCreateRequest();
            Calendar calendar = Calendar.getInstance();
            // endedAt is expected as a count and a word separated by a space, e.g. "7 hari" splits
            // to ["7","hari"] and gives days = 7; a label with no space falls to the else branch
            // and is reported as invalid.
            String[] endedAtArray = endedAt.split(" ");
            int days = 0;
            String[] categoryIds = new String[categories.size()];
            if (endedAtArray.length > 1) {
                try {
                    days = Integer.parseInt(endedAtArray[0].trim());
                } catch (NumberFormatException exception) {
                    // A non-numeric first token such as "x hari" is recorded to Crashlytics, shown
                    // to the user, and ends the method before anything is sent.
                    FirebaseCrashlytics.getInstance().recordException(new Throwable(String.format(
                            "Pilihan jangka waktu penerimaan tidak valid (%s)", endedAt), exception));
                    view.dismissProgress();
                    view.onProgramCategoriesError(String.format(
                            "Pilihan jangka waktu penerimaan tidak valid (%s)", endedAt));
                    return;
                }
                // Adds the days to the current time; Calendar carries the result into the next
                // month or year when the count crosses one.
                calendar.add(Calendar.DAY_OF_YEAR, days);
                // Ids are copied in list order into an array sized to the list.
                for (int i=0; i<categories.size(); i++) {
                    categoryIds[i] = categories.get(i).getId();
                }
                request.groupId = group.getId();
                // Sent as epoch milliseconds for now plus the chosen days.
                request.endedAt = calendar.getTimeInMillis();
                request.category = categoryIds;
                cDisposable.add(apiService.postKenclengCreateRequest(token, request)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeWith(new DisposableObserver<List<CreateGroupPostResponse>>() {

                        List<CreateGroupPostResponse> response;

                        @Override
                        public void onNext(List<CreateGroupPostResponse> responses) {
                            this.response = responses;
                        }

                        @Override
                        public void onError(Throwable e) {
                            String error = NetworkHelper.getErrorResponse(e).getMessage();
                            // The error message is extracted through NetworkHelper before it
                            // reaches the view.
                            view.onSubmitRequestFailed(error);
                            Timber.e(e);
                        }

                        @Override
                        public void onComplete() {
                            view.onSubmitRequestDone();
                        }
                    })
                );
            } else {
                view.dismissProgress();
                view.onProgramCategoriesError(String.format(
                        "Pilihan jangka waktu penerimaan tidak valid (%s)", endedAt));
            }
        } else {
            view.dismissProgress();
        }
    }
}

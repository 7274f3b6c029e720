/*
 * Loads FAQ lists, either all of them or filtered by category, and posts a vote on one FAQ,
 * reporting to the attached FaqView. Each request shows progress first and dismisses it after the
 * success or failure callback. The two loads go into the presenter's own compositeDisposable and
 * the vote goes into the inherited disposable; detachView clears both before dropping the view.
 * Calls must come after attachView, since the view is used at once.
 */
package com.briritor.app.presenters;

import android.content.Context;

import com.briritor.app.base.BasePresenter;
import com.briritor.app.base.BasePresenterView;
import com.briritor.app.data.Faq;
import com.briritor.app.data.network.ErrorResponse;
import com.briritor.app.data.network.FaqResponse;
import com.briritor.app.data.network.request.FaqRequest;
import com.briritor.app.data.preference.UserPreference;
import com.briritor.app.helper.NetworkHelper;
import com.briritor.app.views.faq.FaqView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

public class FaqPresenter extends BasePresenter implements BasePresenterView<FaqView> {

    private FaqView view;
    private final Context context;
    /**
     * Holds the getFaq subscriptions; detachView clears it together with the inherited disposable
     * that holds the postFaqVote subscription.
     */
    private final CompositeDisposable compositeDisposable;

    // Result
    private FaqResponse response;
    /**
     * Set from the vote response; the view is told of success with a fixed message rather than
     * this value.
     */
    private Faq faq;

    public FaqPresenter(Context context) {
        super(context);
        this.context = context;
        compositeDisposable = new CompositeDisposable();
    }

    @Override
    public void attachView(FaqView view) {
        this.view = view;
    }

    @Override
    public void detachView() {
        this.disposable.clear();
        this.compositeDisposable.clear();
        this.view = null;
    }

    public void getFaq() {
        // Shown before subscribing, so that the dismissProgress call in onError or onComplete
        // pairs with it.
        view.showProgress();
        compositeDisposable.add(this.apiService.getFaq("Bearer " + UserPreference.getUserToken(context))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableObserver<FaqResponse>() {
                    private FaqResponse result;

                    @Override
                    public void onNext(FaqResponse faqResponse) {
                        // response is a presenter field shared by both getFaq overloads. Each
                        // observer also keeps its own result, which its onComplete passes, so
                        // overlapping loads each deliver their own value.
                        result = faqResponse;
                        response = faqResponse;
                    }

                    @Override
                    public void onError(Throwable e) {
                        // This overload passes the raw exception message, which can be null; the
                        // category overload below maps errors through NetworkHelper instead.
                        view.onFailed(e.getMessage());
                        view.dismissProgress();
                    }

                    @Override
                    public void onComplete() {
                        // If nothing was emitted, result is still null here and the view receives
                        // null.
                        view.onGetFaq(result);
                        view.dismissProgress();
                    }
                }));
    }


    public void getFaq(String category) {
        view.showProgress();
        compositeDisposable.add(this.apiService.getFaq("Bearer " + UserPreference.getUserToken(context), category)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableObserver<FaqResponse>() {
                    private FaqResponse result;

                    @Override
                    public void onNext(FaqResponse faqResponse) {
                        result = faqResponse;
                        response = faqResponse;
                    }

                    @Override
                    public void onError(Throwable e) {
                        // NetworkHelper turns the throwable into an ErrorResponse. A code equal to
                        // CODE_CONNECTION goes to onConnectionFailed, and any other code goes to
                        // onFailed with the parsed message.
                        ErrorResponse errorResponse = NetworkHelper.getErrorResponse(e);
                        // getCode() is called on the result directly, so this path needs
                        // NetworkHelper to return an ErrorResponse with a non-null code.
                        if (errorResponse.getCode().equals(NetworkHelper.CODE_CONNECTION)){
                            view.onConnectionFailed();
                        }else {
                            view.onFailed(errorResponse.getMessage());
                        }
                        view.dismissProgress();
                    }

                    @Override
                    public void onComplete() {
                        view.onGetFaq(result);
                        view.dismissProgress();
                    }
                }));
    }

    /**
     * Sends faqID and the request body with the bearer token. Success ends in onPostSuccess and
     * failure ends in onPostFailed with the exception message, and progress is dismissed after
     * either one.
     */
    public void postFaqVote(String faqID, FaqRequest faqRequest) {
        view.showProgress();
        this.disposable.add(this.apiService.postFaqVote("Bearer "+ UserPreference.getUserToken(this.context), faqID, faqRequest)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableObserver<Faq>() {
                    @Override
                    public void onNext(Faq response) {
                        faq = response;
                    }

                    @Override
                    public void onError(Throwable e) {
                        String message = e.getMessage();
                        view.onPostFailed(message);
                        view.dismissProgress();
                    }

                    @Override
                    public void onComplete() {
                        // The success message is a fixed string that does not depend on the
                        // returned Faq.
                        view.onPostSuccess("Sukses");
                        view.dismissProgress();
                    }
                }))
        ;
    }
}

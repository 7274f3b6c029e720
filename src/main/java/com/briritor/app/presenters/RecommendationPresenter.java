/*
 * Drives a recommendation detail screen: detail, related items, view counting and like or unlike,
 * each as one API call. Calls run on the io scheduler and report to the view on the main thread.
 * Each observer keeps its own reply and hands it over in onComplete. Like and unlike share one
 * pair of view callbacks, so the view handles both the same way. detachView clears cDisposable,
 * which holds every subscription here.
 */
package com.briritor.app.presenters;

import android.content.Context;

import com.briritor.app.base.BasePresenter;
import com.briritor.app.base.BasePresenterView;
import com.briritor.app.data.Recommendation;
import com.briritor.app.data.network.RecommendationResponse;
import com.briritor.app.data.preference.UserPreference;
import com.briritor.app.views.recommendation.RecommendationView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

public class RecommendationPresenter extends BasePresenter implements BasePresenterView<RecommendationView> {

    private RecommendationView views;
    private final Context context;
    /**
     * Captured once in the constructor, so a token stored later is not seen by postView, postLike,
     * postUnlike or getRelated.
     */
    private final String token;
    private final CompositeDisposable cDisposable;

    public RecommendationPresenter(Context context) {
        super(context);
        this.context = context;
        this.token = String.format("Bearer %s", UserPreference.getUserToken(context));
        cDisposable = new CompositeDisposable();
    }

    @Override
    public void attachView(RecommendationView view) {
        this.views = view;
    }

    @Override
    public void detachView() {
        this.cDisposable.clear();
        this.views = null;
    }

    public void getDetail(String id) {
        // Unlike the other calls, this reads the stored token again on each call; the local name
        // hides the field.
        String token = "Bearer " + UserPreference.getUserToken(context);
        cDisposable.add(apiService.getDetailRecommendation(token, id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableObserver<Recommendation>() {

                    private Recommendation response;

                    @Override
                    public void onNext(@NonNull Recommendation recommendation) {
                        response = recommendation;
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        String message = e.getMessage();
                        views.onFailed(message);
                    }

                    @Override
                    public void onComplete() {
                        views.onLoad(response);
                    }
                }));
    }

    /**
     * Records a view of the recommendation; errors are dropped, and the view only hears about
     * success.
     */
    public void postView(String id) {

        cDisposable.add(apiService.postView(token, id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableObserver<Recommendation>() {

                    private Recommendation response;

                    @Override
                    public void onNext(@NonNull Recommendation recommendation) {
                        response = recommendation;
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {

                    }

                    @Override
                    public void onComplete() {
                        views.onPostView(response);
                    }
                }));
    }

    /**
     * The Recommendation in the reply is passed to onLikeUnlike, the same callback postUnlike
     * uses.
     */
    public void postLike(String id) {

        cDisposable.add(apiService.postLike(token, id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableObserver<Recommendation>() {

                    private Recommendation response;

                    @Override
                    public void onNext(@NonNull Recommendation recommendation) {
                        response = recommendation;
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        String message = e.getMessage();
                        views.onFailedLikeUnlike(message);
                    }

                    @Override
                    public void onComplete() {
                        views.onLikeUnlike(response);
                    }
                }));
    }

    /**
     * Mirrors postLike against the unlike endpoint, with the same success and failure callbacks.
     */
    public void postUnlike(String id) {

        cDisposable.add(apiService.postUnlike(token, id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableObserver<Recommendation>() {

                    private Recommendation response;

                    @Override
                    public void onNext(@NonNull Recommendation unlike) {
                        response = unlike;
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        String message = e.getMessage();
                        views.onFailedLikeUnlike(message);
                    }

                    @Override
                    public void onComplete() {
                        views.onLikeUnlike(response);
                    }
                }));
    }

    /**
     * Only the list inside the RecommendationResponse wrapper reaches the view.
     */
    public void getRelated(String id) {
        cDisposable.add(apiService.getRecommendationRelated(token, id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableObserver<RecommendationResponse>() {

                    private RecommendationResponse response;

                    @Override
                    public void onNext(@NonNull RecommendationResponse recommendations) {
                        response = recommendations;
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        String message = e.getMessage();
                        views.onFailedRelated(message);
                    }

                    @Override
                    public void onComplete() {
                        views.onLoadRelated(response.getRecommendationList());
                    }
                }));
    }
}

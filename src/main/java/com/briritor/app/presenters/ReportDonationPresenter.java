/*
 * Loads paged donation reports for a campaign or a group, and posts donation updates with a
 * multipart attachment, passing the results to an attached ReportDonationView. Each request reads
 * the stored user token, runs on the RxJava io scheduler and delivers on the Android main thread.
 * Each request is also kept in one CompositeDisposable, so detachView can cancel all of them.
 * onNext stores the emitted list in a presenter field, and only onComplete hands it to the view.
 * attachView must be called before any request, because every callback dereferences the view.
 */
package com.briritor.app.presenters;

import android.content.Context;

import com.briritor.app.base.BasePresenter;
import com.briritor.app.base.BasePresenterView;
import com.briritor.app.data.ReportDonation;
import com.briritor.app.data.preference.UserPreference;
import com.briritor.app.views.donation.ReportDonationView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class ReportDonationPresenter extends BasePresenter implements BasePresenterView<ReportDonationView> {

    private final Context context;
    /**
     * clear() in detachView disposes every held subscription but leaves the container usable for
     * requests made after a later attachView.
     */
    private CompositeDisposable cdisposable;

    public ReportDonationPresenter(Context context) {
        super(context);
        this.context = context;
        cdisposable = new CompositeDisposable();
    }

    private ReportDonationView views;
    /**
     * responseActivities is shared by both report fetches and responsePost by both posts, so each
     * onComplete reports the list most recently written by either method of its pair.
     */
    private List<ReportDonation> responseActivities, responsePost;

    @Override
    public void attachView(ReportDonationView view) {
        views = view;
    }

    @Override
    public void detachView() {
        // Disposing before nulling the view keeps pending callbacks from reaching a view that is
        // about to become null.
        cdisposable.clear();
        views = null;
    }

    /**
     * Fetches one page of a campaign's donation report, with start and length passed straight to
     * the API as offset and page size. A failure reports only the throwable's message, and neither
     * outcome touches the progress indicator.
     */
    public void getReportDonation(String campaignId, int start, int length) {
        cdisposable.add(apiService.getDonationReport("Bearer "+ UserPreference.getUserToken(context), campaignId, start, length)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableObserver<List<ReportDonation>>() {
                    @Override
                    public void onNext(List<ReportDonation> response) {
                        responseActivities = response;
                    }

                    @Override
                    public void onError(Throwable e) {
                        views.onPostFailed(e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                        views.onPostSuccess(responseActivities);
                    }
                }));
    }

    /**
     * Same flow as getReportDonation but scoped to a group as well as a campaign, with the group
     * id sent before the campaign id.
     */
    public void getReportGroupDonation(String groupId, String campaignId, int start, int length) {
        cdisposable.add(apiService.getDonationGroupReport("Bearer "+ UserPreference.getUserToken(context), groupId ,campaignId, start, length)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableObserver<List<ReportDonation>>() {
                    @Override
                    public void onNext(List<ReportDonation> response) {
                        responseActivities = response;
                    }

                    @Override
                    public void onError(Throwable e) {
                        views.onPostFailed(e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                        views.onPostSuccess(responseActivities);
                    }
                }));
    }

    /**
     * Posts an update for a campaign, reordering the arguments because the API takes category,
     * type and description before the file part. Progress is dismissed on both success and failure
     * before the view hears the outcome, and success goes to onUpdate rather than onPostSuccess.
     */
    public void postDonationUpdates(RequestBody idcampaign, MultipartBody.Part body, RequestBody category, RequestBody desc, RequestBody type ){

        cdisposable.add(apiService.postDonationUpdates("Bearer " + UserPreference.getUserToken(context), idcampaign, category, type, desc ,body)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribeWith(new DisposableObserver<List<ReportDonation>>() {
        @Override
        public void onNext(List<ReportDonation> response) {
            responsePost = response;
        }

        @Override
        public void onError(Throwable e) {
            views.dismissProgress();
            String error = e.getMessage();
            views.onPostFailed(error);
        }

        @Override
        public void onComplete() {
            views.dismissProgress();
            views.onUpdate(responsePost);
        }
    }));
    }

    /**
     * Group counterpart of postDonationUpdates: the group id takes the campaign id's place and the
     * callbacks behave the same way.
     */
    public void postDonationGroupUpdates(RequestBody groupId,MultipartBody.Part body, RequestBody category, RequestBody desc, RequestBody type ){

        cdisposable.add(apiService.postDonationGroupUpdates("Bearer " + UserPreference.getUserToken(context), groupId, category, type, desc ,body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableObserver<List<ReportDonation>>() {
                    @Override
                    public void onNext(List<ReportDonation> response) {
                        responsePost = response;
                    }

                    @Override
                    public void onError(Throwable e) {
                        views.dismissProgress();
                        String error = e.getMessage();
                        views.onPostFailed(error);
                    }

                    @Override
                    public void onComplete() {
                        views.dismissProgress();
                        views.onUpdate(responsePost);
                    }
                }));
    }
}

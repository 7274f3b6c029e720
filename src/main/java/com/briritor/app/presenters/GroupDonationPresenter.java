/*
 * Loads donor lists and donation reports, either for a single post or for a post inside a group,
 * and hands each result to the attached GroupDonationView on the main thread. Every request runs
 * on the io scheduler, keeps the last emitted list in a field of its observer, and reports it in
 * onComplete, or reports the error message in onError. The bearer header is built once in the
 * constructor, so all calls from one instance use the token stored at that moment. Subscriptions
 * go into the inherited disposable container, which detachView clears before dropping the view.
 */
package com.briritor.app.presenters;

import android.content.Context;

import com.briritor.app.base.BasePresenter;
import com.briritor.app.base.BasePresenterView;
import com.briritor.app.data.DonationReport;
import com.briritor.app.data.Donatur;
import com.briritor.app.data.preference.UserPreference;
import com.briritor.app.views.group.GroupDonationView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class GroupDonationPresenter extends BasePresenter implements BasePresenterView<GroupDonationView> {
    private final Context context;
    /**
     * Built once, so a token saved after this presenter was created is not sent by it.
     */
    private final String token;
    private GroupDonationView view;

    public GroupDonationPresenter(Context context) {
        super(context);
        this.context = context;
        this.token = "Bearer " + UserPreference.getUserToken(context);
    }

    @Override
    public void attachView(GroupDonationView view) {
        this.view = view;
    }

    @Override
    public void detachView() {
        // Cleared before the view is nulled so no pending request calls back into a missing view.
        disposable.clear();
        this.view = null;
    }

    /**
     * Fetches donors of a post within a group. privat is forwarded as given but placed before
     * start and limit in the service call, so the argument order differs from this method's.
     */
    public void loadDonaturGroupList(String groupId, String postId, int start, int limit, int privat) {
        disposable.add(apiService.getDonaturGroupList(token, groupId, postId, privat, start, limit)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableObserver<List<Donatur>>() {
                    private List<Donatur> response;

                    @Override
                    public void onNext(List<Donatur> donaturs) {
                        response = donaturs;
                    }

                    @Override
                    public void onError(Throwable e) {
                        String message = e.getMessage();
                        view.onFailedDonations(message);
                    }

                    @Override
                    public void onComplete() {
                        // response stays null if the stream completed without an item, and null is
                        // then passed to the view.
                        view.onLoadDonations(response);
                    }
                }));
    }

    /**
     * Same as loadDonaturGroupList without a group id. Both methods report through onLoadDonations
     * and onFailedDonations, so if both run at once the view cannot tell which list arrived.
     */
    public void loadDonaturList(String postId, int start, int limit, int privat) {
        disposable.add(apiService.getDonaturList(token, postId, privat, start, limit)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableObserver<List<Donatur>>() {
                    private List<Donatur> response;

                    @Override
                    public void onNext(List<Donatur> donaturs) {
                        response = donaturs;
                    }

                    @Override
                    public void onError(Throwable e) {
                        String message = e.getMessage();
                        view.onFailedDonations(message);
                    }

                    @Override
                    public void onComplete() {
                        view.onLoadDonations(response);
                    }
                }));
    }

    /**
     * Loads the reports for one post id; results share onLoadReports and onFailedReports with
     * getReportListGroup.
     */
    public void getReportList(String id) {
        disposable.add(apiService.getDonationReportList(token, id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableObserver<List<DonationReport>>() {
                    private List<DonationReport> response;

                    @Override
                    public void onNext(List<DonationReport> donationReports) {
                        response = donationReports;
                    }

                    @Override
                    public void onError(Throwable e) {
                        String message = e.getMessage();
                        view.onFailedReports(message);
                    }

                    @Override
                    public void onComplete() {
                        view.onLoadReports(response);
                    }
                }));
    }

    /**
     * Group variant of getReportList, which needs both the group id and the post id.
     */
    public void getReportListGroup(String groupId, String postId) {
        disposable.add(apiService.getGroupDonationReportList(token, groupId, postId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableObserver<List<DonationReport>>() {
                    private List<DonationReport> response;

                    @Override
                    public void onNext(List<DonationReport> donationReports) {
                        response = donationReports;
                    }

                    @Override
                    public void onError(Throwable e) {
                        String message = e.getMessage();
                        view.onFailedReports(message);
                    }

                    @Override
                    public void onComplete() {
                        // A completion without an item passes null to onLoadReports.
                        view.onLoadReports(response);
                    }
                }));
    }
}

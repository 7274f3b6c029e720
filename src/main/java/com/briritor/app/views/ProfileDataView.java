/*
 * Callback contract that a profile screen implements to receive the results of its loading and
 * posting requests. These cover profile data, backgrounds, badges, Quran reading history and
 * statistics, activities, donation providers, referrals and doa actions. Many results come as a
 * success callback carrying data, paired with a failure callback carrying a message.
 */
package com.briritor.app.views;

import com.briritor.app.base.BaseView;
import com.briritor.app.data.Background;
import com.briritor.app.data.BadgeProfile;
import com.briritor.app.data.Doa;
import com.briritor.app.data.DonationProvider;
import com.briritor.app.data.Profile;
import com.briritor.app.data.ReferralProfile;
import com.briritor.app.data.network.DoaAminPostResponse;
import com.briritor.app.data.network.ProfileActivities;
import com.briritor.app.data.network.ReadQuran;
import com.briritor.app.data.network.StatisticReading;

import java.util.List;

public interface ProfileDataView extends BaseView {

    void onShowProgress();

    void onLoadProfile(List<Background> lists);

    void onGetProfileSuccess(Profile profile);

    void onSuccessUpdate(Profile profile);

    void onFailedUpdate();

    void onLoadFailed(String message);

    void onGetProfileFailed(String message);

    void onLoadBadge(List<BadgeProfile> list);

    /**
     * index is passed with both the success and the failure callback, so each result can be matched
     * to its request.
     */
    void onLoadReadQuran(int index, List<ReadQuran> lists);

    void onFailedReadQuran(int index, String message);

    void onGetStatisticReading(StatisticReading statistic);

    void onProfileActivities(List<ProfileActivities> list);

    // get donation providers
    void onLoadProvider(List<DonationProvider> list);

    // get referral profile
    void onLoadReferral(List<ReferralProfile> list);

    // doa
    void onGetDoa(List<Doa> mList);

    void onDoaFailed();

    void onReportDoa();

    void onFailedDoaAmin(String mMessage);

    void onPostDoaAmin(DoaAminPostResponse data);

    /**
     * Reuses the response type of onPostDoaAmin; isFavorite carries the favourite state alongside
     * it.
     */
    void onPostDoaFavorite(DoaAminPostResponse data, boolean isFavorite);

    void onFailedDoaFavorite(String message);

    void onPostLogSuccess(String message);

    void onPostLogFailed(String messsage);

    void onReportFailed(String message);
}

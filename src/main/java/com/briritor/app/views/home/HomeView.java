/*
 * Declares void callbacks that hand the results of home-screen loads and posts (dashboard, feed,
 * slider, khataman, tilawah, doa, sponsor, statistics, bookmarks) to whatever implements it. Most
 * results come as a success and failure pair. Failures differ in shape: some carry a String code,
 * some a message, one an int code plus message, one an int type plus message, and some nothing. An
 * implementer has to handle each shape separately.
 */
package com.briritor.app.views.home;

import com.briritor.app.data.DashboardHome;
import com.briritor.app.data.Doa;
import com.briritor.app.data.FloatingHomeButton;
import com.briritor.app.data.InvitationContent;
import com.briritor.app.data.InvitationTilawah;
import com.briritor.app.data.Khataman;
import com.briritor.app.data.LogKhataman;
import com.briritor.app.data.Recommendation;
import com.briritor.app.data.database.BookmarkFolder;
import com.briritor.app.data.database.Tilawahku;
import com.briritor.app.data.network.DashboardResponse;
import com.briritor.app.data.network.DoaAminPostResponse;
import com.briritor.app.data.network.PartnershipResponse;
import com.briritor.app.data.network.SliderResponse;
import com.briritor.app.data.network.StatisticReading;
import com.briritor.app.data.network.request.TilawahProgressRequest;

import java.util.List;

/**
 * Nothing here fixes the threading or call order of these callbacks. An implementer should
 * therefore expect any success or failure method on its own, not as part of a guaranteed sequence.
 */
public interface HomeView {

    void onLoadDashboard(DashboardHome response);

    void onDashboardFailed(String code);

    void onLoadDashboardSelf(DashboardResponse response);

    void onDashboardSelfFailed(String message);

    void onLoadFab(FloatingHomeButton response);

    void onLoadSlider(SliderResponse response);

    void onLoadFeed(List<Recommendation> response);

    void onFailedLoadFeed(String code);

    void onFailedContentToday();

    void onLoadTags(List<String> response);

    //Tilawah
    void onLoadKhataman(List<Khataman>khatamanList);

    /**
     * Takes a String error, whereas the other khataman failure takes a code.
     */
    void onKhatamanFailed(String error);

    void onPostKhatamanSuccess(List<LogKhataman> logKhatamans);

    void onPostKhatamanFailed(String code);

    //prayer
    void onDoaFailed();

    void onSliderFailed(String message);

    void onGetContentToday(InvitationContent data);

    void onLoadBookmark(List<BookmarkFolder> bookmarkList);

    void onPostFailed();

    void onLoadTilawah(List<Tilawahku> tilawahList);

    void onPostJoinSuccess(List<TilawahProgressRequest> tilawahProgressResponses);

    /**
     * Carries both a numeric code and a message, so the implementer can branch on the code and
     * still show text.
     */
    void onPostJoinFailed(int code, String message);

    void onGetSponsor(PartnershipResponse sponsor);

    void onRedeemSponsorSuccess(PartnershipResponse sponsor);

    void onRedeemFailed();

    void onGetDoa(List<Doa> response);

    void onGetStatisticReading(StatisticReading response);

    /**
     * The int type appears alongside the message and can tell apart which statistic request
     * failed.
     */
    void onFailedStatisticReading(int type, String message);

    void onReferralSuccess();

    void onPostDoaAmin(DoaAminPostResponse response);

    void onFailedDoaAmin(String message);

    void onCurrentUpdate(int id);

    void onRedeemDonationSuccess(InvitationTilawah response);
}

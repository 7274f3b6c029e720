/*
 * Callback contract through which results reach an implementing view. Joining, loading Khataman,
 * posting Khataman, redeeming and posting a doa amin each have a success callback and a failure
 * callback. Redeeming has two success paths, sponsor and donation, which share one failure
 * callback that takes no arguments.
 */
package com.briritor.app.data.bus;

import com.briritor.app.data.InvitationTilawah;
import com.briritor.app.data.Khataman;
import com.briritor.app.data.LogKhataman;
import com.briritor.app.data.network.PartnershipResponse;
import com.briritor.app.data.network.request.TilawahProgressRequest;

import java.util.List;

public interface HomeNewView {
    /**
     * On success the join reports a list of TilawahProgressRequest rather than a single result.
     */
    void onPostJoinSuccess(List<TilawahProgressRequest> progress);
    void onPostJoinFailed(int errorCode, String message);
    void onLoadKhataman(List<Khataman> data);
    void onKhatamanFailed(String message);
    void onPostKhatamanSuccess(List<LogKhataman> logKhatama);
    void onPostKhatamanFailed(String message);

    void onRedeemSponsorSuccess(PartnershipResponse responses);
    void onRedeemDonationSuccess(InvitationTilawah progress);
    void onRedeemFailed();

    void onPostDoaAmin();
    void onFailedDoaAmin(String message);
}

/*
 * Callbacks a referral screen implements so a presenter can report loaded invitations, failures
 * and post results.
 */
package com.briritor.app.views.referral;

import com.briritor.app.data.Invitation;

import java.util.List;

public interface ReferralView
{
    void onLoadReferral(List<Invitation.Data> referral);

    void onLoadFailed(String message);

    void onPostReferralSuccess();

    void onPostReferralFailed(String message);

}

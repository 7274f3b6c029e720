/*
 * Callbacks that return either a referral summary or a page of referral transactions to the
 * screen, each paired with a failure callback carrying a message.
 */
package com.briritor.app.views.profile;

import com.briritor.app.base.BaseView;
import com.briritor.app.data.ReferralResume;
import com.briritor.app.data.ReferralTransaction;

import java.util.List;

public interface ProfileReferralView extends BaseView {

    void onFailedResume(String message);

    void onLoadResume(ReferralResume data);

    void onFailedTransaction(String message);

    void onLoadTransaction(List<ReferralTransaction> data);
}

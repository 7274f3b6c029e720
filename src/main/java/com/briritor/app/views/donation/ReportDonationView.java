/*
 * Callbacks through which the presenter delivers a page of donation reports, or a failure message,
 * to the screen.
 */
package com.briritor.app.views.donation;

import com.briritor.app.base.BaseView;
import com.briritor.app.data.ReportDonation;

import java.util.List;

public interface ReportDonationView extends BaseView {
    void onPostFailed(String message);
    void onPostSuccess(List<ReportDonation> results);
    void onUpdate(List<ReportDonation> results);
}

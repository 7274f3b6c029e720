/*
 * Callbacks for a screen that receives one Donation or an error message.
 */
package com.briritor.app.views.donation;

import com.briritor.app.base.BaseView;
import com.briritor.app.data.Donation;

public interface DonationDetailView extends BaseView {

	void onFailed(String errMsg);

	void onGetDonation(Donation response);
}

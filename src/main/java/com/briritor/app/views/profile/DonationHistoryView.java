/*
 * Callbacks delivering a donation history response or a failure message to the view.
 */
package com.briritor.app.views.profile;

import com.briritor.app.data.network.DonationHistoryResponse;

public interface DonationHistoryView {
    void onLoadDonation(DonationHistoryResponse response);

    void onLoadFailed(String message);

}

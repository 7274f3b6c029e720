/*
 * Callbacks giving the view a loaded page of donations or a failure message.
 */
package com.briritor.app.views.profile;

import com.briritor.app.data.Donation;

import java.util.List;

public interface ManageDonationView {
    void onLoadDonation(List<Donation> res);

    void onLoadFailed(String msg);

}

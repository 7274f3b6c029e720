/*
 * Callbacks through which the results of five loads reach the search screen: the search list, the
 * user's donation history, categories, donations with recipients and providers. The first four
 * loads each have started, finished, success and failure callbacks. Providers have only success
 * and failure, so the screen shows their loading state itself.
 */
package com.briritor.app.views.donation;

import com.briritor.app.data.Donation;
import com.briritor.app.data.DonationHistory;
import com.briritor.app.data.DonationProvider;
import com.briritor.app.data.InfaqCategory;
import com.briritor.app.data.network.DonationResponse;

import java.util.ArrayList;
import java.util.List;

public interface SearchDonationView {
    void onGetDonationListStarted();

    void onGetDonationListFinished();

    void onGetDonationListSuccess(DonationResponse data);

    void onGetDonationListFailure(String err);

    void onGetMyDonationStarted();

    void onGetMyDonationFinished();

    void onGetMyDonationSuccess(List<DonationHistory> data);

    void onGetMyDonationFailure(String err);

    void onGetDonationCategoryStarted();

    void onGetDonationCategoryFinished();

    void onGetDonationCategorySuccess(ArrayList<InfaqCategory> data);

    void onGetDonationCategoryFailure(String err);

    void onGetDonationRecipientStarted();

    void onGetDonationRecipientFinished();

    void onGetDonationRecipientSuccess(ArrayList<Donation> data);

    void onGetDonationRecipientFailure(String err);

    void onGetProviderSuccess(List<DonationProvider> data);

    void onGetProviderFailure(String errMsg);
}

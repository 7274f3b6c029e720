/*
 * Callback interface that a donation presenter uses to report results to a screen. It covers
 * failures, post results, loading of the donation list, payment setup through each gateway (bank
 * transfer, Xendit with its channel, Midtrans, LinkAja) and a setup failure with a code.
 * Implementers must also supply the callbacks declared in BaseView.
 */
package com.briritor.app.views.donation;

import com.briritor.app.base.BaseView;
import com.briritor.app.data.network.DonationResponse;
import com.briritor.app.data.network.OrderResponse;

public interface DonationView extends BaseView {

    void onFailed(String message);

    void onPostFailed(String message);

    void onPostSuccess(String message);

    void onGetDonation(int highlighted, DonationResponse donations);

    void onGetDonationListStarted();

    void onGetDonationListFinished();

    void onGetDonationListSuccess(DonationResponse donationList);

    void onGetDonationListFailure(String errMsg);

    void onInitTransferSuccess(OrderResponse response, String bankId);

    void onInitXenditSuccess(OrderResponse response, String paymentChannel);

    void onInitMidtransSuccess(OrderResponse response);

    void onInitLinkAjaSuccess(OrderResponse response);

    /**
     * PaymentConfirmActivity compares the code with HTTP status values, treating 400 differently
     * from every other code.
     */
    void onInitFailed(int code, String message);

    void onGetDonationExitApp(DonationResponse donations);

    void onGetDonationAfterTilawah(DonationResponse donations);
}

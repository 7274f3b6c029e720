/*
 * Confirms an OVO payment for an order that arrives as an OrderRequest in EXTRA_DATA. payNow
 * checks the phone number, stores it as the order's account and asks DonationPresenter to start
 * the payment through "xendit". The result comes back through donationView. On success for the OVO
 * channel, the input view is replaced by the completion view, a 30-second countdown starts on
 * clockTimer and RESULT_OK is set. On failure, a toast is chosen according to the code. The
 * processing flag turns repeat taps into a "please wait" toast while a request is running.
 */
package com.briritor.app.views.donation;

import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.textfield.TextInputEditText;
import com.briritor.app.R;
import com.briritor.app.base.BaseActivity;
import com.briritor.app.data.network.DonationResponse;
import com.briritor.app.data.network.OrderResponse;
import com.briritor.app.data.network.request.OrderRequest;
import com.briritor.app.data.preference.UserPreference;
import com.briritor.app.helper.Utils;
import com.briritor.app.presenters.DonationPresenter;
import com.briritor.app.views.dialogs.LoadingDialog;

import java.net.HttpURLConnection;
import java.util.Timer;
import java.util.TimerTask;

public class PaymentConfirmActivity extends BaseActivity {

    @BindView(R.id.mToolbar)
    Toolbar mToolbar;
    @BindView(R.id.txtDonationId)
    TextView txtDonationId;
    @BindView(R.id.txtAmount)
    TextView txtAmount;
    @BindView(R.id.edtPhone)
    TextInputEditText edtPhone;
    @BindView(R.id.mCheck)
    CheckBox mCheck;
    @BindView(R.id.txtDescription)
    TextView txtDescription;
    @BindView(R.id.completeView)
    View completeView;
    @BindView(R.id.inputView)
    View inputView;
    @BindView(R.id.txtCount)
    TextView txtCount;

    private boolean processing = false;

    public static final String EXTRA_DATA = "extra_data";
    private OrderRequest orderRequest;
    private DonationPresenter presenter;

    /**
     * Seconds left on the countdown; set to 30 when the OVO payment starts and lowered once per
     * tick.
     */
    private int maxTime;

    /**
     * Shows the current value and then counts down. For example, 30 shows "00:30" and becomes 29,
     * and 5 shows "00:05". The tick that shows "00:00" cancels the task, so 31 values are shown in
     * all.
     */
    private void displayCounter(){
        txtCount.setText(String.format("00:%02d", maxTime));
        if(maxTime > 0) maxTime--;
        else countTask.cancel();
    }

    /**
     * The Timer runs this task on its own thread, so the text update is posted to the UI thread. A
     * TimerTask can be scheduled only once, so the countdown can start only once per activity
     * instance.
     */
    private final TimerTask countTask = new TimerTask() {
        @Override
        public void run() {
            runOnUiThread(PaymentConfirmActivity.this::displayCounter);
        }
    };

    /**
     * A Timer starts its background thread when it is constructed; onDestroy cancels it, which
     * also stops any countdown still running.
     */
    private final Timer clockTimer = new Timer();

    @Override
    protected int getResourceLayout() {
        return R.layout.activity_payment_confirm;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mToolbar.setNavigationOnClickListener(view -> finish());
        setupToolbar(mToolbar);

        // Callers must pass an OrderRequest under EXTRA_DATA, because the lines below use
        // orderRequest without a null check.
        if (getIntent().hasExtra(EXTRA_DATA)) {
            orderRequest = getIntent().getParcelableExtra(EXTRA_DATA);
        }

        txtAmount.setText(Utils.formatRupiah(orderRequest.getAmount(), "Rp "));
        txtDonationId.setText(orderRequest.getOrderId());
        // Fills in the OVO number saved by an earlier payNow, if one was saved.
        edtPhone.setText(UserPreference.getOvoPhoneNumber(this));

        txtDescription.setText(Utils.displayHTML(getString(R.string.pay_with_ovo_description)));

        presenter = new DonationPresenter(mContext);
        presenter.attachView(donationView);

        // Created once here and reused by payNow and by the failure and success callbacks to show
        // and hide the "sending" state.
        loadingDialog = new LoadingDialog(this, getString(R.string.sending));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        clockTimer.cancel();
        presenter.detachView();
    }

    @OnClick(R.id.btnDonate)
    public void payNow(){
        // processing stays true from submission until the OVO success callback or the failure
        // callback, so taps in between only show a toast.
        if (processing) {
            showToastLong(getString(R.string.please_wait));
            return;
        }

        String account = edtPhone.getText().toString().trim();
        // The trimmed number needs at least 9 characters; for example, "08123456" (8 characters)
        // is rejected. The isEmpty check is already covered by the length check.
        if (account.isEmpty() || account.length() <= 8){
            showToastLong(getString(R.string.error_invalid_phone_number));
            return;
        }

        loadingDialog.showDialog();
        processing = true;
        orderRequest.setAccount(account);
        // The account must be set on the request before this call, because the presenter receives
        // the same OrderRequest object.
        presenter.initDonationPayment(orderRequest, "xendit");

        // When the box is unchecked, an empty string is saved, which erases any number remembered
        // before. The number is saved before the payment result is known.
        UserPreference.saveOvoPhoneNumber(this, !mCheck.isChecked()? "" : account);
    }

    @OnClick(R.id.btnComplete)
    public void completePayment(){
        // Reports success to the caller and closes the screen; the OVO success callback has
        // already set RESULT_OK.
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    /**
     * Only the Xendit success and setup-failure callbacks act; every other callback is left empty
     * here.
     */
    private final DonationView donationView = new DonationView() {

        @Override
        public void showProgress() {

        }

        @Override
        public void dismissProgress() {

        }

        @Override
        public void onConnectionFailed() {

        }

        @Override
        public void onFailed(String message) {

        }

        @Override
        public void onPostFailed(String message) {

        }

        @Override
        public void onPostSuccess(String message) {

        }

        @Override
        public void onGetDonation(int highlighted, DonationResponse donations) {

        }

        @Override
        public void onGetDonationListStarted() {

        }

        @Override
        public void onGetDonationListFinished() {

        }

        @Override
        public void onGetDonationListSuccess(DonationResponse donationList) {

        }

        @Override
        public void onGetDonationListFailure(String errMsg) {

        }

        @Override
        public void onInitTransferSuccess(OrderResponse response, String bankId) {

        }

        @Override
        public void onInitXenditSuccess(OrderResponse response, String paymentChannel) {
            // Only the OVO channel updates the screen; any other channel leaves the screen as it
            // is.
            if(paymentChannel.equals("OVO")) {
                processing = false;
                loadingDialog.hideDialog();
                inputView.setVisibility(View.GONE);
                completeView.setVisibility(View.VISIBLE);

                // The first tick runs at once and later ticks run every 1000 ms, so "00:30"
                // appears immediately and the display reaches "00:00" after 30 seconds.
                maxTime = 30;
                clockTimer.scheduleAtFixedRate(countTask, 0, 1000);

                // RESULT_OK is set as soon as payment starts, so the caller also sees success if
                // the user leaves with back instead of the complete button.
                setResult(RESULT_OK);
            }
        }

        @Override
        public void onInitMidtransSuccess(OrderResponse response) {

        }

        @Override
        public void onInitLinkAjaSuccess(OrderResponse response) {

        }

        @Override
        public void onInitFailed(int code, String message) {
            loadingDialog.hideDialog();
            processing = false;
            // An HTTP 400 shows the invalid-response message; any other code, network failures
            // included, shows the connection error.
            if (code == HttpURLConnection.HTTP_BAD_REQUEST){
                showToastLong(getString(R.string.error_invalid_response));
            }else{
                showToastLong(getString(R.string.error_connection));
            }
        }

        @Override
        public void onGetDonationExitApp(DonationResponse donations) {

        }

        @Override
        public void onGetDonationAfterTilawah(DonationResponse donations) {

        }
    };
}

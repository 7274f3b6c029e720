/*
 * onCreate reads the OrderRequest and payment type from the intent, shows the amount, hides the
 * section the type rules out and fills the bank rows from the cached list or from BankPresenter. A
 * bank row calls payByTransfer, which asks DonationPresenter to initiate the payment; the answer
 * comes back through onInitTransferSuccess or onInitFailed. The OVO button hands the same
 * orderRequest to PaymentConfirmActivity through ovoResultLauncher. Both paths write their channel
 * and bank id into that one shared orderRequest.
 */
package com.briritor.app.views.donation;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.briritor.app.R;
import com.briritor.app.base.BaseActivity;
import com.briritor.app.data.Donation;
import com.briritor.app.data.network.BankAccount;
import com.briritor.app.data.network.DonationResponse;
import com.briritor.app.data.network.OrderResponse;
import com.briritor.app.data.network.request.OrderRequest;
import com.briritor.app.data.preference.UserPreference;
import com.briritor.app.helper.Utils;
import com.briritor.app.presenters.BankPresenter;
import com.briritor.app.presenters.DonationPresenter;
import com.briritor.app.views.dialogs.LoadingDialog;

import java.net.HttpURLConnection;
import java.util.List;

/**
 * Lets the donor pick how to pay the order the donation form built ("extra_data"): a bank
 * transfer to one of the server's accounts or the OVO e-wallet, as the program's payment type
 * ("extra_type": all, transfer or ewallet) allows. A transfer is initiated here and its
 * instructions shown; OVO continues in PaymentConfirmActivity. RESULT_OK tells the form the order
 * went out.
 */
public class PaymentMethodActivity extends BaseActivity implements DonationView, BankView {

    public static final String EXTRA_DATA = "extra_data";
    public static final String EXTRA_TYPE = "extra_type";
    public static final String CHANNEL_TRANSFER = "transfer";
    public static final String CHANNEL_OVO = "OVO";

    @BindView(R.id.mToolbar)
    Toolbar mToolbar;
    @BindView(R.id.txtAmount)
    TextView txtAmount;
    @BindView(R.id.containerTransfer)
    LinearLayout containerTransfer;
    @BindView(R.id.containerBank)
    LinearLayout containerBank;
    @BindView(R.id.containerEwallet)
    LinearLayout containerEwallet;

    private OrderRequest orderRequest;
    private DonationPresenter presenter;
    private BankPresenter bankPresenter;
    /**
     * True from payByTransfer until either init callback, so a second bank tap in between only
     * shows a wait message.
     */
    private boolean processing = false;

    /**
     * Registered as a field initializer because result launchers must be registered before the
     * activity starts. On any result other than RESULT_OK the user stays here and can pick another
     * method.
     */
    private final ActivityResultLauncher<Intent> ovoResultLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(), result -> {
                if (result.getResultCode() == Activity.RESULT_OK) {
                    setResult(RESULT_OK);
                    finish();
                }
            });

    @Override
    protected int getResourceLayout() {
        return R.layout.activity_payment_method;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setupToolbar(mToolbar, view -> onBackPressed());

        // The extra must hold an OrderRequest, because its amount is read right away with no null
        // check.
        orderRequest = getIntent().getParcelableExtra(EXTRA_DATA);
        String type = getIntent().getStringExtra(EXTRA_TYPE);
        // With no type extra the type becomes PAYMENT_ALL, which matches neither check below, so
        // both sections show; PAYMENT_WALLET hides only the transfers and PAYMENT_TRANSFER hides
        // only the e-wallet.
        if (type == null) type = Donation.PAYMENT_ALL;
        txtAmount.setText(Utils.formatRupiah(orderRequest.getAmount(), "Rp "));
        containerTransfer.setVisibility(type.equals(Donation.PAYMENT_WALLET) ? View.GONE : View.VISIBLE);
        containerEwallet.setVisibility(type.equals(Donation.PAYMENT_TRANSFER) ? View.GONE : View.VISIBLE);

        presenter = new DonationPresenter(this);
        presenter.attachView(this);
        loadingDialog = new LoadingDialog(this, getString(R.string.sending));

        // The form stores the server's accounts on opening; they are asked for again only if that
        // has not arrived yet.
        List<BankAccount> banks = UserPreference.getBankList(this);
        if (banks == null || banks.isEmpty()) {
            bankPresenter = new BankPresenter(this);
            bankPresenter.attachView(this);
            bankPresenter.getBankList();
        } else {
            showBanks(banks);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        presenter.detachView();
        // bankPresenter is created only when the cache was empty, hence the null check.
        if (bankPresenter != null) bankPresenter.detachView();
    }

    private void showBanks(List<BankAccount> banks) {
        // Clears earlier rows first, so a repeated call replaces the list rather than appending to
        // it.
        containerBank.removeAllViews();
        for (BankAccount bank : banks) {
            View row = mInflater.inflate(R.layout.item_payment_bank, containerBank, false);
            ((TextView) row.findViewById(R.id.txtBankName)).setText(bank.getBank());
            Glide.with(this).load(bank.getLogo()).placeholder(R.drawable.ic_other_atm)
                    .into((ImageView) row.findViewById(R.id.imgBankLogo));
            // Each row's listener captures its own BankAccount, so the id sent is the tapped
            // bank's.
            row.setOnClickListener(view -> payByTransfer(bank));
            containerBank.addView(row);
        }
    }

    private void payByTransfer(BankAccount bank) {
        if (processing) {
            showToastLong(getString(R.string.please_wait));
            return;
        }
        processing = true;
        orderRequest.setType(CHANNEL_TRANSFER);
        orderRequest.setBankId(bank.getId());
        loadingDialog.showDialog();
        presenter.initDonationPayment(orderRequest, CHANNEL_TRANSFER);
    }

    @OnClick(R.id.btnOvo)
    public void payByOvo() {
        orderRequest.setType(CHANNEL_OVO);
        // Clears a bank id left by an earlier transfer attempt that failed, so the OVO order
        // carries none.
        orderRequest.setBankId(null);
        Intent intent = new Intent(this, PaymentConfirmActivity.class);
        intent.putExtra(PaymentConfirmActivity.EXTRA_DATA, orderRequest);
        ovoResultLauncher.launch(intent);
    }

    @Override
    public void onInitTransferSuccess(OrderResponse response, String bankId) {
        processing = false;
        loadingDialog.hideDialog();
        Intent intent = new Intent(this, TransferConfirmActivity.class);
        intent.putExtra(TransferConfirmActivity.EXTRA_BANK_ID, bankId);
        // Rounds the amount to a whole number, e.g. 150000.6 becomes 150001.
        intent.putExtra(TransferConfirmActivity.EXTRA_AMOUNT, Math.round(orderRequest.getAmount()));
        intent.putExtra(TransferConfirmActivity.EXTRA_EXPIRED, response == null ? 0 : response.getExpiredAt());
        startActivity(intent);
        // Finishing right after starting the confirmation screen means Back from it skips this
        // picker, and the form learns that the order went out.
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void onInitFailed(int code, String message) {
        processing = false;
        loadingDialog.hideDialog();
        // HTTP 400 shows the invalid-response message, and any other code, e.g. 500, shows the
        // connection error; processing was reset first so the user can retry.
        showToastLong(getString(code == HttpURLConnection.HTTP_BAD_REQUEST ? R.string.error_invalid_response : R.string.error_connection));
    }

    @Override
    public void onGetBankList(List<BankAccount> bankAccountList) {
        // Stores the fetched list so the next opening of this screen can use the cache and skip
        // the request.
        UserPreference.saveBankList(this, bankAccountList);
        showBanks(bankAccountList);
    }

    @Override
    public void onFailed(String message) {
        // The message argument is not shown; the user always sees the generic connection error.
        showToastLong(getString(R.string.error_connection));
    }

    /**
     * Progress for the transfer call is handled by loadingDialog in payByTransfer and the init
     * callbacks, so these hooks and the remaining callbacks below are left empty.
     */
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
    public void onInitXenditSuccess(OrderResponse response, String paymentChannel) {
    }

    @Override
    public void onInitMidtransSuccess(OrderResponse response) {
    }

    @Override
    public void onInitLinkAjaSuccess(OrderResponse response) {
    }

    @Override
    public void onGetDonationExitApp(DonationResponse donations) {
    }

    @Override
    public void onGetDonationAfterTilawah(DonationResponse donations) {
    }
}

/*
 * Shows a full-screen dialog with the first bank account of a donation and lets the user copy that
 * account number to the clipboard. onCreate reads the donation, url, position and amount from the
 * fragment arguments, formats the amount as rupiah, and attaches a DonationPresenter with this
 * fragment as its view. onCreateView inflates the layout and looks up the four views itself.
 * onViewCreated then fills the account number and holder name and wires the two buttons. onCreate
 * must run before onViewCreated because the latter reads the stored donation.
 */
package com.briritor.app.views.donation;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;

import butterknife.BindView;

import com.briritor.app.R;
import com.briritor.app.base.BaseDialogFragment;
import com.briritor.app.data.Donation;
import com.briritor.app.data.network.DonationResponse;
import com.briritor.app.data.network.OrderResponse;
import com.briritor.app.helper.Utils;
import com.briritor.app.presenters.DonationPresenter;

public class DonationConfirmFragment extends BaseDialogFragment implements DonationView {

    /**
     * These four views are assigned in onCreateView by id lookup; the binding class can assign the
     * same fields from a root view.
     */
    @BindView(R.id.mAccount) TextView mAccount;
    @BindView(R.id.mName) TextView mName;
    @BindView(R.id.donasiConfirm) Button donasiConfirm;
    @BindView(R.id.mCopy) ImageView mCopy;

    View inflatedview = null;

    private Donation data;
    DonationPresenter presenter;

    private String name = "Hamba Allah";
    /**
     * Amount formatted by Utils.formatRupiah with an "Rp " prefix, built once in onCreate.
     */
    private String amountSend;
    private String nameAmount;
    private int amount;
    private String url;
    private String shareText;
    private int position;

    @Override
    protected int getResourceLayout() {
        return R.layout.view_donation_confirmation;
    }


    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Widens the dialog window to match its parent in both directions; getDialog() must be
        // non-null, so the fragment has to be shown as a dialog.
        WindowManager.LayoutParams params = getDialog().getWindow().getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.MATCH_PARENT;
        getDialog().getWindow().setAttributes(params);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments are required: getArguments() is dereferenced directly, and the "donation"
        // parcelable is read again by onViewCreated and copyListener.
        data = getArguments().getParcelable("donation");
        url = (String) getArguments().get("url");
        position = getArguments().getInt("position");
        // The "amount" key is read twice, once as a double for the formatted text and once as an
        // int into amount.
        double jumlah = getArguments().getDouble("amount");
        amountSend = Utils.formatRupiah(jumlah, "Rp ");
        amount = getArguments().getInt("amount");
        // mContext comes from the base class and must already be set here; the presenter reports
        // back through the DonationView methods below.
        presenter = new DonationPresenter(mContext);
        presenter.attachView(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflates without attaching to the container, since the dialog framework adds the
        // returned view itself.
        inflatedview = inflater.inflate(R.layout.view_donation_confirmation, container, false);
        mAccount = inflatedview.findViewById(R.id.mAccount);
        mName = inflatedview.findViewById(R.id.mName);
        donasiConfirm = inflatedview.findViewById(R.id.donasiConfirm);
        mCopy = inflatedview.findViewById(R.id.mCopy);
        return inflatedview;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Only the first account is shown, so the donation must carry at least one account or
        // get(0) throws.
        mAccount.setText(data.getAccounts().get(0).getNumber());
        mName.setText(data.getAccounts().get(0).getNameAccounts());

        donasiConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                donationConfirmListener();
            }
        });

        mCopy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                copyListener();
            }
        });
    }

    public void donationConfirmListener(){

    }

    /**
     * Copies the first account number with every "." removed, so "123.456.789" goes to the
     * clipboard as "123456789", then shows a short toast.
     */
    public void copyListener() {
        ClipboardManager clipboard = (ClipboardManager) mContext.getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData clip = ClipData.newPlainText("Copied Text",data.getAccounts().get(0).getNumber().replace(".",""));
        // The label "Copied Text" is only a description of the clip; the pasted content is the
        // stripped number.
        clipboard.setPrimaryClip(clip);
        Toast.makeText(mContext, "Berhasil di salin", Toast.LENGTH_SHORT).show();
    }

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
    public void onGetDonationExitApp(DonationResponse data) {

    }

    @Override
    public void onGetDonationAfterTilawah(DonationResponse response) {

    }

    @Override
    public void onGetDonation(int highlighted, DonationResponse data) {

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
    public void onInitXenditSuccess(OrderResponse data, String paymentChannel) {

    }


    @Override
    public void onInitLinkAjaSuccess(OrderResponse data) {

    }

    @Override
    public void onInitMidtransSuccess(OrderResponse data) {

    }

    @Override
    public void onInitFailed(int status, String errorMessage) {

    }

    @Override
    public void onPostSuccess(String message) {

    }

    @Override
    public void onPostFailed(String message) {

    }
}

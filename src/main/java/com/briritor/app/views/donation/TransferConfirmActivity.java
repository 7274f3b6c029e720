/*
 * Shows the manual bank transfer details for a donation. The activity reads a bank ID, an amount
 * and an expiry time from its launch extras, then matches the ID against the bank list cached in
 * UserPreference. It fills the text views and the logo from the matching account. Two buttons copy
 * the account number or the raw amount to the clipboard, and the complete button or the toolbar
 * navigation closes the screen. If the expiry time has already passed, the screen is filled but
 * then closed at once with a toast.
 */
package com.briritor.app.views.donation;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.briritor.app.R;
import com.briritor.app.base.BaseActivity;
import com.briritor.app.data.network.BankAccount;
import com.briritor.app.data.preference.UserPreference;
import com.briritor.app.helper.Utils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class TransferConfirmActivity extends BaseActivity {

    /**
     * Intent extra keys a launcher must use: the bank ID is a String, and both the amount and the
     * expiry time are longs in epoch milliseconds.
     */
    public static final String EXTRA_BANK_ID = "bank_id";
    public static final String EXTRA_AMOUNT = "amount";
    public static final String EXTRA_EXPIRED = "expired_date";

    @BindView(R.id.mToolbar)
    Toolbar mToolbar;
    @BindView(R.id.txtTransferTo)
    TextView txtTransferTo;
    @BindView(R.id.txtBankAccount)
    TextView txtBankAccount;
    @BindView(R.id.txtBankName)
    TextView txtBankName;
    @BindView(R.id.txtNominal)
    TextView txtNominal;
    @BindView(R.id.txtExpired)
    TextView txtExpired;
    @BindView(R.id.imgBankLogo)
    ImageView imgBankLogo;

    private BankAccount account;
    /**
     * Read in onCreate and copied verbatim by copyNominal.
     */
    private long amount = 0;

    @Override
    protected int getResourceLayout() {
        return R.layout.activity_transfer_confirm;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Runs first because the bound view fields, such as mToolbar, are only read after it
        // returns.
        super.onCreate(savedInstanceState);

        mToolbar.setNavigationOnClickListener(v -> finish());
        setupToolbar(mToolbar);

        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            String id = extras.getString(EXTRA_BANK_ID);
            amount = extras.getLong(EXTRA_AMOUNT);
            // A missing extra reads as 0, which is always earlier than the current time, so the
            // expiry check below closes the screen.
            long expired = extras.getLong(EXTRA_EXPIRED);

            Calendar calendar = Calendar.getInstance();
            calendar.setTimeInMillis(expired);

            // Empty until the donation form has fetched the accounts once (e.g. opened from a push).
            List<BankAccount> bankList = UserPreference.getBankList(this);
            if (bankList == null) bankList = new ArrayList<>();
            // Placeholder with empty fields, so the views below show blanks when no cached account
            // matches, for example when the cached list is empty.
            account = new BankAccount("", "", "", "", "");
            for (BankAccount account : bankList) {
                // Case-insensitive match. The loop variable shadows the field, which is why the
                // assignment uses this.account.
                if (account.getId().equalsIgnoreCase(id)) {
                    this.account = account;
                    break;
                }
            }

            txtTransferTo.setText(getString(R.string.transfer_to, account.getBank()));
            txtBankAccount.setText(account.getNumber());
            txtBankName.setText("a/n " + account.getName());
            txtNominal.setText("Rp " + Utils.formatNumber(amount));
            txtExpired.setText(getString(R.string.transfer_manual_notes_expired_date, Utils.dfMasehiFulltime.format(calendar.getTime())));
            Glide.with(this).load(account.getLogo()).placeholder(R.drawable.ic_other_atm).into(imgBankLogo);

            // Checked after the views are filled, so an expired transfer still sets up the screen
            // before finish() closes it.
            if (expired < System.currentTimeMillis()) {
                showToastLong(getString(R.string.error_transfer_expired));
                finish();
            }
        }

    }

    @OnClick(R.id.mCopyAccount)
    public void copyAccount() {
        ClipboardManager clipboard = (ClipboardManager) mContext.getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData clip = ClipData.newPlainText("Copied Text", account.getNumber());
        clipboard.setPrimaryClip(clip);

        showToastLong(getString(R.string.copy_account_success_message));
    }

    @OnClick(R.id.mCopyNominal)
    public void copyNominal() {
        ClipboardManager clipboard = (ClipboardManager) mContext.getSystemService(Context.CLIPBOARD_SERVICE);
        // Copies the plain number without the "Rp " prefix or the formatting shown in txtNominal,
        // so 150000 becomes "150000".
        ClipData clip = ClipData.newPlainText("Copied Text", String.valueOf(amount));
        clipboard.setPrimaryClip(clip);

        showToastLong(getString(R.string.copy_nominal_success_message));
    }

    @OnClick(R.id.btnComplete)
    public void actionListener() {
        finish();
    }

}

/*
 * Lets the user pick a donation amount for either a donation campaign or a group post, enter an
 * optional name, phone and notes, and pass an OrderRequest to PaymentMethodActivity. onCreate
 * reads the intent extras to decide the source, fills the header and package spinner through
 * setData, labels four preset amount buttons, wires keyboard navigation and live formatting of the
 * amount field, and can preselect an amount. A BankPresenter fetches the bank list, which is then
 * stored in UserPreference. Submitting requires an amount above 999, builds an order whose id ends
 * in the flag extra, and launches payment. A RESULT_OK result, or a confirmed cancel dialog when
 * force_donation is set, closes the screen.
 */
package com.briritor.app.views.donation;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.core.text.HtmlCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.briritor.app.R;
import com.briritor.app.base.BaseActivity;
import com.briritor.app.data.Donation;
import com.briritor.app.data.GroupPost;
import com.briritor.app.data.network.BankAccount;
import com.briritor.app.data.network.request.OrderRequest;
import com.briritor.app.data.preference.UserPreference;
import com.briritor.app.helper.Dummy;
import com.briritor.app.helper.Utils;
import com.briritor.app.presenters.BankPresenter;
import com.briritor.app.views.TermConditionActivity;
import com.briritor.app.views.adapters.DonationSpinnerAdapter;
import com.briritor.app.views.dialogs.ConfirmationDialog;

import java.util.ArrayList;
import java.util.List;

public class DonationPackageActivity extends BaseActivity implements ConfirmationDialog.OnConfirmationListener, BankView {

    /**
     * Values of EXTRA_FROM; any value other than FROM_DONATION is handled as a group post.
     */
    public static final String FROM_DONATION = "from_donation";
    public static final String FROM_GROUP_DONATION = "from_group_donation";

    /**
     * Intent extra keys read in onCreate.
     */
    public static final String EXTRA_AMOUNT = "amount";
    public static final String EXTRA_FROM = "from";
    public static final String EXTRA_DATA = "donation";
    public static final String EXTRA_OPEN_DONATION = "allow_open_donation";
    public static final String EXTRA_FLAG = "order_flag";
    public static final String EXTRA_FORCE_DONATION = "force_donation";

    Donation donation;
    GroupPost groupPost;
    String url;
    String from;
    /**
     * Single-letter source codes; whatever string arrives as EXTRA_FLAG is appended to the end of
     * the order id in donateNow.
     */
    public static final String FLAG_CHALLENGE = "C", FLAG_SLIDER = "S", FLAG_HIGHLIGHT = "H", FLAG_POPUP = "P", FLAG_WEB = "W",
            FLAG_DASHBOARD = "D", FLAG_KHATAMAN = "K", FLAG_AFTER_TILAWAH = "T", FLAG_SUBUH = "U", FLAG_EXIT = "X",
            FLAG_PUSH_NOTIF = "N", FLAG_LIVE = "L", FLAG_HOME_SHARE = "O", FLAG_HOME_INFAQ = "I";

    /**
     * Passed to ConfirmationDialog and checked in onConfirm, so that callback acts only on this
     * dialog.
     */
    private static final int KEY_CANCEL_INFAQ = 100;

    @BindView(R.id.mToolbar)
    Toolbar toolbar;
    @BindView(R.id.txtTitleDonation)
    TextView txtTitleDonation;
    @BindView(R.id.txtDescription)
    TextView txtDescription;
    @BindView(R.id.mLinearSpinner)
    LinearLayout mLinearSpinner;
    @BindView(R.id.mLinearDonation)
    LinearLayout mLinearDonation;
    @BindView(R.id.mImageIcon)
    ImageView mImageIcon;
    @BindView(R.id.mDisplay)
    EditText mDisplay;
    @BindView(R.id.btn10ribu)
    Button btn10ribu;
    @BindView(R.id.btn20ribu)
    Button btn20ribu;
    @BindView(R.id.btn50ribu)
    Button btn50ribu;
    @BindView(R.id.btn100ribu)
    Button btn100ribu;
    @BindView(R.id.btnDonate)
    Button btnDonate;
    @BindView(R.id.viewMore)
    TextView viewMore;
    @BindView(R.id.mSpinner)
    Spinner mSpinner;
    @BindView(R.id.mHeader)
    View mHeader;
    @BindView(R.id.mTitle)
    TextView mTitle;
    @BindView(R.id.editName)
    EditText editName;
    @BindView(R.id.editPhone)
    EditText editPhone;
    @BindView(R.id.editNotes)
    EditText editNotes;

    /**
     * Empty by default, so donateNow appends nothing when no flag extra is given.
     */
    String flag = "";

    /**
     * Four preset amounts; indexes 0 to 3 match btn10ribu, btn20ribu, btn50ribu and btn100ribu in
     * that order.
     */
    private double[] amountOptions;
    /**
     * Last spinner index chosen; donateNow uses it to pick the package id, and it stays 0 if the
     * spinner never reports a selection.
     */
    private int pos;

    /**
     * True after a preset button has filled mDisplay; the next text change resets it and removes
     * the button highlight.
     */
    private boolean isPreload = false;
    /**
     * Set only when the source is a donation; it turns on the description, the view-more label and
     * the header click.
     */
    private boolean isAllowOpenDonation = false;
    /**
     * When true, back press asks for confirmation instead of closing.
     */
    private boolean isForceDonation = false;

    private BankPresenter presenter;

    @Override
    protected int getResourceLayout() {
        return R.layout.activity_donation_package;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        toolbar.setTitle(R.string.donasi_sekarang);
        setupToolbar(toolbar, view -> onBackPressed());

        // The view is attached before the bank list request and detached in onDestroy.
        presenter = new BankPresenter(this);
        presenter.attachView(this);
        presenter.getBankList();

        Bundle extra = getIntent().getExtras();
        // Stays 0 without extras, so no amount is preselected at the end of onCreate.
        Double amount = 0D;
        // Shown by default; setData may hide it again.
        mLinearSpinner.setVisibility(View.VISIBLE);
        if (extra != null) {
            flag = extra.getString(EXTRA_FLAG, "");
            from = extra.getString(EXTRA_FROM);
            amount = extra.getDouble(EXTRA_AMOUNT, 0);
            isForceDonation = extra.getBoolean(EXTRA_FORCE_DONATION, false);


            // EXTRA_DATA holds a Donation or a GroupPost depending on from, and the open-donation
            // extra is read only for donations.
            if (from.equalsIgnoreCase(FROM_DONATION)){
                donation = extra.getParcelable(EXTRA_DATA);
                isAllowOpenDonation = extra.getBoolean(EXTRA_OPEN_DONATION, false);
            }
            else
                groupPost = extra.getParcelable(EXTRA_DATA);

            // setData needs from and the matching donation or groupPost, which are all set just
            // above.
            setData();
        }

        // Labels are the preset amounts formatted as rupiah; this needs at least four options.
        amountOptions = Dummy.getOptionInfaq(mContext);
        btn10ribu.setText(Utils.formatRupiah(amountOptions[0], null));
        btn20ribu.setText(Utils.formatRupiah(amountOptions[1], null));
        btn50ribu.setText(Utils.formatRupiah(amountOptions[2], null));
        btn100ribu.setText(Utils.formatRupiah(amountOptions[3], null));

        // Keyboard flow: Next on the amount moves to the name, Enter on the name moves to the
        // phone, and Enter on the phone submits exactly as the donate button does.
        mDisplay.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_NEXT) {
                editName.requestFocus();
                return true;
            }
            return false;
        });

        editName.setOnKeyListener((v, keyCode, event) -> {
            // Checking ACTION_UP makes one key press act once instead of on both key down and key
            // up.
            if (keyCode == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_UP) {
                editPhone.requestFocus();
                return true;
            }
            return false;
        });

        editPhone.setOnKeyListener((v, keyCode, event) -> {
            if (keyCode == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_UP) {
                donationListener();
                return true;
            }
            return false;
        });

        // Enter on the notes field is consumed and focus stays on the notes.
        editNotes.setOnKeyListener((v, keyCode, event) -> {
            if (keyCode == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_UP) {
                editNotes.requestFocus();
                return true;
            }
            return false;
        });

        // Reformats the amount with thousands separators while the user types.
        mDisplay.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Any edit after a preset was chosen removes the preset highlight; selectPreload
                // explains why the preset's own text change does not trigger this.
                if (isPreload) {
                    isPreload = false;
                    unselectPreload();
                }

                String str = editable.toString();
                try {
                    // The watcher is removed during setText so the reformatting does not call
                    // afterTextChanged again, and finally re-adds it even if parsing fails.
                    mDisplay.removeTextChangedListener(this);
                    if (!str.equals("")) {
                        // Existing separators are removed before parsing; for example, typing 0
                        // after "12.500" gives "12.5000", which becomes "125000" and parses to
                        // 125000.
                        if (str.contains(".")) {
                            str = str.replaceAll("\\.", "");
                        }

                        // Non-digit text, or a value too large for a long, throws
                        // NumberFormatException and leaves the text as typed.
                        long longval = Long.parseLong(str);
                        str = Utils.formatNumber(longval);
                        mDisplay.setText(str);
                        // Puts the cursor at the end, since replacing the text would otherwise
                        // move it.
                        mDisplay.setSelection(str.length());
                    }
                } catch (NumberFormatException ignored) {
                } finally {
                    mDisplay.addTextChangedListener(this);
                }
            }
        });

        if (isAllowOpenDonation) {
            txtDescription.setVisibility(View.VISIBLE);
            viewMore.setVisibility(View.VISIBLE);

            // donation is set here, because isAllowOpenDonation can only become true in the
            // donation branch above.
            mHeader.setOnClickListener(view -> {
                Intent intent = new Intent(this, DonasiDetailActivity.class);
                intent.putExtra("id", donation.getId());
                intent.putExtra(EXTRA_OPEN_DONATION, true);
                intent.putExtra("open_from", "LIST");
                startActivity(intent);
            });
        }

        // An amount equal to a preset selects that button; any other amount is written into the
        // field.
        if (amount > 0) {
            setPreloadButton(amount);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        presenter.detachView();
    }

    public void setData() {
        List<Donation.DonationPackages> donationPackages;
        String imageUrl;
        String title;

        // A donation gets a package spinner and an HTML description; a group post shows only its
        // image and title with free amount entry.
        if (from.equalsIgnoreCase(FROM_DONATION)) {
            donationPackages = new ArrayList<>();
            // The new ArrayList is replaced at once by the donation's package list, and a "Pilih
            // Paket" placeholder with amount 1 is appended to it.
            donationPackages = donation.getPackages();
            Donation.DonationPackages defaultPackages = new Donation.DonationPackages("Pilih Paket", 1);
            donationPackages.add(defaultPackages);

            List<Donation.DonationPackages> finalDonationPackagesList = donationPackages;
            imageUrl = donation.getProvider().getLogo();
            title = donation.getContent().getTitle();

            //HtmlText
            String htmlText = donation.getContent().getDescription();
            // A null or empty description clears the text; otherwise the HTML is rendered in
            // legacy mode.
            if (htmlText == null || htmlText.isEmpty())
                txtDescription.setText("");
            else
                txtDescription.setText(HtmlCompat.fromHtml(htmlText, HtmlCompat.FROM_HTML_MODE_LEGACY));


            url = "https://wa.me/" + donation.getProvider().getPhone();

            DonationSpinnerAdapter adapter = new DonationSpinnerAdapter(mContext,R.layout.item_spinner_donation,
                    donationPackages);
            mSpinner.setAdapter(adapter);

            // The spinner is used only with more than two entries, that is, at least two real
            // packages plus the placeholder; otherwise free amount entry is shown.
            if (donationPackages.size()>2) {
                mSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {

                        mLinearDonation.setVisibility(View.GONE);

                        // Amount 0 marks a free amount package and opens custom entry. Amount 1 is
                        // the placeholder and resets the field to "0", which donationListener
                        // rejects. Any other amount is written into the field, where the watcher
                        // formats it.
                        if (donation.getPackages().get(i).getAmount() == 0) {
                            mLinearDonation.setVisibility(View.VISIBLE);
                        } else if (finalDonationPackagesList.get(i).getAmount() == 1) { //default package
                            mLinearSpinner.setVisibility(View.VISIBLE);
                            mLinearDonation.setVisibility(View.GONE);
                            mDisplay.setText("0");
                        } else {
                            mLinearSpinner.setVisibility(View.VISIBLE);
                            mLinearDonation.setVisibility(View.GONE);
                            mDisplay.setText(String.valueOf(donation.getPackages().get(i).getAmount()));
                        }

                        // Saved for donateNow to look up the package id.
                        pos = i;
                    }

                    @Override
                    public void onNothingSelected(AdapterView<?> adapterView) {

                    }
                });

                mSpinner.setSelection(adapter.getCount());
            }
            else {
                mLinearSpinner.setVisibility(View.GONE);
                mLinearDonation.setVisibility(View.VISIBLE);
            }


        } else {
            // A group post uses its first image, so its image list must not be empty.
            imageUrl = groupPost.getImage().get(0);
            title = groupPost.getTitle();

            mLinearSpinner.setVisibility(View.GONE);
            mLinearDonation.setVisibility(View.VISIBLE);
        }

        Glide.with(mContext).load(imageUrl).into(mImageIcon);

        mTitle.setText(title);

    }

    @Override
    public void onBackPressed() {
        // A confirmed dialog finishes the screen through onConfirm; cancelling it keeps the user
        // here.
        if (isForceDonation) {
            ConfirmationDialog.newInstance(KEY_CANCEL_INFAQ, getString(R.string.confirm_cancel_donation),
                    getString(R.string.ok)).show(getBaseFragmentManager(), "");
        } else {
            // handleBackPressed runs before the default back handling.
            handleBackPressed();
            super.onBackPressed();
        }
    }

    @OnClick(R.id.btnDonate)
    public void donationListener() {
        // Only the name is trimmed; phone and notes are sent as typed.
        String nominal = mDisplay.getText().toString();
        String name = editName.getText().toString().trim();
        String phone = editPhone.getText().toString();
        String message = editNotes.getText().toString();

        // An empty field or "0" is rejected before parsing.
        if (nominal.equals("") || nominal.equals("0")) {
            showToast(getString(R.string.error_invalid_donation_amount));
            return;
        }

        // Separators are removed before parsing, for example "10.000" gives 10000; 999 is rejected
        // and 1000 is accepted.
        double amount = Double.parseDouble(nominal.replaceAll("\\.", ""));
        if (amount > 999) {
            donateNow(amount, name, phone, message);
        } else {
            showToast(getString(R.string.error_invalid_donation_amount));
        }
    }

    @OnClick(R.id.txtTNC)
    public void showTermCondition() {
        startActivity(new Intent(this, TermConditionActivity.class));
    }

    /**
     * Clears every highlight, then highlights the clicked button and fills its amount.
     */
    @OnClick({R.id.btn10ribu, R.id.btn20ribu, R.id.btn50ribu, R.id.btn100ribu})
    public void clickPreloadDonation(Button button) {
        unselectPreload();
        selectPreload(button.getId());
    }

    /**
     * Compares with exact double equality. A match selects that button; otherwise, for example,
     * 15000.0 is written as "15000" and then formatted by the watcher.
     */
    private void setPreloadButton(double amount) {
        // 0 means no match, since resource ids are never 0.
        int preloadButtonId = 0;
        if (amount == amountOptions[0]) preloadButtonId = R.id.btn10ribu;
        else if (amount == amountOptions[1]) preloadButtonId = R.id.btn20ribu;
        else if (amount == amountOptions[2]) preloadButtonId = R.id.btn50ribu;
        else if (amount == amountOptions[3]) preloadButtonId = R.id.btn100ribu;

        if (preloadButtonId > 0) {
            selectPreload(preloadButtonId);
        } else {
            mDisplay.setText(String.format("%.0f", amount));
        }
    }

    private void selectPreload(int buttonId) {
        switch (buttonId) {
            case R.id.btn10ribu:
                mDisplay.setText(String.format("%.0f", amountOptions[0]));
                btn10ribu.setSelected(true);
                btn10ribu.setTextColor(ContextCompat.getColor(this, R.color.colorWhite));
                break;
            case R.id.btn20ribu:
                mDisplay.setText(String.format("%.0f", amountOptions[1]));
                btn20ribu.setSelected(true);
                btn20ribu.setTextColor(ContextCompat.getColor(this, R.color.colorWhite));
                break;
            case R.id.btn50ribu:
                mDisplay.setText(String.format("%.0f", amountOptions[2]));
                btn50ribu.setSelected(true);
                btn50ribu.setTextColor(ContextCompat.getColor(this, R.color.colorWhite));
                break;
            case R.id.btn100ribu:
                mDisplay.setText(String.format("%.0f", amountOptions[3]));
                btn100ribu.setSelected(true);
                btn100ribu.setTextColor(ContextCompat.getColor(this, R.color.colorWhite));
                break;
        }
        // Set after setText: that setText runs afterTextChanged while isPreload still holds its
        // old value, so setting it here keeps the new highlight until the user edits.
        isPreload = true;
    }

    /**
     * Restores all four buttons to unselected, using the theme's primary text color.
     */
    private void unselectPreload() {
        btn10ribu.setSelected(false);
        btn10ribu.setTextColor(Utils.getColorFromAttr(this, android.R.attr.textColorPrimary));
        btn20ribu.setSelected(false);
        btn20ribu.setTextColor(Utils.getColorFromAttr(this, android.R.attr.textColorPrimary));
        btn50ribu.setSelected(false);
        btn50ribu.setTextColor(Utils.getColorFromAttr(this, android.R.attr.textColorPrimary));
        btn100ribu.setSelected(false);
        btn100ribu.setTextColor(Utils.getColorFromAttr(this, android.R.attr.textColorPrimary));
    }

    private void donateNow(double amount, String name, String phone, String message) {
        // Four random characters, then the current time in milliseconds, then the flag, such as
        // "k3Qz" + "1234567890123" + "S".
        final String orderId = Utils.randomString(4) + System.currentTimeMillis() + flag;
        String orderType = "donation";
        String postId, packageId, title, typePayment;

        // A donation sends the selected package id and its own payment type; a group post sends no
        // package, payment type "all" and order type group_posting_donation.
        if (from.equalsIgnoreCase(FROM_DONATION)) {
            title = donation.getContent().getTitle();
            postId = donation.getId();
            packageId = donation.getPackages().get(pos).getId();
            typePayment = donation.getPaymentType();
        } else {
            title = groupPost.getTitle();
            postId = groupPost.getId();
            orderType = "group_posting_donation";
            packageId = null;

            typePayment = "all";
        }


        // logEvent
        Bundle params = new Bundle();
        // The title is logged to Firebase Analytics before the payment screen opens.
        params.putString("title", title);
        FirebaseAnalytics.getInstance(mContext).logEvent("DONATE_TO_GATEWAY", params);

        // The boolean argument is true when the trimmed name is empty; the status starts as
        // "init".
        OrderRequest orderRequest = new OrderRequest(orderId, postId, packageId,
                amount, name, phone, message, name.isEmpty(), "init", orderType);
        orderRequest.setItems(buildItemDetails(amount));

        Intent paymentIntent = new Intent(this, PaymentMethodActivity.class);
        paymentIntent.putExtra("extra_data", orderRequest);
        paymentIntent.putExtra("extra_type", typePayment);
        // Started through paymentResultLauncher, so RESULT_OK from payment closes this screen.
        paymentResultLauncher.launch(paymentIntent);
    }

    private ArrayList<OrderRequest.OrderItem> buildItemDetails(double amount) {
        String title;
        if (from.equalsIgnoreCase(FROM_DONATION))
            title = donation.getContent().getTitle();
        else
            title = groupPost.getTitle();

        // The item title is cut to its first 50 characters; a 60-character title keeps characters
        // 0 to 49.
        if (title.length() > 50)
            title = title.substring(0, 50);
        // One item with quantity 1 whose price is the full amount.
        OrderRequest.OrderItem itemDetails = new OrderRequest.OrderItem(title, amount, 1);
        ArrayList<OrderRequest.OrderItem> itemList = new ArrayList<>();
        itemList.add(itemDetails);
        return itemList;
    }

    @Override
    public void onConfirm(int key) {
        // Only the cancel-donation dialog closes the screen.
        if (key == KEY_CANCEL_INFAQ) {
            handleBackPressed();
            finish();
        }
    }

    /**
     * Registered in a field initializer, because registerForActivityResult must be called before
     * the activity is started.
     */
    ActivityResultLauncher<Intent> paymentResultLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            result -> {
                if (result.getResultCode() == Activity.RESULT_OK) {
                    handleBackPressed();
                    finish();
                }
            }
    );

    /**
     * Cancelling the dialog does nothing, so the user stays on the form.
     */
    @Override
    public void onCancel(int key) {

    }

    /**
     * A failed request shows nothing and leaves the stored bank list unchanged.
     */
    @Override
    public void onFailed(String message) {

    }

    @Override
    public void onGetBankList(List<BankAccount> list) {
        // Stores the fetched bank accounts in UserPreference.
        UserPreference.saveBankList(this, list);
    }
}

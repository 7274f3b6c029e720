/*
 * Shows a partnership sign-up screen with a banner image and a form, and confirms the partner code
 * of the stored new referral with the details the user enters. Two panels, rlValidate and
 * rlActivate, are swapped by the activate button and swapped back by the back key. A confirm click
 * runs the Saripaar validator over the annotated fields, and on success the trimmed values go into
 * a PartnershipRequest sent through the presenter. The presenter's result arrives through
 * onSuccess or onFailure: success stores the partner and clears the stored referral before the
 * screen closes.
 */
package com.briritor.app.views.partnership;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupMenu;
import android.widget.RelativeLayout;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnFocusChange;

import com.mobsandgeeks.saripaar.ValidationError;
import com.mobsandgeeks.saripaar.Validator;
import com.mobsandgeeks.saripaar.annotation.Email;
import com.mobsandgeeks.saripaar.annotation.NotEmpty;
import com.briritor.app.R;
import com.briritor.app.base.BaseActivity;
import com.briritor.app.data.Partner;
import com.briritor.app.data.Referral;
import com.briritor.app.data.network.PartnershipResponse;
import com.briritor.app.data.network.request.PartnershipRequest;
import com.briritor.app.helper.GlideApp;
import com.briritor.app.helper.Partnership;
import com.briritor.app.presenters.PartnershipPresenter;

import java.util.List;

public class PartnershipActivity extends BaseActivity implements PartnershipView, Validator.ValidationListener {
    /**
     * Intent extra key; its string value is handed to Glide and loaded into imgBanner.
     */
    public static final String BANNER_EXTRA = "BANNER";
    @BindView(R.id.rlActivate)
    RelativeLayout rlActivate;
    @BindView(R.id.rlValidate)
    RelativeLayout rlValidate;
    @BindView(R.id.edtEmail)
    @Email
    @NotEmpty(message = "email tidak boleh kosong")
    EditText edtEmail;

    @BindView(R.id.edtName)
    @NotEmpty(message = "nama tidak boleh kosong")
    EditText edtName;
    @BindView(R.id.edtCity)
    @NotEmpty(message = "kota tidak boleh kosong")
    EditText edtCity;
    /**
     * Filled from the popup menu in genderListener; its text is mapped to a lowercase English
     * value before sending.
     */
    @BindView(R.id.edtGender)
    @NotEmpty(message = "jenis kelamin tidak boleh kosong")
    EditText edtGender;
    @BindView(R.id.edtPhone)
    @NotEmpty(message = "nomor telepon tidak boleh kosong")
    EditText edtPhone;
    @BindView(R.id.imgBanner)
    ImageView imgBanner;
    @BindView(R.id.imgOrnament)
    ImageView imgOrnament;

    PartnershipPresenter presenter;
    Validator validator;
    /**
     * Partner code of the stored new referral; it stays null when no referral is stored, and is
     * then passed as null into the request.
     */
    String refCode;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String banner = getIntent().getStringExtra(BANNER_EXTRA);
        GlideApp.with(this)
                .load(banner)
                .into(imgBanner);
        // The presenter and validator are set up here, before any confirm click can reach them.
        // The form confirms the partner code saved from the opening link.
        Referral referral = Partnership.getInstance(this).getNewReferral();
        if (referral != null) refCode = referral.getCode();
        presenter = new PartnershipPresenter(mContext);
        presenter.attachView(this);
        validator = new Validator(this);
        validator.setValidationListener(this);
    }

    @Override
    protected int getResourceLayout() {
        return R.layout.activity_partnership;
    }

    @OnClick(R.id.btnCancel)
    public void doLater() {
        finish();
    }

    /**
     * Hides the validate panel and shows the activation form; onBackPressed performs the reverse
     * swap.
     */
    @OnClick(R.id.btnActivate)
    public void acceptPartner() {
        rlActivate.setVisibility(View.VISIBLE);
        rlValidate.setVisibility(View.GONE);
    }

    @OnClick(R.id.edtGender)
    void genderListener() {
        PopupMenu popup = new PopupMenu(this, edtGender);
        popup.getMenuInflater().inflate(R.menu.gender_menu, popup.getMenu());
        // The chosen item's title is copied in as text, so the "pria"/"wanita" mapping in
        // onValidationSucceeded depends on these menu titles.
        popup.setOnMenuItemClickListener(item -> {
            edtGender.setText(item.getTitle());
            return true;
        });
        popup.show();
    }

    @OnFocusChange({R.id.edtEmail, R.id.edtName, R.id.edtCity, R.id.edtPhone})
    void focusListener(View view, boolean focus) {
        if (focus) {
            view.getId();
        }
    }

    @OnClick(R.id.btnConfirm)
    void confirmListener() {
        // Saripaar checks every annotated field and reports back to this activity through
        // onValidationSucceeded or onValidationFailed, so the request is built only after all
        // rules pass.
        validator.validate();
    }

    @Override
    public void onConnectionFailed() {

    }

    @Override
    public void showProgress() {

    }

    @Override
    public void dismissProgress() {

    }

    @Override
    public void onFailure(String msg) {
        // A null message falls back to the invalid_partner string; the screen closes in both
        // cases.
        showToast(msg == null ? getString(R.string.invalid_partner) : msg);
        finish();
    }

    @Override
    public void onSuccess(PartnershipResponse responsePartner) {
        // The response carries created date, duration and expiry beside the partner, so they are
        // copied onto the partner before it is stored.
        Partner partner = responsePartner.getPartner();
        if (partner != null) {
            partner.setCreated(responsePartner.getCreatedDate());
            partner.setDuration(responsePartner.getDuration());
            partner.setExpired(responsePartner.getExpDate());
            Partnership.getInstance(this).setPartner(partner);
            // The referral is removed only after the partner is stored; a null partner keeps the
            // referral and leaves the screen open with a toast.
            Partnership.getInstance(mContext).removeNewReferral();
            finish();
        } else {
            showToast(getString(R.string.invalid_partner));
        }
    }

    @Override
    public void onValidationSucceeded() {
        String name = edtName.getText().toString().trim();
        String email = edtEmail.getText().toString().trim();
        String phone = edtPhone.getText().toString().trim();
        String city = edtCity.getText().toString().trim();
        String gender = edtGender.getText().toString().trim();
        // Matching ignores case, so "Pria" becomes "Male" and then "male" after toLowerCase; any
        // other text is sent lowercased as typed, e.g. "Other" as "other".
        if (gender.equalsIgnoreCase("pria"))
            gender = "Male";
        else if (gender.equalsIgnoreCase("wanita"))
            gender = "Female";
        PartnershipRequest request = new PartnershipRequest(refCode, email, name, phone, city, gender.toLowerCase());
        presenter.confirmPartnership(request);
    }

    @Override
    public void onValidationFailed(List<ValidationError> errors) {
        // getCollatedErrorMessage joins the messages of every rule that failed on one view into a
        // single string.
        for (ValidationError error : errors) {
            View view = error.getView();
            String message = error.getCollatedErrorMessage(this);

            // Display error messages
            if (view instanceof EditText) {
                ((EditText) view).setError(message);
            } else {
                // Views that are not EditText have no inline error to show, so their message falls
                // back to a long toast.
                Toast.makeText(this, message, Toast.LENGTH_LONG).show();
            }
        }
    }

    @Override
    public void onBackPressed() {
        // Back first leaves the activation form for the validate panel; only when that form is
        // hidden does it close the screen.
        if (rlActivate.getVisibility() == View.VISIBLE) {
            rlActivate.setVisibility(View.GONE);
            rlValidate.setVisibility(View.VISIBLE);
        } else {
            super.onBackPressed();
        }
    }
}

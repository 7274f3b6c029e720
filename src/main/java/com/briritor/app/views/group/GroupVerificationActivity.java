/*
 * Collects community and owner details for verifying a group and sends them through the presenter
 * for the group id passed in the intent. The send button stays disabled until the terms checkbox
 * is ticked. A submit checks every field, shows an error on each empty one and posts only when all
 * are filled. Success posts a sticky group event and closes the screen; failure shows a toast and
 * keeps the form.
 */
package com.briritor.app.views.group;

import android.content.Intent;
import android.os.Bundle;
import android.view.WindowManager;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CheckBox;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnCheckedChanged;
import butterknife.OnClick;

import com.briritor.app.R;
import com.briritor.app.base.BaseActivity;
import com.briritor.app.data.GroupVerificationCommunity;
import com.briritor.app.data.GroupVerificationOwner;
import com.briritor.app.data.Groups;
import com.briritor.app.data.bus.GroupEvent;
import com.briritor.app.data.network.request.GroupVerificationRequest;
import com.briritor.app.presenters.GroupVerificationPresenter;
import com.briritor.app.views.TermConditionActivity;
import com.briritor.app.views.dialogs.LoadingDialog;
import com.rengwuxian.materialedittext.MaterialEditText;
import com.weiwangcn.betterspinner.library.material.MaterialBetterSpinner;

import org.greenrobot.eventbus.EventBus;

public class GroupVerificationActivity extends BaseActivity implements GroupVerificationView {
    @BindView(R.id.mToolbar) Toolbar mToolbar;
    @BindView(R.id.edtName) MaterialEditText edtName;
    @BindView(R.id.spinnerTotal) MaterialBetterSpinner spinnerTotal;
    @BindView(R.id.edtNameOwner) MaterialEditText edtNameOwner;
    @BindView(R.id.edtHandphone) MaterialEditText edtHandphone;
    @BindView(R.id.edtEmail) MaterialEditText edtEmail;
    @BindView(R.id.edtAddress) MaterialEditText edtAddress;
    @BindView(R.id.spinnerLegality) MaterialBetterSpinner spinnerLegality;
    @BindView(R.id.mCheck) CheckBox mCheck;
    @BindView(R.id.btnAction) Button btnAction;

    /**
     * Read from the "groupId" extra; it stays null when the intent carries no extras.
     */
    private String groupId;

    private GroupVerificationPresenter presenter;

    @Override
    protected int getResourceLayout() {
        return R.layout.activity_group_verification;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setupToolbar(mToolbar);
        mToolbar.setNavigationOnClickListener(view -> finish());
        presenter = new GroupVerificationPresenter(mContext);
        presenter.attachView(this);

        // The two spinner choices come from string-array resources, and the chosen text is sent as
        // is.
        String totalMember[] = getResources().getStringArray(R.array.total_groups);
        String legalitas[] = getResources().getStringArray(R.array.badan_hukum);

        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            groupId = bundle.getString("groupId");
        }

        // The dialog field is not declared here and is set up before any submit, since submit and
        // both result callbacks use it.
        loadingDialog = new LoadingDialog(this, getString(R.string.sending));

        // set up spinner
        ArrayAdapter<String> adapterLegalitas = new ArrayAdapter<>(this, R.layout.item_spinner_dropdown_theme_16, legalitas);
        spinnerLegality.setAdapter(adapterLegalitas);

        ArrayAdapter<String> adapterTotal = new ArrayAdapter<>(this, R.layout.item_spinner_dropdown_theme_16, totalMember);
        spinnerTotal.setAdapter(adapterTotal);

        // Disabled at first because the terms checkbox starts unchecked; checkedListener changes
        // it after that.
        btnAction.setEnabled(false);

    }

    @Override
    protected void onStart() {
        super.onStart();

        // Keeps the soft keyboard hidden each time the screen starts, even when a text field has
        // focus.
        this.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        presenter.detachView();
    }

    @OnClick(R.id.rlTnc)
    public void showTermCondition() {
        Intent intent = new Intent(this, TermConditionActivity.class);
        intent.putExtra("extra_type", TermConditionActivity.TYPE_GROUP);
        startActivity(intent);
    }

    @OnCheckedChanged(R.id.mCheck)
    public void checkedListener() {
        // The button's enabled state always follows the checkbox.
        if (mCheck.isChecked()) {
            btnAction.setEnabled(true);
        } else {
            btnAction.setEnabled(false);
        }
    }

    @OnClick(R.id.btnAction)
    public void verificationListener() {
        // Every value is trimmed, so a field holding only spaces counts as empty.
        String groupName = edtName.getText().toString().trim();
        String groupLegality = spinnerLegality.getText().toString().trim();
        String groupTotal = spinnerTotal.getText().toString().trim();
        String groupNameOwner = edtNameOwner.getText().toString().trim();
        String groupHandphone = edtHandphone.getText().toString().trim();
        String groupEmail = edtEmail.getText().toString().trim();
        String groupAddress = edtAddress.getText().toString().trim();

        // All seven fields are checked without stopping at the first problem, so every empty field
        // shows its error at once; for example, an empty name and email set two errors and nothing
        // is sent.
        boolean valid = true;
        if (groupName.length() == 0) {
            edtName.setError(getString(R.string.nama_komunitas_tidak_boleh_kosong));
            valid = false;
        } else {
            // Clearing the error on valid fields removes messages left from an earlier failed
            // submit.
            edtName.setError(null);
        }
        if (groupLegality.length() == 0) {
            spinnerLegality.setError(getString(R.string.badan_legalitas_belum_dipilih));
            valid = false;
        } else {
            spinnerLegality.setError(null);
        }
        if (groupTotal.length() == 0) {
            spinnerTotal.setError(getString(R.string.jumlah_anggota_belum_dipilih));
            valid = false;
        } else {
            spinnerTotal.setError(null);
        }
        if (groupNameOwner.length() == 0) {
            edtNameOwner.setError(getString(R.string.nama_penanggung_jawab_tidak_boleh_kosong));
            valid = false;
        } else {
            edtNameOwner.setError(null);
        }
        if (groupHandphone.length() == 0) {
            edtHandphone.setError(getString(R.string.nomor_telephone_tidak_boleh_kosong));
            valid = false;
        } else {
            edtHandphone.setError(null);
        }
        if (groupEmail.length() == 0) {
            edtEmail.setError(getString(R.string.email_tidak_boleh_kosong));
            valid = false;
        } else {
            edtEmail.setError(null);
        }
        if (groupAddress.length() == 0) {
            edtAddress.setError(getString(R.string.alamat_tidak_boleh_kosong));
            valid = false;
        } else {
            edtAddress.setError(null);
        }

        if (valid) {
            // The checkbox is checked again here, with a toast when it is unchecked.
            if(mCheck.isChecked()) {
                GroupVerificationCommunity community = new GroupVerificationCommunity(groupName, groupLegality, groupTotal);
                GroupVerificationOwner owner = new GroupVerificationOwner(groupNameOwner, groupHandphone, groupEmail, groupAddress);
                GroupVerificationRequest request = new GroupVerificationRequest(community, owner);

                // The dialog is shown before the request and hidden in both result callbacks.
                loadingDialog.showDialog();
                presenter.postGroupVerification(groupId, request);
            } else {
                showToast(getString(R.string.syarat_belum_disetujui));
            }

        }
    }

    @Override
    public void showProgress() {
    }

    @Override
    public void dismissProgress() {
    }

    @Override
    public void onVerificationFailed(String message) {
        // The presenter's message is ignored, and a fixed failure text is shown.
        showToast(getString(R.string.gagal_melakukan_verifikasi));

        loadingDialog.hideDialog();
    }

    @Override
    public void onVerificationSuccess(Groups groups) {
        // Posted sticky so a screen that registers later still receives the verification event.
        EventBus.getDefault().postSticky(new GroupEvent(GroupEvent.VERIFICATION));

        loadingDialog.hideDialog();
        showToast(getString(R.string.verification_confirmation));

        // The screen closes only on success.
        finish();
    }

    @Override
    public void onConnectionFailed() {
    }

}

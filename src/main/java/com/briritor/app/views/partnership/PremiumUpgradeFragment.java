/*
 * Fragment that inflates the premium upgrade layout and binds EditText fields for email, name,
 * city, gender and phone by view id. A click on the activate button reads each field's current
 * text and trims leading and trailing whitespace into local strings, in the same order as the
 * partnership form.
 */
package com.briritor.app.views.partnership;

import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.briritor.app.R;
import com.briritor.app.base.BaseFragment;

public class PremiumUpgradeFragment extends BaseFragment {
    @BindView(R.id.edtEmail)
    EditText edtEmail;
    @BindView(R.id.edtName)
    EditText edtName;
    @BindView(R.id.edtCity)
    EditText edtCity;
    @BindView(R.id.edtGender)
    EditText edtGender;
    @BindView(R.id.edtPhone)
    EditText edtPhone;

    @Override
    protected int getResourceLayout() {
        return R.layout.fragment_premium_upgrade;
    }

    @OnClick(R.id.btnActivate)
    void activateListener() {
        String name = edtName.getText().toString().trim();
        String email = edtEmail.getText().toString().trim();
        String phone = edtPhone.getText().toString().trim();
        String city = edtCity.getText().toString().trim();
        String gender = edtGender.getText().toString().trim();
    }
}

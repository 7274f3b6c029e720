/*
 * Shows support contact details and offers call, email and WhatsApp actions, each handed off to
 * another app through an intent. onCreate starts from built-in default values. It replaces each
 * value with the partner's own value only when a partner exists, is not expired, has a premium
 * feature and supplies a non-empty value. The click handlers read the same phone, email and wa
 * fields, so the values shown on screen and the values acted on always match.
 */
package com.briritor.app.views;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import com.briritor.app.R;
import com.briritor.app.base.BaseActivity;
import com.briritor.app.data.Partner;
import com.briritor.app.data.PartnerContact;
import com.briritor.app.helper.Partnership;

import java.net.URLEncoder;

public class ContactActivity extends BaseActivity {

    @BindView(R.id.mToolbar)
    Toolbar mtoolbar;

    @BindView(R.id.txPhone)
    TextView txPhone;

    @BindView(R.id.txEmail)
    TextView txEmail;

    /**
     * Defaults that stay in use unless onCreate finds a matching partner override.
     */
    String phone = "+620000000000";
    String email = "support@contact.example";
    String wa = "620000000000";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setupToolbar(mtoolbar);
        // The toolbar's navigation icon closes this screen.
        mtoolbar.setNavigationOnClickListener( view -> finish());

       Partner partner = Partnership.getInstance(this).getPartner();
       if (partner != null && ! partner.isExpired()) {
           if (partner.getFeature().isPremium()) {
               PartnerContact pc = partner.getContact();
               if (pc != null) {
                   // Each value is overridden on its own. A premium partner that supplies only an
                   // email keeps the default phone and wa.
                   if (pc.getPhone() != null && !pc.getPhone().isEmpty()) {
                       phone = pc.getPhone();
                   }

                   if (pc.getEmail() != null && !pc.getEmail().isEmpty()) {
                       email = pc.getEmail();
                   }

                   if (pc.getWa() != null && !pc.getWa().isEmpty()) {
                       wa = pc.getWa();
                   }
               }
           }
       }

        // wa is not displayed and is used only by the WhatsApp action.
        txPhone.setText(phone);
        txEmail.setText(email);
    }

    @Override
    protected int getResourceLayout() {
        return R.layout.activity_contact;
    }

    @OnClick(R.id.callButton)
    public void call() {
        try {
            // Uri.fromParts builds a tel: URI, and ACTION_DIAL opens the dialer with the number
            // filled in but does not place the call.
            Uri phoneUri = Uri.fromParts("tel", phone, null);
            Intent dialIntent = new Intent(android.content.Intent.ACTION_DIAL, phoneUri);
            startActivity(dialIntent);
        } catch (Exception e) {

        }
    }

    @OnClick(R.id.mailButton)
    public void mail() {
        // ACTION_SENDTO with a mailto: URI targets only email apps.
        Intent emailIntent = new Intent(Intent.ACTION_SENDTO);
        emailIntent.setData(Uri.parse("mailto:" + email));

        // The resolveActivity check skips the launch when no app can handle it, instead of
        // throwing ActivityNotFoundException.
        if (emailIntent.resolveActivity(getPackageManager()) != null) {
            startActivity(emailIntent);
        }
    }

    @OnClick(R.id.waButton)
    public void wa() {
        try
        {
            PackageManager packageManager =
                    mContext.getPackageManager();
            Intent i = new Intent(Intent.ACTION_VIEW);
            // Builds a WhatsApp send link from the wa number with an empty message text.
            final String url =
                    "https://api.whatsapp.com/send?phone=" +
                            this.wa  + "&text=" +
                            URLEncoder.encode("", "UTF-8");
            // setPackage restricts the intent to the WhatsApp app, so the check below fails when
            // that app is not installed.
            i.setPackage("com.whatsapp");
            i.setData(Uri.parse(url));
            if (i.resolveActivity(packageManager) != null)
            {
                mContext.startActivity(i);
            }
            else
            {
                showToastLong(getString(R.string.error_wa_not_installed));
            }
        }
        catch (Exception e)
        {
            // Any failure while building or launching the intent shows the same not-installed
            // message.
            showToastLong(getString(R.string.error_wa_not_installed));
        }
    }
}

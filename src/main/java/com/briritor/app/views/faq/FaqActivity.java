/*
 * Shows one FAQ entry from the launching Intent's "faq" extra and lets the user vote on it or ask
 * about it over WhatsApp. onCreate sets up the toolbar, attaches a FaqPresenter to this activity,
 * then reads the entry and fills the title and HTML body. The yes and no buttons send a FaqRequest
 * vote for the entry's id and show a thank-you toast at once, without waiting for an outcome,
 * since the presenter callbacks here do nothing. The contact button opens a WhatsApp send link
 * whose message includes the FAQ title.
 */
package com.briritor.app.views.faq;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.core.text.HtmlCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.briritor.app.R;
import com.briritor.app.base.BaseActivity;
import com.briritor.app.data.Faq;
import com.briritor.app.data.network.FaqResponse;
import com.briritor.app.data.network.request.FaqRequest;
import com.briritor.app.presenters.FaqPresenter;

import java.net.URLEncoder;

public class FaqActivity extends BaseActivity implements FaqView {
    @BindView(R.id.mToolbarFaq)
    Toolbar mToolbarFaq;
    @BindView(R.id.mTitleFaq)
    TextView mTitleFaq;
    @BindView(R.id.mContentFaq)
    TextView mContentFaq;
    /**
     * Entry read from the "faq" extra; setData, both vote handlers and the contact handler read
     * it.
     */
    Faq faq;
    FaqPresenter presenter;

    @Override
    protected int getResourceLayout() {
        return R.layout.activity_faq;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        //Toolbar
        mToolbarFaq.setTitle("F.A.Q");
        // The bound toolbar is used right after super.onCreate, so the view fields must already be
        // bound by then.
        mToolbarFaq.setNavigationOnClickListener(v -> finish());

        // The presenter is attached before any vote click can reach it.
        presenter = new FaqPresenter(mContext);
        presenter.attachView(this);

        Bundle extras = getIntent().getExtras();
        // With no extras, setData is skipped and the layout's own text stays on screen.
        if (extras != null) {
            faq = extras.getParcelable("faq");
            setData();
        }

    }


    public void setData(){
        mTitleFaq.setText(faq.getTitle());
        // The content is parsed as HTML in legacy mode, so its tags render as styling instead of
        // literal text.
        mContentFaq.setText(androidx.core.text.HtmlCompat.fromHtml(faq.getContent(), androidx.core.text.HtmlCompat.FROM_HTML_MODE_LEGACY));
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
    public void onGetFaq(FaqResponse faqResponse) {

    }

    @OnClick(R.id.mResponsePositive)
    public void responsePositiveListener() {
        // The vote is sent as the string "yes"; the negative button sends "no" for the same id.
        FaqRequest request = new FaqRequest("yes");
        presenter.postFaqVote(faq.getId(), request);
        // The toast appears whatever the request's result.
        Toast.makeText(mContext, "Terima Kasih Atas Responnya", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onPostSuccess(String sukses) {

    }

    @Override
    public void onFailed(String string) {

    }

    @Override
    public void onPostFailed(String string) {

    }

    @OnClick(R.id.mResponseNegative)
    public void responseNegativeListener() {
        FaqRequest request = new FaqRequest("no");
        presenter.postFaqVote(faq.getId(), request);
        Toast.makeText(mContext, "Terima Kasih Atas Responnya", Toast.LENGTH_SHORT).show();
    }

    @OnClick(R.id.btnContactFaq)
    public void contactListener() {
        try {
            PackageManager packageManager = mContext.getPackageManager();
            Intent i = new Intent(Intent.ACTION_VIEW);
            String text = "Ada yang ingin saya tanyakan terkait F.A.Q "+faq.getTitle();
            String phoneNumber = "620000000000"; // whatsapp phone number
            // URLEncoder applies form encoding, so a title "Zakat" gives the message
            // "Ada+yang+...+F.A.Q+Zakat", with spaces as "+" and other special characters
            // percent-escaped.
            String url = "https://api.whatsapp.com/send?phone=" + phoneNumber + "&text=" + URLEncoder.encode(text, "UTF-8");
            // setPackage limits the intent to the WhatsApp app. If that app is absent,
            // resolveActivity returns null and the install hint toast shows instead. The toast
            // below also appears when an exception is thrown.
            i.setPackage("com.whatsapp");
            i.setData(Uri.parse(url));
            if (i.resolveActivity(packageManager) != null) {
                mContext.startActivity(i);
            } else {
                Toast.makeText(mContext, "Silahkan install aplikasi WhatsApp", Toast.LENGTH_LONG).show();
            }
        } catch (Exception e) {
            Toast.makeText(mContext, "Silahkan install aplikasi WhatsApp", Toast.LENGTH_LONG).show();
        }
    }
}

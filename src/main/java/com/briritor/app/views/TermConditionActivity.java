/*
 * Shows a terms or privacy page in a WebView, chosen by the EXTRA_TYPE int. The sponsor type adds
 * the EXTRA_DATA string as the ref parameter. Any unlisted type, including the default 0, shows
 * the general terms with a ref taken from the stored partner. The understand button closes the
 * screen.
 */
package com.briritor.app.views;

import android.os.Bundle;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.BindView;
import butterknife.OnClick;

import com.briritor.app.R;
import com.briritor.app.base.BaseActivity;
import com.briritor.app.data.Partner;
import com.briritor.app.helper.Partnership;

public class TermConditionActivity extends BaseActivity {
  public static final String EXTRA_TYPE = "extra_type";
  public static final String EXTRA_DATA = "extra_data";

  /**
   * Values callers put in EXTRA_TYPE, and each one maps to one page in onCreate.
   */
  public static final int TYPE_GROUP = 1;
  public static final int TYPE_MOSQUE = 2;
  public static final int TYPE_SPONSOR = 3;
  public static final int TYPE_PRIVACY_POLICY = 99;

  @BindView(R.id.webView) WebView webView;

  @Override
  protected int getResourceLayout() {
    return R.layout.activity_term_condition;
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    webView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
    webView.setWebViewClient(new WebViewClient());

    int extra = getIntent().getIntExtra(EXTRA_TYPE, 0);
    if (extra == TYPE_GROUP){
      webView.loadUrl("https://www.app-site.example/publication/group-terms.html");
    } else if (extra == TYPE_MOSQUE){
      webView.loadUrl("https://www.app-site.example/publication/mosque-terms.html");
    } else if (extra == TYPE_SPONSOR){
      String refId = getIntent().getStringExtra(EXTRA_DATA);
      webView.loadUrl("https://www.app-site.example/publication/terms.html?ref=" + refId);
    } else if (extra == TYPE_PRIVACY_POLICY){
      webView.loadUrl("https://app-site.example/publication/privacy.html");
    } else {
      Partner partner = Partnership.getInstance(this).getPartner();
      // The ref is filled only when a stored partner is unexpired and premium.
      String refId = "";
      if (partner != null && !partner.isExpired()){
        if (partner.getFeature().isPremium()){
          refId = partner.getId();
        }
      }
      webView.loadUrl("https://www.app-site.example/publication/terms.html?ref=" + refId);
    }
  }

  /**
   * Closing is the only action, so nothing records that the user agreed.
   */
  @OnClick(R.id.btnUnderstand) public void doUnderstand(){
    finish();
  }
}

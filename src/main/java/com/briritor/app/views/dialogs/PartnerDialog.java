/*
 * A dialog that describes the app's current partner. It shows the partner's title together with
 * the logo, text and link of the partner's menu_description banner. The data comes from the
 * Partnership singleton and is written to the views right after BaseDialogFragment inflates and
 * binds them. The link button opens the banner's action only when one was set. onStart sizes the
 * window to a fixed dimension width.
 */
package com.briritor.app.views.dialogs;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.briritor.app.R;
import com.briritor.app.base.BaseDialogFragment;
import com.briritor.app.data.Partner;
import com.briritor.app.data.network.PartnerBanner;
import com.briritor.app.helper.GlideApp;
import com.briritor.app.helper.Partnership;
import com.briritor.app.helper.Utils;

import java.util.Objects;

public class PartnerDialog extends BaseDialogFragment {
  @BindView(R.id.txtTitle) TextView txtTitle;
  @BindView(R.id.txtDesc) TextView txtDesc;
  @BindView(R.id.imgLogo) ImageView imgLogo;

  private String urlAction;

  @Override
  public void onStart() {
    super.onStart();
    // The width comes from the dimen296 resource and the height wraps the content, applied once
    // the dialog window exists in onStart.
    int width = Objects.requireNonNull(getActivity()).getResources()
            .getDimensionPixelSize(R.dimen.dimen296);
    Objects.requireNonNull(getDialog().getWindow()).setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT);

  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    // The views are bound by super.onCreateView, so they are filled after it.
    View view = super.onCreateView(inflater, container, savedInstanceState);
    bindView();
    return view;
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);

  }

  private void bindView() {
    Partner partner = Partnership.getInstance(getActivity()).getPartner();
    // With no partner, or an expired one, the views keep whatever the layout defines.
    if (partner != null && !partner.isExpired()) {
      PartnerBanner banner = partner.getBanner("menu_description");
      if (banner != null) {
        GlideApp.with(getActivity()).load(banner.getImg()).into(imgLogo);
        urlAction = banner.getAction();
        txtDesc.setText(banner.getDescription());
      }

      // The partner code stands in for the title when the name is null.
      String title = partner.getName() != null ? partner.getName() : partner.getCode();
      txtTitle.setText(getString(R.string.title_menu_partner, title));
    }
  }

  @OnClick(R.id.btnUrl)
  void urlListener() {
    // urlAction is set only by a banner, so without one the button does nothing.
    if (urlAction != null && !urlAction.isEmpty()) {
      Utils.goLink(mContext, urlAction);
    }
  }

  @Override
  protected int getResourceLayout() {
    return R.layout.fragment_partner_dialog;
  }
}

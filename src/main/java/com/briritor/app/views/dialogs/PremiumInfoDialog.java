/*
 * Shows the user until which date a premium feature stays free. The feature type is passed through
 * newInstance's arguments and read in onCreate. onCreateView uses it to look up the stored
 * validity time, turns that time into a Hijri date string and places it in the description text.
 * The continue button just dismisses the dialog.
 */
package com.briritor.app.views.dialogs;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.BindView;
import butterknife.OnClick;

import com.briritor.app.R;
import com.briritor.app.base.BaseDialogFragment;
import com.briritor.app.data.preference.QuranImagePreference;
import com.briritor.app.helper.TimeFormat;

import java.util.Calendar;
import java.util.Date;

public class PremiumInfoDialog extends BaseDialogFragment {

  private static final String PARAM_FEATURE_TYPE = "feature_type";
  @BindView(R.id.mCard)
  CardView mCard;
  @BindView(R.id.txPremiumDesc)
  TextView txPremiumDesc;

  /**
   * This default is kept only when the fragment has no arguments; whenever arguments exist,
   * onCreate replaces it with the stored argument.
   */
  private String featureType = "INDONESIA TAJWID";

  public static PremiumInfoDialog newInstance(String featureType) {
    PremiumInfoDialog dialog = new PremiumInfoDialog();
    Bundle args = new Bundle();
    args.putString(PARAM_FEATURE_TYPE, featureType);
    dialog.setArguments(args);
    return dialog;
  }

  @Override protected int getResourceLayout() {
    return R.layout.premium_info_dialog;
  }

  @Override public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    if (getArguments() != null) {
      featureType = getArguments().getString(PARAM_FEATURE_TYPE);
    }
  }

  @Override public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    // The bound views are touched only after super returns the view.
    View v = super.onCreateView(inflater, container, savedInstanceState);
    mCard.setCardElevation(0.0f);
    // The stored value is taken as seconds since the epoch and scaled to milliseconds for Date, so
    // 1,700,000,000 becomes 1,700,000,000,000 ms.
    long result = QuranImagePreference.getValidPremium(mContext, featureType);
    Calendar calendar = Calendar.getInstance();
    Date date = new Date();
    date.setTime(result * 1000);
    calendar.setTime(date);
    // The trailing 0 is passed through to the Hijri formatter unchanged.
    String s = TimeFormat.getHijrahDateString(getContext(), calendar, 0);
    // The formatted date fills the placeholder of the info_free_premium string.
    txPremiumDesc.setText(mContext.getString(R.string.info_free_premium, s));
    return v;
  }

  @OnClick(R.id.btnLanjut) void lanjutListener() {
    getDialog().dismiss();
  }
}

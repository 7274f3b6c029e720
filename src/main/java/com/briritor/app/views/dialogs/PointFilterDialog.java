/*
 * A small pop-up that lets the user choose a point filter (ALL, KREDIT or DEBIT) and marks the
 * current choice with a check icon. newInstance packs the current filter's name and a screen
 * position into the arguments, and onCreate reads them back. onCreateView places the window at the
 * top right, offset by that position, and sets the icons. The host activity must implement
 * PointFilterListener, because onAttach rejects any other context. Each option tap reports its
 * filter to that listener and then dismisses the dialog.
 */
package com.briritor.app.views.dialogs;

import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.briritor.app.R;
import com.briritor.app.base.BaseDialogFragment;
import com.briritor.app.data.preference.UserPreference;

import timber.log.Timber;

public class PointFilterDialog extends BaseDialogFragment {
  /**
   * Argument keys shared by newInstance and onCreate.
   */
  private static final String ARG_FILTER_SELECTED = "PointFilter";
  private static final String X_POS = "x";
  private static final String Y_POS = "y";
  private int x;
  private int y;

  @BindView(R.id.tvPointFilterAll) TextView pointFilterAll;
  @BindView(R.id.tvPointFilterRewarded) TextView pointFilterRewarded;
  @BindView(R.id.tvPointFilterRedeemed) TextView pointFilterRedemeed;

  private int color;

  public static PointFilterDialog newInstance(PointFilter pointFilter, int x, int y) {
    PointFilterDialog dialog = new PointFilterDialog();
    Bundle args = new Bundle();
    // The enum is stored by name, and onCreate converts it back with valueOf.
    args.putString(ARG_FILTER_SELECTED, pointFilter.name());
    args.putInt(X_POS, x);
    args.putInt(Y_POS, y);
    dialog.setArguments(args);
    return dialog;
  }

  public enum PointFilter {
    ALL,
    KREDIT,
    DEBIT
  }

  public interface PointFilterListener {
    void onPointFilterSelected(PointFilter selected);
  }

  private PointFilterListener filterListener;

  private PointFilter filterSelected;

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    // Fails at attach time, before any click can reach a missing listener.
    if  (!(context instanceof PointFilterListener)) {
      throw new IllegalArgumentException("Parent activity should implement "
        + PointFilterListener.class.getCanonicalName());
    }
    filterListener = ((PointFilterListener)context);
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // A theme value of 1 selects ic_check_bare, and any other value selects ic_check_bare_white.
    color = UserPreference.getTheme(requireContext());
    String filterSelect = PointFilter.ALL.name();
    if (getArguments() != null) {
      // Falls back to ALL when the key is absent. valueOf throws for a name that matches no
      // constant.
      filterSelect = getArguments().getString(ARG_FILTER_SELECTED, PointFilter.ALL.name());
      x = getArguments().getInt(X_POS);
      y = getArguments().getInt(Y_POS);
    }
    filterSelected = PointFilter.valueOf(filterSelect);
  }

  @Nullable
  @Override
  public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
    View view = super.onCreateView(inflater, container, savedInstanceState);

    // With TOP|RIGHT gravity, params.x is an offset from the right edge and params.y an offset
    // from the top. y is raised by 100, so y=400 gives 300.
    WindowManager.LayoutParams params = getDialog().getWindow().getAttributes();
    params.gravity = Gravity.TOP | Gravity.RIGHT;
    params.x = x;
    params.y = y - 100;

    getDialog().getWindow().setAttributes(params);

    // All icons are cleared first, so exactly one row ends up checked.
    pointFilterAll.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
    pointFilterRewarded.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
    pointFilterRedemeed.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);

    int checkIcon;
    if (color == 1) {
      checkIcon = R.drawable.ic_check_bare;
    } else {
      checkIcon = R.drawable.ic_check_bare_white;
    }

    Timber.d("selected filter " + filterSelected);
    switch (filterSelected) {
      case KREDIT:
        pointFilterRewarded.setCompoundDrawablesWithIntrinsicBounds(0, 0, checkIcon, 0);
        break;
      case DEBIT:
        pointFilterRedemeed.setCompoundDrawablesWithIntrinsicBounds(0, 0, checkIcon, 0);
        break;
      // ALL is the last case, so it needs no break.
      case ALL:
        pointFilterAll.setCompoundDrawablesWithIntrinsicBounds(0, 0, checkIcon, 0);
    }

    return view;
  }

  @OnClick(R.id.tvPointFilterAll)
  void onFilterAllSelected() {
    // The listener hears the choice before the dialog closes.
    filterListener.onPointFilterSelected(PointFilter.ALL);
    dismiss();
  }

  @OnClick(R.id.tvPointFilterRewarded)
  void onFilterRewardedSelected() {
    filterListener.onPointFilterSelected(PointFilter.KREDIT);
    dismiss();
  }
  @OnClick(R.id.tvPointFilterRedeemed)
  void onFilterRedeemedSelected() {
    filterListener.onPointFilterSelected(PointFilter.DEBIT);
    dismiss();
  }

  @Override
  protected int getResourceLayout() {
    return R.layout.fragment_point_filter_dialog;
  }
}

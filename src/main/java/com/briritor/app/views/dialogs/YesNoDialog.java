/*
 * Shows a confirmation dialog with a message and two buttons whose labels default to the ok and
 * batal strings. Confirming posts a FeedbackOnYesEvent on the default EventBus carrying the
 * caller's key and id, so receivers tell questions apart by those values; cancelling only
 * dismisses. The notify variant also posts PopupEvent true when its view is created and a single
 * PopupEvent false when it closes, either on confirm or in onDestroyView.
 */
package com.briritor.app.views.dialogs;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.briritor.app.R;
import com.briritor.app.base.BaseDialogFragment;
import com.briritor.app.data.bus.FeedbackOnYesEvent;
import com.briritor.app.data.bus.PopupEvent;

import java.util.Objects;

import org.greenrobot.eventbus.EventBus;

public class YesNoDialog extends BaseDialogFragment {

  private static final String TAG = YesNoDialog.class.getCanonicalName();

  private boolean feedbackNotify = false;
  /**
   * Set once the Yes path has posted PopupEvent false, so onDestroyView does not post it a second
   * time.
   */
  private boolean isNotifyDismiss = false;

  @BindView(R.id.txtContent)
  TextView txtContent;
  @BindView(R.id.btnOk)
  Button btnYes;
  @BindView(R.id.btnCancel)
  Button btnNo;

  /**
   * Passed back unchanged in FeedbackOnYesEvent, together with feedbackId, so the receiver knows
   * which question was answered.
   */
  int feedbackKey;
  String feedbackId;
  String contentText;
  String yesText;
  String noText;

  public static YesNoDialog newInstanceWithNotify(int feedbackKey, String feedbackId, String content) {
    YesNoDialog yesNoDialog = newInstance(feedbackKey, feedbackId, content);
    Bundle args = yesNoDialog.getArguments();
    // onCreate checks only that this key is present, so the stored value does not matter.
    args.putBoolean("FEEDBACK_NOTIFY", true);
    yesNoDialog.setArguments(args);
    return yesNoDialog;
  }

  /**
   * Without YES and NO arguments, onCreate falls back to the ok and batal strings for the button
   * labels.
   */
  public static YesNoDialog newInstance(int feedbackKey, String feedbackId, String content) {
    // Create fragment and arguments
    Bundle args = new Bundle();
    args.putInt("FEEDBACK KEY", feedbackKey);
    args.putString("FEEDBACK ID", feedbackId);
    args.putString("CONTENT TEXT", content);
    YesNoDialog yesNoDialog = new YesNoDialog();
    yesNoDialog.setArguments(args);
    return yesNoDialog;
  }

  public static YesNoDialog newInstance(int feedbackKey, String feedbackId, String content,
                                        String yes, String no) {
    // Create fragment and arguments
    Bundle args = new Bundle();
    args.putInt("FEEDBACK KEY", feedbackKey);
    args.putString("FEEDBACK ID", feedbackId);
    args.putString("CONTENT TEXT", content);
    args.putString("YES", yes);
    args.putString("NO", no);
    YesNoDialog yesNoDialog = new YesNoDialog();
    yesNoDialog.setArguments(args);
    return yesNoDialog;
  }

  @Override
  protected int getResourceLayout() {
    return R.layout.fragment_yes_no_dialog;
  }

  @Override
  public void onStart() {
    super.onStart();
    // The width is fixed to dimen300 here, once the dialog window exists.
    final int s300 = requireActivity().getResources().getDimensionPixelSize(R.dimen.dimen300);
    Objects.requireNonNull(getDialog().getWindow()).setLayout(s300, LinearLayout.LayoutParams.WRAP_CONTENT);
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    if (getArguments() != null) {
      feedbackKey = getArguments().getInt("FEEDBACK KEY");
      feedbackId = getArguments().getString("FEEDBACK ID");
      contentText = getArguments().getString("CONTENT TEXT");
      yesText = getArguments().getString("YES", getString(R.string.ok));
      noText = getArguments().getString("NO", getString(R.string.batal));

      if (getArguments().containsKey("FEEDBACK_NOTIFY")) {
        feedbackNotify = true;
      }
    }
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    // Paired with the false event posted either on confirm or in onDestroyView.
    if (feedbackNotify) {
      EventBus.getDefault().post(new PopupEvent(true));
    }
    txtContent.setText(contentText);
    btnYes.setText(yesText);
    btnNo.setText(noText);
    return super.onCreateView(inflater, container, savedInstanceState);
  }

  @Override
  public void onDestroyView() {
    // Covers cancel, back press and outside taps, which all destroy the view without passing
    // through okListener.
    if (feedbackNotify && !isNotifyDismiss) {
      EventBus.getDefault().post(new PopupEvent(false));
    }
    super.onDestroyView();
  }

  @OnClick(R.id.btnOk)
  void okListener() {
    if (feedbackNotify) {
      // The flag is set before the event so that the later onDestroyView skips its own post.
      isNotifyDismiss = true;
      EventBus.getDefault().post(new PopupEvent(false));
    }
    // Posted before dismissing, so listeners receive the answer even though the dialog then
    // closes.
    EventBus.getDefault().post(new FeedbackOnYesEvent(feedbackKey, feedbackId));
    getDialog().dismiss();
  }

  @OnClick(R.id.btnCancel)
  void cancelListener() {
    // Posts no event, so receivers learn of a refusal only through the notify PopupEvent false, if
    // any.
    getDialog().dismiss();
  }
}

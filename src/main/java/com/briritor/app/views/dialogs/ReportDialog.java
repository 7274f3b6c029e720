/*
 * Collects a short report text from the user. OK trims the input and, if it is at least three
 * characters long, closes the dialog and posts the text on EventBus as a ReportEvent; shorter
 * input only shows a toast. Cancel closes the dialog. onStart sizes the dialog to a fixed width
 * and lets the height wrap its content.
 */
package com.briritor.app.views.dialogs;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.briritor.app.R;
import com.briritor.app.base.BaseDialogFragment;
import com.briritor.app.data.bus.ReportEvent;

import java.util.Objects;

import org.greenrobot.eventbus.EventBus;

public class ReportDialog extends BaseDialogFragment {

  private static String TAG = "com.briritor.app.views.dialogs.ReportDialog";
  String title;
  String desc;
  String type;
  @BindView(R.id.edittext)
  EditText editText;
  @BindView(R.id.txtTitle)
  TextView txtTitle;

  @Override
  protected int getResourceLayout() {
    return R.layout.fragment_edit_profile;
  }

  @Override
  public void onStart() {
    super.onStart();
    // The width is set in onStart, where the dialog window exists. requireNonNull throws if there
    // is no activity or no window.
    int dim = Objects.requireNonNull(getActivity()).getResources().getDimensionPixelSize(R.dimen.dimen300);
    Objects.requireNonNull(getDialog().getWindow()).setLayout(dim, WindowManager.LayoutParams.WRAP_CONTENT);
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    return super.onCreateView(inflater, container, savedInstanceState);
  }

  @OnClick(R.id.btnOk)
  void okListener() {
    String s = editText.getText().toString().trim();
    // Spaces are trimmed before the length check, so "  ab " becomes "ab", length 2, and shows the
    // toast, while "abc" passes.
    if (s.length() < 3) {
      Toast.makeText(mContext, getString(R.string.invalid_report_mosque), Toast.LENGTH_LONG).show();
    } else {
      // The dialog is closed first, then the trimmed text is posted to whichever subscribers
      // handle ReportEvent.
      getDialog().dismiss();
      EventBus.getDefault().post(new ReportEvent(s));
    }
  }

  @OnClick(R.id.btnCancel)
  void cancelListener() {
    getDialog().dismiss();
  }

}

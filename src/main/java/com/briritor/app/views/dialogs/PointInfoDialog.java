/*
 * Shows the point-category FAQ in a fixed-size dialog, using a FaqPresenter that reports back
 * through the FaqView methods of this class. onCreateDialog sizes the window, attaches the
 * presenter, installs an empty adapter and requests the FAQ. Results replace the adapter's items,
 * and a connection failure reveals a reload panel whose button repeats the request. Each time
 * loading starts, the progress callbacks hide that panel again, and the two post callbacks do
 * nothing here.
 */
package com.briritor.app.views.dialogs;

import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.briritor.app.R;
import com.briritor.app.base.BaseDialogFragment;
import com.briritor.app.data.network.FaqResponse;
import com.briritor.app.helper.Static;
import com.briritor.app.helper.Utils;
import com.briritor.app.presenters.FaqPresenter;
import com.briritor.app.views.adapters.FaqPointAdapter;
import com.briritor.app.views.faq.FaqView;

import java.util.Locale;

public class PointInfoDialog extends BaseDialogFragment implements FaqView {
  @BindView(R.id.pbFaqPoint)
  ProgressBar progressBar;
  @BindView(R.id.rvFaqPoint)
  RecyclerView faqList;
  @BindView(R.id.infoReload)
  View infoReload;

  private FaqPresenter presenter;
  private FaqPointAdapter adapter;

  public static PointInfoDialog newInstance() {
    return new PointInfoDialog();
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    return super.onCreateView(inflater, container, savedInstanceState);
  }

  @Override
  public Dialog onCreateDialog(Bundle savedInstanceState) {
    Dialog dialog = super.onCreateDialog(savedInstanceState);

    // setLayout takes pixels, so the sizes are converted from dp for the screen density; for
    // example, 330 dp becomes 660 px at density 2.0.
    dialog.getWindow().setLayout(Utils.dpToPx(requireContext(), 330), Utils.dpToPx(requireContext(), 500));

    // A presenter is created for each dialog and attached before loadFaq, so its callbacks reach
    // this view.
    presenter = new FaqPresenter(requireContext());
    presenter.attachView(this);

    adapter = new FaqPointAdapter();
    faqList.setAdapter(adapter);

    loadFaq();

    return dialog;
  }

  private void loadFaq() {
    presenter.getFaq(Static.FaqCategory.POIN.name().toLowerCase(Locale.ROOT));
  }

  @OnClick(R.id.btnInfoClose)
  void onClose() {
    dismiss();
  }

  @OnClick(R.id.btnReload)
  void onReload() {
    loadFaq();
  }

  @Override
  public void showProgress() {
    // Hiding the reload panel at the start of every load clears an earlier failure state before
    // the retry.
    infoReload.setVisibility(View.GONE);
    progressBar.setVisibility(View.VISIBLE);
  }

  @Override
  public void dismissProgress() {
    progressBar.setVisibility(View.GONE);
  }

  @Override
  public void onConnectionFailed() {
    infoReload.setVisibility(View.VISIBLE);
  }

  @Override
  public void onGetFaq(FaqResponse faqResponse) {
    // A null list leaves the current items untouched; otherwise the new list fully replaces them,
    // so a reload does not duplicate entries.
    if (faqResponse.getFaqArrayList() != null) {
      adapter.clearItems();
      adapter.addItems(faqResponse.getFaqArrayList());
    }
  }

  @Override
  public void onFailed(String message) {
    // A null or empty message falls back to a fixed text.
    showToast(TextUtils.isEmpty(message)?"Gagal mengambil data":message);
  }

  @Override
  public void onPostSuccess(String sukses) {}

  @Override
  public void onPostFailed(String message) {}

  @Override
  protected int getResourceLayout() {
    return R.layout.fragment_point_info_dialog;
  }
}

/*
 * Shows the pages read for one khataman progress item and lets the user resume from a tapped page.
 * The item comes in as a parcelable argument, its read pages fill the adapter's list when the view
 * is created, and the title goes to the hosting activity's toolbar. Confirming a tap while the
 * status is progress posts a sticky continue event with the page number.
 */
package com.briritor.app.views.profile;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.briritor.app.R;
import com.briritor.app.base.BaseFragment;
import com.briritor.app.data.KhatamanProgress;
import com.briritor.app.data.bus.KhatamanReceivedEvent;
import com.briritor.app.views.adapters.KhatamanPageAdapter;
import com.briritor.app.views.dialogs.ConfirmationDialog;
import com.briritor.app.views.home.HomeActivity;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class ProfileKhatamanDetailFragment extends BaseFragment {

  private static final String ARG_DATA = "data";
  @BindView(R.id.mRecycler)
  RecyclerView mRecycler;

  private KhatamanProgress data;
  private List<KhatamanProgress.Page> pageList;
  private KhatamanPageAdapter adapter;
  /**
   * One-based page chosen by the last tap, read back when the dialog is confirmed.
   */
  private int pageToRead;

  public static ProfileKhatamanDetailFragment newInstance(KhatamanProgress data) {
    ProfileKhatamanDetailFragment fragment = new ProfileKhatamanDetailFragment();
    Bundle args = new Bundle();
    args.putParcelable(ARG_DATA, data);
    fragment.setArguments(args);
    return fragment;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Without arguments data stays null, so setupData and the sponsor title are skipped below.
    if (getArguments() != null) {
      data = getArguments().getParcelable(ARG_DATA);
    }
  }

  @Override
  protected int getResourceLayout() {
    return R.layout.fragment_profile_khataman_detail;
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    View v = super.onCreateView(inflater, container, savedInstanceState);

    mRecycler.setHasFixedSize(true);
    RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(mContext);
    mRecycler.setLayoutManager(layoutManager);
    mRecycler.setItemAnimator(new DefaultItemAnimator());
    pageList = new ArrayList<>();
    adapter = new KhatamanPageAdapter(pageList);
    adapter.setListener(position -> {
      if ("progress".equalsIgnoreCase(data.getStatus())) {
        // Positions are zero-based and pages one-based: tapping the fifth row, position 4, offers
        // page 5. The status test ignores case.
        pageToRead = position + 1;
        final ConfirmationDialog dialog = ConfirmationDialog.newInstance(1, getString(R.string.continue_khataman_from_page, pageToRead), null);
        dialog.setListener(new ConfirmationDialog.OnConfirmationListener() {
          @Override
          public void onConfirm(int id) {
            // Sticky posting keeps the event for a subscriber that registers after this fragment
            // is gone.
            EventBus.getDefault().postSticky(new KhatamanReceivedEvent(KhatamanReceivedEvent.CONTINUE, pageToRead));
          }

          @Override
          public void onCancel(int id) {
          }
        });
        dialog.show(getChildFragmentManager(), null);
      }
    });
    mRecycler.setAdapter(adapter);

    String title = getString(R.string.khataman_quran);
    if (data != null) {
      setupData();
      if (data.getSponsor() != null) {
        title = data.getSponsor().getTitle();
      }
    }

    // Only HomeActivity and ProfileActivity hosts receive the title; any other host leaves its
    // toolbar unchanged.
    if (requireActivity() instanceof HomeActivity) {
      ((HomeActivity) requireActivity()).setProfileToolbarListener(false, View.GONE, title);
    } else if (requireActivity() instanceof ProfileActivity) {
      ((ProfileActivity) requireActivity()).setTitle(title);
    }

    return v;
  }

  private void setupData() {
    // importReadPages runs first so that getPagesRead reflects the imported pages. The list is
    // created fresh in onCreateView, so pages are not duplicated when the view is recreated.
    data.importReadPages();
    for (KhatamanProgress.Page p : data.getPagesRead()) {
      pageList.add(p);
    }
    adapter.notifyDataSetChanged();
  }
}

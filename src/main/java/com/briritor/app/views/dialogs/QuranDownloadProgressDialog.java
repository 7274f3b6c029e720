/*
 * Shows download progress for Quran page images while DownloadQuranService does the downloading.
 * onStart registers for EventBus events, reads the type and dark flag, resolves the base URL and
 * looks up the saved page for that type, then binds the service. Once connected, the service is
 * told to download from that page. Progress events from the service move the bar and text, and a
 * page value of 605 posts a menu update and closes the dialog. onStop and the pause button both
 * unbind, and the bindRequested flag makes sure only one of them calls unbindService.
 */
package com.briritor.app.views.dialogs;

import android.app.Dialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.IBinder;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.briritor.app.R;
import com.briritor.app.base.BaseDialogFragment;
import com.briritor.app.data.Partner;
import com.briritor.app.data.QuranDownload;
import com.briritor.app.data.bus.PopupEvent;
import com.briritor.app.data.bus.QuranDownloadProgressEvent;
import com.briritor.app.data.bus.UpdateMenuEvent;
import com.briritor.app.data.network.PartnerBanner;
import com.briritor.app.data.preference.QuranImagePreference;
import com.briritor.app.helper.GlideApp;
import com.briritor.app.helper.Partnership;
import com.briritor.app.helper.Utils;
import com.briritor.app.service.DownloadQuranService;

import java.util.List;
import java.util.Objects;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class QuranDownloadProgressDialog extends BaseDialogFragment {

  private static final String QURAN_TYPE = "QURAN_TYPE";
  private static final String QURAN_DARK = "QURAN_DARK";
  private static final String TAG = "QURAN_DOWNLOAD";
  @BindView(R.id.progressDownload)
  ProgressBar mProgress;
  @BindView(R.id.txtProgress)
  TextView txtProgress;
  @BindView(R.id.imgBanner)
  ImageView imgBanner;
  DownloadQuranService mService;
  boolean updateMenuHome = false;
  /**
   * bound is true only while a connection is live, and bindRequested records that bindService was
   * called and not yet undone.
   */
  boolean bound = false;
  private boolean bindRequested = false;
  /**
   * Both start at 1 and are overwritten in onStart when a saved download record matches the
   * current type.
   */
  private int page = 1;
  private int totalPage = 1;
  private String quranType;
  private boolean useDark;
  private String baseUrl;
  /**
   * On connection, the binder is cast to the service's binder class to reach the service, and the
   * download starts with the URL, page and flags that onStart set before it called bindService.
   */
  private final ServiceConnection sConn = new ServiceConnection() {

    @Override
    public void onServiceConnected(ComponentName className, IBinder service) {
      DownloadQuranService.DownloadQuranBinder binder = (DownloadQuranService.DownloadQuranBinder) service;
      mService = binder.getService();
      bound = true;

      mService.downloadContent(baseUrl, page, quranType, useDark, totalPage);
    }

    @Override
    public void onServiceDisconnected(ComponentName className) {
      // bindRequested stays set here, so onStop still unbinds the connection after a disconnect.
      bound = false;
    }
  };

  public static QuranDownloadProgressDialog newInstance(String type, boolean dark) {

    Bundle args = new Bundle();
    args.putString(QURAN_TYPE, type);
    args.putBoolean(QURAN_DARK, dark);
    QuranDownloadProgressDialog fragment = new QuranDownloadProgressDialog();
    fragment.setArguments(args);
    return fragment;
  }

  @Override protected int getResourceLayout() {
    return R.layout.fragment_quran_download_dialog;
  }

  /**
   * unbindService on a connection that is not bound throws IllegalArgumentException, so the flag
   * check skips the call when pauseListener has already unbound.
   */
  @Override public void onStop() {
    EventBus.getDefault().unregister(this);
    super.onStop();
    if (!bindRequested) return;
    requireActivity().unbindService(sConn);
    bindRequested = false;
    bound = false;
  }

  @Override public void onStart() {
    super.onStart();
    EventBus.getDefault().register(this);

    if (getArguments() != null) {
      quranType = getArguments().getString(QURAN_TYPE);
      useDark = getArguments().getBoolean(QURAN_DARK);
      baseUrl = QuranImagePreference.getQuranDownloadUrl(getContext(), quranType);
    }
    List<QuranDownload> quranDownloads = QuranImagePreference.getQuranDownload(getActivity());
    // The saved status to match is the type, plus " DARK" when dark is set, compared without
    // regard to case; for type "X" with dark set, that is "X DARK". The first match wins, and with
    // no match page and totalPage keep their current values.
    String s = quranType + (useDark ? " DARK" : "");
    for (QuranDownload qd : quranDownloads) {
      if (qd.getStatus().equalsIgnoreCase(s)) {
        page = qd.getPage();
        totalPage = qd.getTotalPage();
        Log.i(TAG, "onStart: page loop " + qd.getPage());
        break;
      }
    }
    Intent intent = new Intent(getActivity(), DownloadQuranService.class);
    // BIND_AUTO_CREATE starts the service if it is not already running.
    getActivity().bindService(intent, sConn, Context.BIND_AUTO_CREATE);
    bindRequested = true;
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
  }

  @Override public Dialog onCreateDialog(Bundle savedInstanceState) {
    return super.onCreateDialog(savedInstanceState);
  }

  @Override public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    // Paired with the PopupEvent(false) posted in onDestroyView.
    EventBus.getDefault().post(new PopupEvent(true));
    getDialog().setCanceledOnTouchOutside(false);
    mProgress.setProgress(page);
    // The banner shows only for a partner that has not expired and whose "download" banner has a
    // non-empty image; in every other case it is hidden. A click opens the banner's action link
    // only when that link is non-empty.
    Partner partner = Partnership.getInstance(getContext()).getPartner();
    if (partner != null && !partner.isExpired()) {
      PartnerBanner banner = partner.getBanner("download");
      if (banner != null && !banner.getImg().isEmpty()) {
        GlideApp.with(this)
                .load(banner.getImg())
                .into(imgBanner);
        imgBanner.setVisibility(View.VISIBLE);
        if (banner.getAction() != null && !banner.getAction().isEmpty()) {
          imgBanner.setOnClickListener(view -> {
            Utils.goLink(getContext(), banner.getAction());
          });
        }
      } else {
        imgBanner.setVisibility(View.GONE);
      }
    } else {
      imgBanner.setVisibility(View.GONE);
    }
    return super.onCreateView(inflater, container, savedInstanceState);
  }

  @Override public void onDestroyView() {
    EventBus.getDefault().post(new PopupEvent(false));
    super.onDestroyView();
  }

  @Override public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
  }

  /**
   * Does nothing until the service is connected. After it unbinds, bindRequested is cleared so
   * that onStop will not unbind a second time.
   */
  @OnClick(R.id.btnDownload)
  void pauseListener() {
    if (!bound) return;
    Objects.requireNonNull(getActivity()).unbindService(sConn);
    bindRequested = false;
    bound = false;
    getDialog().dismiss();
  }

  @Subscribe
  public void onEventDownload(QuranDownloadProgressEvent event) {
    // Any event type other than "progress" closes the dialog.
    if (event.getType().equalsIgnoreCase("progress")) {
      page = event.getPage();
      // 605 is the completion value: it posts UpdateMenuEvent for this type and closes the dialog.
      // Pages below 604 update the bar and text, and page 604 itself changes neither.
      if (page == 605) {
        EventBus.getDefault().post(new UpdateMenuEvent(quranType));
        getDialog().dismiss();
      } else if (page < 604) {
        mProgress.setProgress(page);
        txtProgress.setText(String.format("Sudah ter-download %s dari 604 Halaman", page));
      }
    } else
      getDialog().dismiss();
  }
}

/*
 * Lets the user set, for one prayer slot chosen by index, how many minutes ahead its alarm fires
 * and which sound plays. The slot index picks the sound category, the heading and the time shown;
 * index 6 means Imsak. Sound choices come from a qari list observed from a repository, with a
 * built-in list as fallback. A DownloadAzanEvent received while the dialog is started either plays
 * a local file or starts a download through DownloadPresenter, which reports back through the
 * DownloaderView callbacks; on failure or refused storage permission the slot falls back to a
 * default sound.
 */
package com.briritor.app.views.dialogs;

import android.Manifest;
import android.content.DialogInterface;
import android.media.AudioManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.briritor.app.R;
import com.briritor.app.base.BaseDialogFragment;
import com.briritor.app.data.PrayerTimes;
import com.briritor.app.data.PrayerTimesSound;
import com.briritor.app.data.bus.DownloadAzanEvent;
import com.briritor.app.data.database.Qari;
import com.briritor.app.data.preference.UserPreference;
import com.briritor.app.helper.ContentUtils;
import com.briritor.app.helper.Dummy;
import com.briritor.app.helper.MusicControl;
import com.briritor.app.helper.PrayTime;
import com.briritor.app.helper.Utils;
import com.briritor.app.presenters.DownloadPresenter;
import com.briritor.app.views.DownloaderView;
import com.briritor.app.views.adapters.PrayerTimeSoundAdapter;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.io.File;
import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import timber.log.Timber;

public class PrayerTimeSettingDialog extends BaseDialogFragment implements DownloaderView {

  private static final String POS = "POS";
  @BindView(R.id.tepatB)
  Button tepatB;
  @BindView(R.id.min5B)
  Button min5B;
  @BindView(R.id.min10B)
  Button min10B;
  @BindView(R.id.min15B)
  Button min15B;
  @BindView(R.id.txtTitle)
  TextView txtTitle;
  @BindView(R.id.txtTime)
  TextView txtTime;
  @BindView(R.id.mRecycler)
  RecyclerView mRecycler;
  PrayerTimeSoundAdapter adapter;
  /**
   * Shared by the adapter, the event handlers and the download callbacks; setBackToDefault and
   * indexOfAzan depend on the positions in it.
   */
  ArrayList<PrayerTimesSound> soundList = new ArrayList<>();

  /**
   * textColor and drawable style the unselected offset buttons; they are set from the theme in
   * onCreateView before setButton first runs.
   */
  private int textColor;
  private int drawable;

  /**
   * Prayer slot index taken from the arguments; it stays 0 when there are none. 6 means Imsak, 0
   * and 1 select their own sound categories, and any other value uses plain azan sounds.
   */
  private int pos;
  private DownloadPresenter presenter;

  public static PrayerTimeSettingDialog getInstance(int pos) {
    PrayerTimeSettingDialog f = new PrayerTimeSettingDialog();
    Bundle args = new Bundle();
    args.putInt(POS, pos);
    f.setArguments(args);
    return f;
  }

  public PrayerTimeSettingDialog() {
    // Empty constr
  }

  @Override
  protected int getResourceLayout() {
    return R.layout.view_setting_prayer_times;
  }

  @Override
  public void onStart() {
    super.onStart();
    EventBus.getDefault().register(this);
    // A new presenter is made and attached on each start and detached on stop, so it is paired
    // with this dialog only between onStart and onStop.
    presenter = new DownloadPresenter(getContext());
    presenter.attachView(this);
  }

  @Override
  public void onStop() {
    EventBus.getDefault().unregister(this);
    presenter.detachView();
    super.onStop();
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    if (getArguments() != null) {
      pos = getArguments().getInt(POS);
    }
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    initRecyclerViewList(mRecycler);
    String toPlay = UserPreference.getAlarmSound(mContext, pos);
    // A stored "madina" value is shown as azan_shubuh for slot 0 and as azan_nasrullah for any
    // other slot; only the adapter's current value changes, not the preference.
    if (toPlay.equals("madina")) {
      toPlay = pos == 0 ? "azan_shubuh" : "azan_nasrullah";
    }
    adapter = new PrayerTimeSoundAdapter(soundList, toPlay, pos);
    mRecycler.setAdapter(adapter);
    // soundList starts empty and is filled when the repository query emits. The adapter already
    // holds that list, so at that point it only needs a refresh.
    loadAzan();
    if (UserPreference.getTheme(mContext) == 0) {
      drawable = R.drawable.bg_rect_trans_white_r3dp;
      textColor = getResources().getColor(R.color.colorWhite);
    } else {
      drawable = R.drawable.bg_rect_trans_grey_r3dp;
      textColor = getResources().getColor(R.color.colorPrimary);
    }
    // Re-applies the stored offset, which also writes it back and posts the user location, and
    // highlights the matching button.
    setButton(UserPreference.getAlarmWaktu(mContext, pos));
    List<PrayerTimes> waktu = UserPreference.getWaktuShalat(mContext);
    if (waktu == null) {
      waktu = PrayTime.getWaktu(mContext, Calendar.getInstance(), UserPreference.getUserLocation(mContext));
    }
    // The list has no entry of its own for Imsak, so for slot 6 it is derived from the first
    // entry's time and the user's Imsak setting. Other slots index the list directly, so pos must
    // be below the list's size.
    PrayerTimes time = pos == 6 ?
        new PrayerTimes(getString(R.string.imsak), Utils.getImsak(waktu.get(0).getTime(), UserPreference.getUserImsak(getContext())), false) :
        waktu.get(pos);
    txtTitle.setText(time.getPrayerTime());
    txtTime.setText(time.getTime());
    return super.onCreateView(inflater, container, savedInstanceState);
  }

  private void loadAzan() {
    try {
      // Maps the slot to the qari category to query: 6 gives imsak, 0 gives azan_subuh, 1 gives
      // alarm, and anything else gives azan.
      String prayers_time_type = "azan";
      if (pos == 6) prayers_time_type = "imsak";
      else if (pos == 0) prayers_time_type = "azan_subuh";
      else if (pos == 1) prayers_time_type = "alarm";

      getQariRepository().getAllQaris(prayers_time_type).observe(this, items -> {
        Timber.d("qari db:" + new Gson().toJson(items));
        // When qaris are present, the slot's preload entries come first and each qari is appended
        // as an "azan" sound with its code, name, base URL and secured flag. When there are none,
        // the slot's built-in list is used.
        if (items != null && items.size() > 0) {
          soundList.addAll(Dummy.soundPreloadArrayList(pos));
          for (Qari item : items) {
            PrayerTimesSound sound = new PrayerTimesSound("azan",
                item.getCode(), item.getName(), item.getBaseUrl(), item.isSecured());
            soundList.add(sound);
          }
        } else {
          soundList.addAll(Dummy.soundArrayList(pos));
        }
        adapter.notifyDataSetChanged();
      });
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  /**
   * Saves stat as the slot's offset, posts the user location on the default EventBus, then gives
   * the matching button the primary style and the others the theme style. Example: stat 10 saves
   * 10 and highlights min10B. A value other than 0, 5, 10 or 15 is saved but leaves every button's
   * style as it was.
   */
  private void setButton(int stat) {
    UserPreference.setAlarmWaktu(mContext, stat, pos);
    EventBus.getDefault().post(UserPreference.getUserLocation(mContext));
    if (stat == 0) {
      tepatB.setBackgroundResource(R.drawable.bg_shape_primary_button);
      tepatB.setTextColor(mContext.getResources().getColor(R.color.colorWhite));
      min5B.setBackgroundResource(drawable);
      min5B.setTextColor(textColor);
      min10B.setBackgroundResource(drawable);
      min10B.setTextColor(textColor);
      min15B.setBackgroundResource(drawable);
      min15B.setTextColor(textColor);
    } else if (UserPreference.getAlarmWaktu(mContext, pos) == 5) {
      tepatB.setBackgroundResource(drawable);
      tepatB.setTextColor(textColor);
      min5B.setBackgroundResource(R.drawable.bg_shape_primary_button);
      min5B.setTextColor(mContext.getResources().getColor(R.color.colorWhite));
      min10B.setBackgroundResource(drawable);
      min10B.setTextColor(textColor);
      min15B.setBackgroundResource(drawable);
      min15B.setTextColor(textColor);
    } else if (UserPreference.getAlarmWaktu(mContext, pos) == 10) {
      tepatB.setBackgroundResource(drawable);
      tepatB.setTextColor(textColor);
      min5B.setBackgroundResource(drawable);
      min5B.setTextColor(textColor);
      min10B.setBackgroundResource(R.drawable.bg_shape_primary_button);
      min10B.setTextColor(mContext.getResources().getColor(R.color.colorWhite));
      min15B.setBackgroundResource(drawable);
      min15B.setTextColor(textColor);
    } else if (UserPreference.getAlarmWaktu(mContext, pos) == 15) {
      tepatB.setBackgroundResource(drawable);
      tepatB.setTextColor(textColor);
      min5B.setBackgroundResource(drawable);
      min5B.setTextColor(textColor);
      min10B.setBackgroundResource(drawable);
      min10B.setTextColor(textColor);
      min15B.setBackgroundResource(R.drawable.bg_shape_primary_button);
      min15B.setTextColor(mContext.getResources().getColor(R.color.colorWhite));
    }
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
  }

  private void initRecyclerViewList(RecyclerView mRecycler) {
    mRecycler.setHasFixedSize(true);
    mRecycler.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false));
    mRecycler.setItemAnimator(new DefaultItemAnimator());
  }

  @OnClick(R.id.btnClose)
  void closeListener() {
    getDialog().dismiss();
  }

  @OnClick(R.id.tepatB)
  public void tepat() {
    setButton(0);
  }

  @OnClick(R.id.min5B)
  public void min5B() {
    setButton(5);
  }

  @OnClick(R.id.min10B)
  public void min10B() {
    setButton(10);
  }

  @OnClick(R.id.min15B)
  public void min15B() {
    setButton(15);
  }

  @Override
  public void onDismiss(DialogInterface dialog) {
    super.onDismiss(dialog);
    // Stops playback through the shared MusicControl when the dialog closes.
    MusicControl.getInstance(mContext).stopMusic();
  }

  @Subscribe
  public void download(DownloadAzanEvent event) {
    final String fileName = event.getFileName();
    // Above Android 10 the download starts at once. On Android 10 and below, storage write
    // permission is requested first; if it is refused, a message is shown and the slot is reset to
    // its default sound.
    if (Build.VERSION.SDK_INT > Build.VERSION_CODES.Q) {
      downloadThenPlay(event.getEventType(), fileName);
    } else {
      RxPermissions rxPermissions = new RxPermissions(this);
      rxPermissions
          .request(Manifest.permission.WRITE_EXTERNAL_STORAGE)
          .subscribe(granted -> {
            if (granted) {
              downloadThenPlay(event.getEventType(), fileName);
            } else {
              showToast(getString(R.string.info_permission_storage_access_azan));
              setBackToDefault(fileName);
            }
          });
    }
  }

  private void downloadThenPlay(int eventType, String fileName) {
    // event type 2: the file is already on disk, just play it
    if (eventType == DownloadAzanEvent.TYPE_PLAY) {
      MusicControl.getInstance(mContext).playMusic(Uri.fromFile(new File(fileName)), AudioManager.STREAM_MUSIC);
    } else {
      String saAzan = ContentUtils.getAzanFileName(getActivity(), fileName);
      String azanUrl;
      String token;

      // If no sound in soundList has this code, nothing is downloaded.
      PrayerTimesSound sound = getPrayerSoundByCode(fileName);
      if (sound != null) {
        azanUrl = ContentUtils.getAzanUrl(sound.getBaseUrl(), fileName);
        // Secured sounds are fetched with an authorization token built from the content key. If
        // building the token throws UnsupportedEncodingException, an error message is shown and
        // nothing is downloaded.
        if (sound.isSecured()) {
          try {
            token = ContentUtils.getAuthorization(getString(R.string.content_key_api));
            presenter.downloadFileByUrl(token, azanUrl, saAzan, "audio/*");
          } catch (UnsupportedEncodingException e) {
            showToast(getString(R.string.error_download_azan));
          }
        } else {
          presenter.downloadFileByUrl(azanUrl, saAzan, "audio/*");
        }
      }
    }
  }

  private PrayerTimesSound getPrayerSoundByCode(String code) {
    for (PrayerTimesSound sound : soundList) {
      if (sound.getValue().equals(code)) {
        return sound;
      }
    }
    return null;
  }

  /**
   * Clears the downloading flag on the matching entry, then picks the default by position: index 1
   * for slot 6 and index 2 for any other slot, so soundList must already hold that many entries.
   * The default is saved, posted so that subscribers such as the daily list dialog can refresh,
   * and marked current in the adapter.
   */
  private void setBackToDefault(String file) {
    int indexOfAzan = indexOfAzan(file);
    if (indexOfAzan >= 0) {
      // remove background indicator
      soundList.get(indexOfAzan).setDownloading(false);
    }
    PrayerTimesSound sound;
    if (pos == 6)
      sound = soundList.get(1);
    else sound = soundList.get(2);
    UserPreference.setAlarmSound(mContext, sound.getValue(), pos);
    EventBus.getDefault().post(sound);
    adapter.setCurrent(sound.getValue());
    adapter.notifyDataSetChanged();
  }

  @Override
  public void onFailure(String filename, String message) {
    Timber.d("AZAN", "failure");
    // The callback gives a file name, and its base name is the sound code used to find the entry
    // to reset.
    setBackToDefault(ContentUtils.getBaseName(filename));
    showToast(getString(R.string.error_download_azan));
  }

  @Override
  public void onProgress(String filename, int progress) { }

  @Override
  public void onComplete(String filename) {
    Timber.d("AZAN", "complete");
    // Plays the finished file only if it is still the slot's saved sound, so a download the user
    // has since switched away from stays silent.
    String saved = UserPreference.getAlarmSound(mContext, pos);
    String last = ContentUtils.getBaseName(filename);
    Timber.d("AZAN", "lastSaved - toPlay = " + saved + " - " + last);
    if (saved.equals(last)) {
      MusicControl.getInstance(mContext).playMusic(Uri.fromFile(new File(filename)), AudioManager.STREAM_MUSIC);
    }
    int indexOfAzan = indexOfAzan(last);
    if (indexOfAzan >= 0) {
      // remove background indicator
      soundList.get(indexOfAzan).setDownloading(false);
      adapter.notifyItemChanged(indexOfAzan);
    }
  }

  /**
   * Linear search by value that returns the index of the first match, or -1 when nothing matches.
   * Example: with three sounds and no match the loop ends at 3, which equals the size, so -1 is
   * returned.
   */
  private int indexOfAzan(String code) {
    int idx = 0;
    while (idx < soundList.size()) {
      if (code.equals(soundList.get(idx).getValue())) {
        break;
      }
      idx++;
    }
    return idx == soundList.size() ? -1 : idx;
  }

  @Override
  public void onProgressDownload(int progress) { }

  @Override
  public void onFailDownload(String message, int progress) { }
}

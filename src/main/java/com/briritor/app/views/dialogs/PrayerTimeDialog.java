/*
 * Shows a dialog that lists one day's prayer times, with an added Imsak row at the top and the
 * Hijri and Gregorian dates for that day. A shared Calendar field starts at the moment the dialog
 * is created. The next and previous arrows move it by whole days, and each move rebuilds the list
 * through setWaktu, which also runs on every resume. A partner banner appears when the partner is
 * active, and while started the dialog listens on the default EventBus so that a posted
 * PrayerTimesSound redraws the rows.
 */
package com.briritor.app.views.dialogs;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.briritor.app.R;
import com.briritor.app.base.BaseDialogFragment;
import com.briritor.app.data.Partner;
import com.briritor.app.data.PrayerTimes;
import com.briritor.app.data.PrayerTimesSound;
import com.briritor.app.data.network.PartnerBanner;
import com.briritor.app.data.preference.UserPreference;
import com.briritor.app.helper.GlideApp;
import com.briritor.app.helper.Partnership;
import com.briritor.app.helper.PrayTime;
import com.briritor.app.helper.TimeFormat;
import com.briritor.app.helper.Utils;
import com.briritor.app.views.adapters.PrayerTimeAdapter;

import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class PrayerTimeDialog extends BaseDialogFragment {

  @BindView(R.id.txtDateHijriah)
  TextView hijriTV;
  @BindView(R.id.txtDateMasehi)
  TextView masehiTV;
  @BindView(R.id.arrowNext)
  ImageView arrowNext;
  @BindView(R.id.arrowPrevious)
  ImageView arrowPrevious;
  @BindView(R.id.imgBanner)
  ImageView imgBanner;
  @BindView(R.id.mRecycler)
  RecyclerView mRecycler;
  PrayerTimeAdapter adapter;

  /**
   * Holds the day being shown and keeps the time of day at which the dialog was created; the
   * arrows shift only its date.
   */
  private final Calendar cal = Calendar.getInstance();

  private static final String PARAM_SHOW_BG = "show_bg";
  /**
   * Stays true when the dialog is created without arguments, and decides whether the battery
   * optimisation check runs when the view is built.
   */
  private boolean showBgRestriction = true;

  /**
   * Use this factory method to create a new instance of
   * this fragment using the provided parameters.
   *
   * @return A new instance of fragment PrayerTimeDialog.
   */
  public static PrayerTimeDialog newInstance(boolean showBgRestriction) {
    PrayerTimeDialog fragment = new PrayerTimeDialog();
    Bundle args = new Bundle();
    args.putBoolean(PARAM_SHOW_BG, showBgRestriction);
    fragment.setArguments(args);
    return fragment;
  }

  public PrayerTimeDialog() {
    // Required empty public constructor
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    if (getArguments() != null) {
      this.showBgRestriction = getArguments().getBoolean(PARAM_SHOW_BG);
    }
  }

  @Override
  public void onStart() {
    super.onStart();
    EventBus.getDefault().register(this);
  }

  @Override
  public void onStop() {
    EventBus.getDefault().unregister(this);
    super.onStop();
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container,
                           Bundle savedInstanceState) {
    initRecyclerViewList(mRecycler);
    setWaktu();
    arrowNext.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        cal.add(Calendar.DATE, 1);
        setWaktu();
        arrowPrevious.setVisibility(View.VISIBLE);
      }
    });
    arrowPrevious.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        // Stepping back is allowed only while the shown day is later than now, so the list never
        // goes before today. Example: after one tap on next the calendar holds creation time plus
        // one day; a tap here moves it back to creation time, which is before now, so the arrow is
        // hidden.
        if (cal.getTime().after(new Date())) {
          cal.add(Calendar.DATE, -1);
          setWaktu();
          if (cal.getTime().before(new Date())) {
            arrowPrevious.setVisibility(View.INVISIBLE);
          }
        }
      }
    });
    Partner partner = Partnership.getInstance(getContext()).getPartner();
    if (partner != null && !partner.isExpired()) {
      PartnerBanner banner = partner.getBanner("jadwal");
      // The banner for the "jadwal" key loads only when its image string is non-empty, and the
      // click handler is attached only when an action link is also present.
      if (banner != null && !banner.getImg().isEmpty()) {
        GlideApp.with(this).load(banner.getImg()).into(imgBanner);
        if (banner.getAction() != null && !banner.getAction().isEmpty()) {
          imgBanner.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
              Utils.goLink(getContext(), banner.getAction());
            }
          });
        }
      }
    }
    if (showBgRestriction) {
      Utils.checkBatteryOptimisationOption(requireActivity());
    }
    return super.onCreateView(inflater, container, savedInstanceState);
  }

  @Override
  public void onResume() {
    super.onResume();
    // Rebuilds the list on each resume, so values read from preferences, such as location or the
    // Hijri offset, are reread when the dialog returns.
    setWaktu();
  }

  private void setWaktu() {
    Calendar calNow = Calendar.getInstance();
    String hijriStr;
    // The year and day of year are compared. A match uses the Maghrib-aware Hijri string; otherwise
    // the variant that ignores Maghrib is used.
    if (cal.get(Calendar.YEAR) == calNow.get(Calendar.YEAR)
        && cal.get(Calendar.DAY_OF_YEAR) == calNow.get(Calendar.DAY_OF_YEAR)) {
      calNow.setTime(cal.getTime());
      hijriStr = TimeFormat.getHijrahDateString(getContext(), calNow, UserPreference.getHijriAdd(mContext));
    } else {
      hijriStr = TimeFormat.getHijrahDateStringIgnoreMaghrib(getContext(), cal, UserPreference.getHijriAdd(mContext));
    }
    hijriTV.setText(hijriStr);
    masehiTV.setText(Utils.dfMasehiDialog.format(cal.getTime()));
    // Prayer times are computed for the shown day at the saved user location. The first entry's
    // time is the base for the Imsak time, combined with the user's Imsak setting, so this list
    // must be non-empty.
    List<PrayerTimes> times = PrayTime.getWaktu(mContext, cal, UserPreference.getUserLocation(mContext));
    // times.get(0) is read before the insert, and the Imsak row then goes in at index 0 above the
    // first computed time.
    times.add(0, new PrayerTimes(getString(R.string.imsak), Utils.getImsak(times.get(0).getTime(), UserPreference.getUserImsak(getContext())), false));
    // A new adapter is made on each call, so update's notifyDataSetChanged acts on the list built
    // by the latest setWaktu.
    adapter = new PrayerTimeAdapter(times);
    mRecycler.setAdapter(adapter);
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

  @Override
  protected int getResourceLayout() {
    return R.layout.fragment_prayer_time_dialog;
  }

  @OnClick(R.id.btnClose)
  void closeListener() {
    getDialog().dismiss();
  }

  @Subscribe
  public void update(PrayerTimesSound object) {
    // Only redraws the existing rows; the times are not recomputed.
    adapter.notifyDataSetChanged();
  }
}

/*
 * Runs the home screen header: the saved location, the Gregorian and Hijri dates, the five daily
 * prayer times, a countdown to the next prayer, and header artwork and icons that change with the
 * time of day. Each onResume calls reloadContent with the stored location and prayer list from
 * UserPreference. It picks the prayer to target and hands remaining and interval milliseconds to
 * the NextSholatCountTime view, which calls back onPrayerTime to blink the due prayer's row. The
 * first callback after each reload also repaints the background. Between onAttach and onDetach the
 * fragment is registered on EventBus, so its @Subscribe methods can refresh the partner logo,
 * location content, Hijri date and unread badge.
 */
package com.briritor.app.views.home;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.briritor.app.R;
import com.briritor.app.base.BaseFragment;
import com.briritor.app.data.LocationUser;
import com.briritor.app.data.Partner;
import com.briritor.app.data.PrayerTimes;
import com.briritor.app.data.bus.CalendarChangeEvent;
import com.briritor.app.data.bus.NotificationEvent;
import com.briritor.app.data.bus.PartnershipEvent;
import com.briritor.app.data.bus.PrayerTimeChangeEvent;
import com.briritor.app.data.network.PartnerBanner;
import com.briritor.app.data.preference.UserPreference;
import com.briritor.app.helper.GlideApp;
import com.briritor.app.helper.NextSholatCountTime;
import com.briritor.app.helper.Partnership;
import com.briritor.app.helper.PrayTime;
import com.briritor.app.helper.TimeFormat;
import com.briritor.app.helper.Utils;
import com.briritor.app.views.dialogs.AzanActivateDialog;
import com.briritor.app.views.dialogs.CalendarCorrectionDialog;
import com.briritor.app.views.dialogs.PrayerTimeDialog;
import com.briritor.app.views.search_terjemah.SearchTerjemahActivity;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class HomeHeaderFlatFragment extends BaseFragment implements NextSholatCountTime.PrayerTimeListener {

    @BindView(R.id.imgLocation) ImageView imgLocation;
    @BindView(R.id.imgCalendar) ImageView imgCalendar;
    @BindView(R.id.imgHeader) ImageView imgHeader;
    @BindView(R.id.headerlogo) ImageView headerLogo;
    @BindView(R.id.kabupatenTV) TextView kabupatenTV;
    @BindView(R.id.kotaTV) TextView kotaTV;
    @BindView(R.id.txtMagrib) TextView txMagrib;
    @BindView(R.id.txtAshar) TextView txAshar;
    @BindView(R.id.txtIsya) TextView txIsya;
    @BindView(R.id.txtDhuhur) TextView txDhuhur;
    @BindView(R.id.txtSubuh) TextView txSubuh;
    @BindView(R.id.viewUnread) RelativeLayout viewUnread;
    @BindView(R.id.lnLocationContainer) LinearLayout lnLocationContainer;
    @BindView(R.id.lnCalendarContainer) LinearLayout lnCalendarContainer;

    @BindView(R.id.txtTimeSubuh) TextView subuhTV;
    @BindView(R.id.txtTimeDhuhur) TextView dhuhurTV;
    @BindView(R.id.txtTimeAshar) TextView asharTV;
    @BindView(R.id.txtTimeMagrib) TextView magribTV;
    @BindView(R.id.txtTimeIsya) TextView isyaTV;

    @BindView(R.id.nextPrayerTV) TextView nextPrayerTV;
    @BindView(R.id.nextPrayerTimeTV) TextView nextPrayerTimeTV;
    @BindView(R.id.nextCounterTV) NextSholatCountTime nextCounterTV;

    @BindView(R.id.txtDateMasehi) TextView masehiTV;
    @BindView(R.id.txtDateHijriah) TextView hijriahTV;

    @BindView(R.id.lnTutorLocation)
    LinearLayout lnTutorLocation;
    /**
     * Optional second counter display, set from outside through setOtherDisplayCounter;
     * onPrayerTime writes to it and reloadContent passes it to the countdown view when it is
     * non-null.
     */
    private TextView txNextCounter;
    /**
     * Set back to true by every reloadContent, so the first onPrayerTime tick after a reload runs
     * the one-time setup of background and "coming" text.
     */
    private boolean isFirstCall = true;

    @Override
    public void onAttach(Context c) {
        super.onAttach(c);
        // Paired with the unregister in onDetach, so the subscriber methods receive events for
        // exactly the attached lifetime of the fragment.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected int getResourceLayout() {
        return R.layout.fragment_home_flat;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Without this listener the countdown view has no one to call, and onPrayerTime would
        // never blink rows or swap in the "coming" text.
        nextCounterTV.setListener(this);
        // The badge starts hidden and only becomes visible when a NotificationEvent reports
        // something new.
        viewUnread.setVisibility(View.GONE);
    }
    @Override
    public void onPause() {
        super.onPause();
        // Stops the running countdown while the fragment is not visible; onResume builds a fresh
        // one through reloadContent.
        nextCounterTV.cancelCounting();
    }
    @Override
    public void onResume() {
        super.onResume();

        // With no saved location, reloadContent is skipped and the header keeps whatever it showed
        // before.
        LocationUser location = UserPreference.getUserLocation(mContext);
        if (location != null) {
            reloadContent(location);
        }
        // displayPartner ignores its event argument, so passing null just refreshes the logo on
        // every resume.
        displayPartner(null);
    }
    /**
     * The view takes effect in reloadContent only if it is set before that runs, because
     * reloadContent hands it to the countdown view only when non-null.
     */
    public void setOtherDisplayCounter(TextView tv){
        txNextCounter = tv;
    }

    @Subscribe
    public void displayPartner(PartnershipEvent event) {
        // The "splash" banner image is used only when a partner exists, is not expired and the
        // banner has a non-empty image URL; each of the other two paths falls back to the bundled
        // homepage logo.
        Partner partner = Partnership.getInstance(mContext).getPartner();
        Integer id_drawable_logo_homepage = R.drawable.logo_homepage;
        if(partner != null && !partner.isExpired()){
            PartnerBanner banner = partner.getBanner("splash");
            if(banner != null && !banner.getImg().isEmpty()){
                GlideApp.with(this).load(banner.getImg()).into(headerLogo);
            }else{
                GlideApp.with(this).load(id_drawable_logo_homepage).into(headerLogo);
            }
        }else{
            GlideApp.with(this).load(id_drawable_logo_homepage).into(headerLogo);
        }
    }

    @Override
    public void onPrayerTime(int position, boolean show) {
        if (isFirstCall) {
            isFirstCall = false;
            setBackground();
            nextCounterTV.setText(getString(R.string.pray_is_coming));
            if (txNextCounter != null)
                txNextCounter.setText(getString(R.string.pray_is_coming));
        }
        // blink the row of the prayer that is due
        int visibility = show ? View.VISIBLE : View.INVISIBLE;
        switch (position) {
            case 0:
                txSubuh.setVisibility(visibility);
                subuhTV.setVisibility(visibility);
                break;
            case 2:
                txDhuhur.setVisibility(visibility);
                dhuhurTV.setVisibility(visibility);
                break;
            case 3:
                txAshar.setVisibility(visibility);
                asharTV.setVisibility(visibility);
                break;
            case 4:
                txMagrib.setVisibility(visibility);
                magribTV.setVisibility(visibility);
                break;
            case 5:
                txIsya.setVisibility(visibility);
                isyaTV.setVisibility(visibility);
                break;
        }
    }

    /**
     * The cast requires the fragment to be hosted by HomeActivity; any other host would throw
     * ClassCastException here.
     */
    @OnClick(R.id.lnLocationContainer) void locationListener() {
        ((HomeActivity)getActivity()).locationListener();
    }

    /**
     * The same reminder flag also makes reloadContent show the placeholder location text and makes
     * setBackground show the no-location icon, so all three stay in step.
     */
    @OnClick({R.id.lnDhuhur, R.id.lnKotakJadwal, R.id.imgSettings})
    void prayerTimeListener() {
        FirebaseAnalytics mFirebaseAnalytics = FirebaseAnalytics.getInstance(mContext);
        mFirebaseAnalytics.logEvent("MENU_WAKTU_SHOLAT", null);

        boolean reminderStatus = UserPreference.isReminderPrayerOn(getActivity());
        if (reminderStatus) {
            // The activate dialog goes to the parent fragment manager, while the prayer time
            // dialog below is a child of this fragment.
            new AzanActivateDialog().show(getFragmentManager(), AzanActivateDialog.class.getSimpleName());
        } else {
            new PrayerTimeDialog().show(getChildFragmentManager(), PrayerTimeDialog.class.getSimpleName());
        }
    }

    @OnClick(R.id.imgSearch) public void search() {
        FirebaseAnalytics mFirebaseAnalytics = FirebaseAnalytics.getInstance(mContext);
        mFirebaseAnalytics.logEvent("MENU_SEARCH_TERJEMAH", null);
        startActivity(new Intent(getBaseActivity(), SearchTerjemahActivity.class));
    }
    @OnClick(R.id.imgNotif) public void notif() {
        FirebaseAnalytics mFirebaseAnalytics = FirebaseAnalytics.getInstance(mContext);
        mFirebaseAnalytics.logEvent("MENU_NOTIF", null);
        // Anonymous users are sent to the activity's login flow instead of the notification tab.
        if (!UserPreference.isAnonym(mContext)) {
            // The notification list is HomeActivity's Message tab (a fragment, not an activity).
            ((HomeActivity) getActivity()).tabNotification();
        } else {
            ((HomeActivity)getActivity()).loginListener(null);
        }
    }

    /**
     * The correction dialog is shown in the child fragment manager, so it belongs to this fragment
     * rather than to the activity.
     */
    @OnClick(R.id.lnCalendarContainer) void correctionCalendarListener() {
        FirebaseAnalytics mFirebaseAnalytics = FirebaseAnalytics.getInstance(mContext);
        mFirebaseAnalytics.logEvent("MENU_CALENDAR", null);

        CalendarCorrectionDialog dialog = new CalendarCorrectionDialog();
        String tag = CalendarCorrectionDialog.class.getSimpleName();
            dialog.show(getChildFragmentManager(), tag);
    }

    @Subscribe
    public void reloadContent(LocationUser lokasi) {
        Date currentDate = new Date();
        String masehiDate  = Utils.formatFullDate(currentDate);
        masehiTV.setText(masehiDate);
        // Builds a CalendarChangeEvent from the stored Hijri offset so the same setHijri path
        // serves both reloads and correction events.
        CalendarChangeEvent event = new CalendarChangeEvent(UserPreference.getHijriAdd(mContext));
        setHijri(event);
        boolean textmarquee = true;
        // A marquee TextView only scrolls while selected, so long district and city names scroll
        // instead of staying cut off.
        kabupatenTV.setSelected(textmarquee);
        kotaTV.setSelected(textmarquee);

        if (UserPreference.isReminderPrayerOn(mContext)) {
            kabupatenTV.setText("•••");
            kotaTV.setText(R.string.pilih_lokasi_anda);
        } else {
            kabupatenTV.setText(lokasi.getKabupaten());
            kotaTV.setText(lokasi.getKota());
        }

        //        countdown
        Calendar calendarNow = Calendar.getInstance();
        List<PrayerTimes> prayerTimes = UserPreference.getWaktuShalat(mContext);
        // pos is the index of the targeted prayer in the list, and posBefore is the preceding
        // displayed prayer. Subuh's predecessor is Isya (5) of the evening before, so addOn moves
        // Subuh one day forward. Dhuhur's predecessor skips index 1 and goes to Subuh (0).
        int pos = PrayTime.getPos(prayerTimes, "notAll");
        int posBefore;
        int addOn = 0;
        if(pos == 0){
            posBefore = 5;
            addOn = 1;
        }else if(pos == 2){
            posBefore = 0;
        }else {
            posBefore = pos - 1;
        }

        Calendar prayerTimeNow = TimeFormat.prayerTimeCalendar(prayerTimes, pos, null);
        Calendar prayerTimeBefore = TimeFormat.prayerTimeCalendar(prayerTimes, posBefore, null);
        long diffTimeNow, diffPrayer = 0, diffDay2 = 0;
        if(prayerTimeNow != null && prayerTimeBefore != null){
            // Example with Isya 19:00 and Subuh 04:30 built on the same date: Subuh moves to the
            // next day, so diffDay2 is 9.5 h. At 22:00 diffTimeNow is 6.5 h, which is not above
            // 9.5 h, so it is kept. At 01:00 diffTimeNow would be 27.5 h, so one day is taken back
            // off, giving 3.5 h to Subuh.
            prayerTimeNow.add(Calendar.DATE, addOn);
            diffDay2 = prayerTimeNow.getTimeInMillis() - prayerTimeBefore.getTimeInMillis();
            diffTimeNow = prayerTimeNow.getTimeInMillis() - calendarNow.getTimeInMillis();
            // A remaining time longer than the whole interval between the two prayers can only
            // mean the target was pushed a day too far, so it is pulled back by one day.
            if (diffTimeNow > diffDay2) {
                // kurang 1 hari
                prayerTimeNow.add(Calendar.DATE, -1);
                diffTimeNow = prayerTimeNow.getTimeInMillis() - calendarNow.getTimeInMillis();
            }
            // If either calendar is null, diffPrayer and diffDay2 both stay 0. The four-minute
            // branch below then cannot run, and the countdown view receives zeros.
            diffPrayer = diffTimeNow;
        }

        // Re-arms the one-time setup in onPrayerTime for the countdown configured below.
        isFirstCall = true;
        nextCounterTV.setPosition(pos);
        // The list must hold at least six entries, since indices up to 5 are read here and below.
        PrayerTimes prayerTimeModel = prayerTimes.get(pos);

        // diffDay2 minus diffPrayer is the time elapsed since the previous prayer began. Example:
        // Dhuhur 12:00, Ashar 15:00, now 12:02 gives 3 h minus 2 h 58 min, which is 2 min. That is
        // under 240000 ms, so the header, counter position and highlight stay on Dhuhur.
        if(diffDay2 > 0 && (diffDay2 - diffPrayer) < 240000L){
            // selisih waktu sholat dari sekarang kurang dari 4 menit
            prayerTimeModel = prayerTimes.get(posBefore);
            nextCounterTV.setPosition(posBefore);
            setTextStyle(posBefore);
        }else{
            // Makes every row visible again, because blinking may have left one INVISIBLE. In the
            // four-minute branch this is skipped, so the previous prayer's row can keep blinking.
            displayAllPrayerTime();
            setTextStyle(pos);
        }
        nextPrayerTV.setText(prayerTimeModel.getPrayerTime());
        nextPrayerTimeTV.setText(prayerTimeModel.getTime());
        nextCounterTV.setLocation(lokasi);
        // The countdown receives both the milliseconds remaining and the full interval between the
        // two prayers.
        nextCounterTV.setTime(diffPrayer, diffDay2);
        if(txNextCounter != null){
            nextCounterTV.setOtherDisplay(txNextCounter);
        }

        subuhTV.setText(prayerTimes.get(0).getTime());
        dhuhurTV.setText(prayerTimes.get(2).getTime());
        asharTV.setText(prayerTimes.get(3).getTime());
        magribTV.setText(prayerTimes.get(4).getTime());
        isyaTV.setText(prayerTimes.get(5).getTime());
        
        // Tells other subscribers which prayer the header now shows, including the previous one
        // during the four-minute window.
        PrayerTimeChangeEvent eventPrayherTime = new PrayerTimeChangeEvent(prayerTimeModel);
        EventBus.getDefault().post(eventPrayherTime);
        setBackground();
    }

    private void displayAllPrayerTime(){
        txSubuh.setVisibility(View.VISIBLE);
        subuhTV.setVisibility(View.VISIBLE);
        txDhuhur.setVisibility(View.VISIBLE);
        dhuhurTV.setVisibility(View.VISIBLE);
        txAshar.setVisibility(View.VISIBLE);
        asharTV.setVisibility(View.VISIBLE);
        txMagrib.setVisibility(View.VISIBLE);
        magribTV.setVisibility(View.VISIBLE);
        txIsya.setVisibility(View.VISIBLE);
        isyaTV.setVisibility(View.VISIBLE);
    }

    /**
     * Turns the clock into an hour.minute number, so 14:05 becomes 14.05. Locale.ENGLISH keeps
     * ASCII digits so parseDouble accepts the string. Because minutes stay below 60, ordering is
     * preserved (14.59 < 15.00), provided prayerTimeValue returns the same encoding.
     */
    public void setBackground(){
        Calendar time = Calendar.getInstance();
        SimpleDateFormat date = new SimpleDateFormat("HH:mm", Locale.ENGLISH);
        Double timeNow = Double.parseDouble(date.format(time.getTime()).replace(":", "."));

        List<PrayerTimes> prayerTimes = UserPreference.getWaktuShalat(mContext);
        Double subuh = TimeFormat.prayerTimeValue(prayerTimes, 0);
        Double sunrise = TimeFormat.prayerTimeValue(prayerTimes, 1);
        Double Dhuhur = TimeFormat.prayerTimeValue(prayerTimes, 2);
        Double Ashar = TimeFormat.prayerTimeValue(prayerTimes, 3);
        Double Tenggelam = TimeFormat.prayerTimeValue(prayerTimes, 4);
        Double Isya = TimeFormat.prayerTimeValue(prayerTimes, 5);
        
        Drawable symbol473, symbol474;
        // The windows run in list order from Subuh to Isya. The final else covers the span from
        // Isya to Subuh across midnight, for example 23.10 or 03.00. In every branch the text
        // colours are identical; only the header image and the two icons change.
        if (timeNow >= subuh && timeNow < sunrise){
            //Time Between Dawn and Sunrise
            Glide.with(mContext).load(R.drawable.bg_header_dawn).into(imgHeader);

            Glide.with(mContext).load(R.drawable.ic_symbol_473_1).into(imgLocation);
            Glide.with(mContext).load(R.drawable.ic_symbol_474_1).into(imgCalendar);
            kabupatenTV.setTextColor(ContextCompat.getColor(mContext, R.color.colorFlatTitle));
            kotaTV.setTextColor(ContextCompat.getColor(mContext, R.color.colorWhite));
            hijriahTV.setTextColor(ContextCompat.getColor(mContext, R.color.colorFlatTitle));
            masehiTV.setTextColor(ContextCompat.getColor(mContext, R.color.colorWhite));
        }else if(timeNow >=  sunrise && timeNow < Dhuhur){
            //Time Between Sunrise and Dhuhur
            Glide.with(mContext).load(R.drawable.bg_header_sunrise).into(imgHeader);
            // These branches load the icons as Drawables through AppCompatResources, while the
            // others pass resource ids to Glide. Either way the same images end up in the views.
            symbol473 = AppCompatResources.getDrawable(mContext,R.drawable.ic_symbol_473_13);
            symbol474 = AppCompatResources.getDrawable(mContext,R.drawable.ic_symbol_474_13);
            Glide.with(mContext).load(symbol473).into(imgLocation);
            Glide.with(mContext).load(symbol474).into(imgCalendar);
            kabupatenTV.setTextColor(ContextCompat.getColor(mContext, R.color.colorFlatTitle));
            kotaTV.setTextColor(ContextCompat.getColor(mContext, R.color.colorWhite));
            hijriahTV.setTextColor(ContextCompat.getColor(mContext, R.color.colorFlatTitle));
            masehiTV.setTextColor(ContextCompat.getColor(mContext, R.color.colorWhite));
        }else if(timeNow >= Dhuhur && timeNow < Ashar){
            //Between Dhuhur Afternoon and Ashar Afternoon
            Glide.with(mContext).load(R.drawable.bg_header_daylight).into(imgHeader);
            symbol473 = AppCompatResources.getDrawable(mContext,R.drawable.ic_symbol_473_15);
            symbol474 = AppCompatResources.getDrawable(mContext,R.drawable.ic_symbol_474_15);
            Glide.with(mContext).load(symbol473).into(imgLocation);
            Glide.with(mContext).load(symbol474).into(imgCalendar);
            kabupatenTV.setTextColor(ContextCompat.getColor(mContext, R.color.colorFlatTitle));
            kotaTV.setTextColor(ContextCompat.getColor(mContext, R.color.colorWhite));
            hijriahTV.setTextColor(ContextCompat.getColor(mContext, R.color.colorFlatTitle));
            masehiTV.setTextColor(ContextCompat.getColor(mContext, R.color.colorWhite));
        }else if(timeNow >= Ashar && timeNow < Tenggelam){
            //Between Ashar Afternoon and Sunset
            Glide.with(mContext).load(R.drawable.bg_header_daylight).into(imgHeader);
            Glide.with(mContext).load(R.drawable.ic_symbol_473_15).into(imgLocation);
            Glide.with(mContext).load(R.drawable.ic_symbol_474_15).into(imgCalendar);
            kabupatenTV.setTextColor(ContextCompat.getColor(mContext, R.color.colorFlatTitle));
            kotaTV.setTextColor(ContextCompat.getColor(mContext, R.color.colorWhite));
            hijriahTV.setTextColor(ContextCompat.getColor(mContext, R.color.colorFlatTitle));
            masehiTV.setTextColor(ContextCompat.getColor(mContext, R.color.colorWhite));
        }else if(timeNow >= Tenggelam && timeNow < Isya){
            //Between Sunset and Dusk
            Glide.with(mContext).load(R.drawable.bg_header_evening).into(imgHeader);

            Glide.with(mContext).load(R.drawable.ic_symbol_473_1).into(imgLocation);
            Glide.with(mContext).load(R.drawable.ic_symbol_474_1).into(imgCalendar);
            kabupatenTV.setTextColor(ContextCompat.getColor(mContext, R.color.colorFlatTitle));
            kotaTV.setTextColor(ContextCompat.getColor(mContext, R.color.colorWhite));
            hijriahTV.setTextColor(ContextCompat.getColor(mContext, R.color.colorFlatTitle));
            masehiTV.setTextColor(ContextCompat.getColor(mContext, R.color.colorWhite));
        }else{
            //Time Between Isya and Dawn
            Glide.with(mContext).load(R.drawable.bg_header_night).into(imgHeader);
            symbol473 = AppCompatResources.getDrawable(mContext,R.drawable.ic_symbol_473_1);
            symbol474 = AppCompatResources.getDrawable(mContext,R.drawable.ic_symbol_474_1);
            Glide.with(mContext).load(symbol473).into(imgLocation);
            Glide.with(mContext).load(symbol474).into(imgCalendar);
            kabupatenTV.setTextColor(ContextCompat.getColor(mContext, R.color.colorFlatTitle));
            kotaTV.setTextColor(ContextCompat.getColor(mContext, R.color.colorWhite));
            hijriahTV.setTextColor(ContextCompat.getColor(mContext, R.color.colorFlatTitle));
            masehiTV.setTextColor(ContextCompat.getColor(mContext, R.color.colorWhite));
        }
        // This must stay after the time-of-day chain, because it overrides the location icon that
        // the chain just loaded.
        if (UserPreference.isReminderPrayerOn(mContext)) {
            Glide.with(mContext).load(R.drawable.ic_no_location).into(imgLocation);
        }
    }

    @Subscribe
    public void setHijri(CalendarChangeEvent event) {
        Calendar calendarNow = Calendar.getInstance();
        String strHijri = TimeFormat.getHijrahDateString(mContext, calendarNow, event.getTambah());
        hijriahTV.setText(strHijri);
    }

    /**
     * Clears all rows first, so exactly one row is bold and dark. Positions 1 and 2 both highlight
     * Dhuhur, and any other value outside 3 to 5, including 0, highlights Subuh.
     */
    private void setTextStyle(int counter){
        setTypeNormal();
        switch (counter) {
            case 3:
                txAshar.setTypeface(txAshar.getTypeface(), Typeface.BOLD);
                asharTV.setTypeface(asharTV.getTypeface(), Typeface.BOLD);
                txAshar.setTextColor(ContextCompat.getColor(mContext, R.color.colorBlack2));
                asharTV.setTextColor(ContextCompat.getColor(mContext, R.color.colorBlack2));
                break;
            case 4:
                txMagrib.setTypeface(txMagrib.getTypeface(), Typeface.BOLD);
                magribTV.setTypeface(magribTV.getTypeface(), Typeface.BOLD);
                txMagrib.setTextColor(ContextCompat.getColor(mContext, R.color.colorBlack2));
                magribTV.setTextColor(ContextCompat.getColor(mContext, R.color.colorBlack2));
                break;
            case 5:
                txIsya.setTypeface(txIsya.getTypeface(), Typeface.BOLD);
                isyaTV.setTypeface(isyaTV.getTypeface(), Typeface.BOLD);
                txIsya.setTextColor(ContextCompat.getColor(mContext, R.color.colorBlack2));
                isyaTV.setTextColor(ContextCompat.getColor(mContext, R.color.colorBlack2));
                break;
            case 1:
            case 2:
                txDhuhur.setTypeface(txDhuhur.getTypeface(), Typeface.BOLD);
                dhuhurTV.setTypeface(dhuhurTV.getTypeface(), Typeface.BOLD);
                txDhuhur.setTextColor(ContextCompat.getColor(mContext, R.color.colorBlack2));
                dhuhurTV.setTextColor(ContextCompat.getColor(mContext, R.color.colorBlack2));
                break;
            default:
                txSubuh.setTypeface(txSubuh.getTypeface(), Typeface.BOLD);
                subuhTV.setTypeface(subuhTV.getTypeface(), Typeface.BOLD);
                txSubuh.setTextColor(ContextCompat.getColor(mContext, R.color.colorBlack2));
                subuhTV.setTextColor(ContextCompat.getColor(mContext, R.color.colorBlack2));
        }
    }

    /**
     * Resets all ten prayer labels and times to normal weight and gray; setTextStyle relies on
     * this before bolding its single row.
     */
    public void setTypeNormal(){
        txSubuh.setTypeface(txSubuh.getTypeface(), Typeface.NORMAL);
        subuhTV.setTypeface(subuhTV.getTypeface(), Typeface.NORMAL);
        txDhuhur.setTypeface(txDhuhur.getTypeface(), Typeface.NORMAL);
        dhuhurTV.setTypeface(dhuhurTV.getTypeface(), Typeface.NORMAL);
        txAshar.setTypeface(txAshar.getTypeface(), Typeface.NORMAL);
        asharTV.setTypeface(asharTV.getTypeface(), Typeface.NORMAL);
        txMagrib.setTypeface(txMagrib.getTypeface(), Typeface.NORMAL);
        magribTV.setTypeface(magribTV.getTypeface(), Typeface.NORMAL);
        txIsya.setTypeface(txIsya.getTypeface(), Typeface.NORMAL);
        isyaTV.setTypeface(isyaTV.getTypeface(), Typeface.NORMAL);

        txSubuh.setTextColor(ContextCompat.getColor(mContext, R.color.colorGray));
        subuhTV.setTextColor(ContextCompat.getColor(mContext, R.color.colorGray));
        txDhuhur.setTextColor(ContextCompat.getColor(mContext, R.color.colorGray));
        dhuhurTV.setTextColor(ContextCompat.getColor(mContext, R.color.colorGray));
        txAshar.setTextColor(ContextCompat.getColor(mContext, R.color.colorGray));
        asharTV.setTextColor(ContextCompat.getColor(mContext, R.color.colorGray));
        magribTV.setTextColor(ContextCompat.getColor(mContext, R.color.colorGray));
        txMagrib.setTextColor(ContextCompat.getColor(mContext, R.color.colorGray));
        txIsya.setTextColor(ContextCompat.getColor(mContext, R.color.colorGray));
        isyaTV.setTextColor(ContextCompat.getColor(mContext, R.color.colorGray));
    }

    @Subscribe
    public void displayUnreadNotification(NotificationEvent event) {
        // A null event is ignored; otherwise hasNew alone decides whether the unread badge shows.
        if (event != null) {
            viewUnread.setVisibility(event.hasNew() ? View.VISIBLE : View.GONE);
        }
    }
}

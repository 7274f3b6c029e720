/*
 * Schedules and runs one-shot exact jobs for prayer-time alarms and daily khataman reminders, all
 * under one tag. The two kinds are told apart only by their extras: prayer jobs carry "pos" and
 * khataman jobs carry "khataman". Each run starts the matching foreground service and then calls
 * the scheduling method again, so every job sets up the next one. The job id of each kind is
 * stored in UserPreference so that rescheduling can cancel the previous pending job first.
 */
package com.briritor.app.job;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.evernote.android.job.Job;
import com.evernote.android.job.JobManager;
import com.evernote.android.job.JobRequest;
import com.evernote.android.job.util.support.PersistableBundleCompat;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.briritor.app.data.KhatamanProgress;
import com.briritor.app.data.LocationUser;
import com.briritor.app.data.PrayerTimes;
import com.briritor.app.data.preference.UserPreference;
import com.briritor.app.helper.PrayTime;
import com.briritor.app.helper.ReadingRules;
import com.briritor.app.helper.TimeFormat;
import com.briritor.app.helper.Utils;
import com.briritor.app.service.AlarmService;
import com.briritor.app.service.KhatamanService;
import com.briritor.app.service.WidgetService;

import java.util.Calendar;
import java.util.List;

public class AzanSyncJob extends Job {

    public static final String TAG = "azan_demo_tag";

    /**
     * Sets up both chains, for example after boot or after settings change.
     */
    public static void scheduleJob(Context context) {
        scheduleAzan(context);
        scheduleKhataman(context);
    }

    /**
     * Finds the next prayer slot for today, moves it earlier by that slot's reminder offset, and
     * schedules an exact job for that moment.
     */
    public static void scheduleAzan(final Context context) {
        boolean checkPrayer = UserPreference.isReminderPrayerOn(context);
        // The rest runs only when isReminderPrayerOn returns false, and only when a stored
        // location exists.
        if (!checkPrayer) {
            LocationUser locationUser = UserPreference.getUserLocation(context);
            if (locationUser != null) {
                /* TIME SHALAT SEKARANG */
                List<PrayerTimes> calShalat = PrayTime.getWaktu(context, Calendar.getInstance(), locationUser);
                //kurangi waktu reminder
                int position = PrayTime.getPos(calShalat, "all");
                // A null calendar means no usable time was computed for this location, and that
                // case is reported to Crashlytics instead.
                Calendar calTime = TimeFormat.prayerTimeCalendar(calShalat, position);
                if (calTime != null) {
                    // The reminder offset is per slot: with a prayer at 12:00 and an offset of 10,
                    // the alarm lands at 11:50.
                    calTime.add(Calendar.MINUTE, -UserPreference.getAlarmWaktu(context, position));
                    long millis = calTime.getTimeInMillis() - System.currentTimeMillis();

                    // Slot 0 needs extra handling because it is the next slot after the last one
                    // of the day and may already be past.
                    if (position == 0) {
                        //jika sudah lebih waktu shalat sekarang, reschedule besok
                        if (millis < 0) {
                            //schedule besok jam tarhim
                            calTime.add(Calendar.DAY_OF_MONTH, 1);
                            // The delay is recomputed against tomorrow's time so that it is
                            // positive again.
                            millis = calTime.getTimeInMillis() - System.currentTimeMillis();
                        }
                        //cek imsak
                        int tahajud = UserPreference.getUserImsak(context) + UserPreference.getAlarmWaktu(context, 6);
                        // Example: slot 0 offset 10, imsak 10, slot 6 offset 20 gives tahajud 30 >
                        // 10, so the time moves back by 10 - 30 = -20 more minutes, to 30 minutes
                        // before the prayer.
                        if (tahajud > UserPreference.getAlarmWaktu(context, position)) {
                            calTime.add(Calendar.MINUTE, UserPreference.getAlarmWaktu(context, position) - tahajud);
                            long millisImsak = calTime.getTimeInMillis() - System.currentTimeMillis();
                            // Slot 6 is used only if that earlier moment is still ahead; otherwise
                            // the slot 0 alarm stays.
                            if (millisImsak > 0) {
                                position = 6;
                                millis = millisImsak;
                            }
                        }
                    }

                    PersistableBundleCompat extra = new PersistableBundleCompat();
                    // The slot index travels in the extras so that onRunJob knows which alarm to
                    // raise.
                    extra.putInt("pos", position);

                    // With a zero or negative delay nothing is scheduled and the previously stored
                    // job is left as it was.
                    if (millis > 0) {
                        //cancel sebelum reschedule, untuk sinkronisasi waktu baru
                        JobManager.instance().cancel(UserPreference.getIDJob(context));
                        int idJob = new JobRequest.Builder(TAG)
                                .setExact(millis)
                                .setExtras(extra)
                                .build()
                                .schedule();
                        // The new id is stored so that the next call can cancel this job.
                        UserPreference.setIDJob(context, idJob);
                        Log.d("Rani", (UserPreference.getIDJob(context) + " " + millis));
                    }

                } else {
                    FirebaseCrashlytics.getInstance().recordException(new Throwable("Error Waktu Shalat: "
                            + locationUser.getLatitude() + ", "
                            + locationUser.getLongitude() + " - "
                            + locationUser.getKabupaten()));
                }

            }
        }
    }

    /**
     * Schedules the daily khataman reminder at the user's chosen hour and minute, only for a
     * khataman that has started and is not yet marked success.
     */
    public static void scheduleKhataman(Context context) {
        KhatamanProgress khataman = ReadingRules.hasKhataman(context);
        long curr = System.currentTimeMillis();
        if (khataman != null && khataman.getDateFrom() < curr) {
            //khataman hanya berfungsi saat belum success
            if (!"success".equalsIgnoreCase(khataman.getStatus())) {

                // Today's date at the reminder time, with seconds and milliseconds cleared so that
                // the job fires exactly on the minute.
                Calendar calendar = Calendar.getInstance();
                calendar.set(Calendar.HOUR_OF_DAY, khataman.getReminder().getHour());
                calendar.set(Calendar.MINUTE, khataman.getReminder().getMinute());
                calendar.set(Calendar.SECOND, 0);
                calendar.set(Calendar.MILLISECOND, 0);

                long delay = calendar.getTimeInMillis() - curr;
                //schedule besok
                if (delay <= 0) {
                    calendar.add(Calendar.DAY_OF_MONTH, 1);
                    delay = calendar.getTimeInMillis() - curr;
                }

                PersistableBundleCompat extra = new PersistableBundleCompat();
                extra.putInt("khataman", 1);

                // The khataman job id is kept apart from the prayer job id, so cancelling one
                // never touches the other.
                JobManager.instance().cancel(UserPreference.getIDJobKhataman(context));
                int idJob = new JobRequest.Builder(TAG)
                        .setExact(delay)
                        .setExtras(extra)
                        .build()
                        .schedule();
                UserPreference.setIDJobKhataman(context, idJob);
            }
        }
    }

    /**
     * Runs a fired job: starts the service for its kind, then schedules the next job of the same
     * kind; it returns SUCCESS in both branches.
     */
    @NonNull
    @Override
    protected Result onRunJob(@NonNull Params params) {
        if (params.getExtras().containsKey("khataman")) {
            KhatamanProgress khataman = ReadingRules.hasKhataman(getContext());
            long curr = System.currentTimeMillis();
            // The same started-and-not-success checks are made again, since the state may have
            // changed while the job was waiting.
            if (khataman != null && khataman.getDateFrom() < curr) {
                //khataman hanya berfungsi saat belum success
                if (!"success".equalsIgnoreCase(khataman.getStatus())
                        && (khataman.getTotalPage() < khataman.getTodayPages())) {
                    Intent intentService = new Intent(getContext(), KhatamanService.class);
                    ContextCompat.startForegroundService(getContext(), intentService);
                }
            }
            // Rescheduled on every run, even when no service was started, so the daily chain
            // continues.
            scheduleKhataman(getContext());
        } else {
            // A missing "pos" reads as 0.
            final int select = params.getExtras().getInt("pos", 0);
            // Slot 1 only refreshes the widget and raises no alarm; every other slot also starts
            // AlarmService with its slot index.
            if (select == 1) {
                Utils.updateWidget(getContext());
            } else {
                Utils.updateWidget(getContext());
                Intent intentService = new Intent(getContext(), AlarmService.class);
                intentService.putExtra("pos", select);
                ContextCompat.startForegroundService(getContext(), intentService);
            }
            /* SCHEDULE NOTIF BERIKUTNYA */
            scheduleAzan(getContext());
        }

        return Result.SUCCESS;
    }

    /**
     * Starts the widget service when the user has the widget preference turned on.
     */
    public static void onBootWidget(Context context) {
        boolean widget = UserPreference.getUserWidget(context);
        if (widget) {
            Intent intentService = new Intent(context, WidgetService.class);
            ContextCompat.startForegroundService(context, intentService);
        }
    }
}

/*
 * Schedules exact wake-up alarms that fire AzanReceiver: one for the next prayer slot or imsak
 * reminder, and one for a daily khataman reading reminder. scheduleJob runs both, and each
 * scheduler stops early when Utils reports that exact alarms cannot be scheduled. The prayer path
 * computes today's times for the stored location, saves them, picks a slot with PrayTime.getPos,
 * subtracts that slot's advance minutes, then moves a passed time on to a later slot, to tomorrow,
 * or to imsak. Both paths end in setAlarm with request codes 1 and 99, so a new call replaces the
 * earlier pending alarm of the same kind.
 */
package com.briritor.app.job;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import androidx.core.content.ContextCompat;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.briritor.app.data.KhatamanProgress;
import com.briritor.app.data.LocationUser;
import com.briritor.app.data.PrayerTimes;
import com.briritor.app.data.preference.UserPreference;
import com.briritor.app.helper.PrayTime;
import com.briritor.app.helper.ReadingRules;
import com.briritor.app.helper.TimeFormat;
import com.briritor.app.helper.Utils;
import com.briritor.app.receiver.AzanReceiver;
import com.briritor.app.service.WidgetService;

import java.util.Calendar;
import java.util.List;

import timber.log.Timber;

public class AzanAlarmManager {
    public static void scheduleJob(Context context) {
        scheduleAzan(context);
        scheduleKhataman(context);
    }

    public static void scheduleAzan(Context context) {
        if (!Utils.canScheduleExactAlarm(context)) {
            return;
        }
        // While this preference reads true no prayer alarm is set, and an alarm set earlier is
        // left as it was.
        if (UserPreference.isReminderPrayerOn(context)) {
            return;
        }
        LocationUser location = UserPreference.getUserLocation(context);
        if (location != null) {
            List<PrayerTimes> waktu = PrayTime.getWaktu(context, Calendar.getInstance(), location);
            UserPreference.saveWaktuShalat(context, waktu);
            int pos = PrayTime.getPos(waktu, "all");
            Calendar cDate = TimeFormat.prayerTimeCalendar(waktu, pos, null);
            if (cDate != null) {
                // The alarm fires ahead of the prayer by the slot's advance minutes, so diff is
                // measured to that earlier moment and is negative once it has passed.
                cDate.add(Calendar.MINUTE, -UserPreference.getAlarmWaktu(context, pos));
                long diff = cDate.getTimeInMillis() - System.currentTimeMillis();

                // first time slot of the day: may move to tomorrow or to the imsak reminder
                if (pos == 0) {
                    // Only a slot more than 15 minutes past moves to tomorrow: a diff of
                    // -1,200,000 ms gives -20 minutes, negated to 20, which exceeds 15; at -10
                    // minutes the slot stays today with diff still negative.
                    if (diff < 0 && (diff / 60000) * -1 > 15) {
                        cDate.add(Calendar.DAY_OF_MONTH, 1);
                        // Tomorrow's times are computed for the shifted date instead of reusing
                        // today's list.
                        cDate = TimeFormat.prayerTimeCalendar(PrayTime.getWaktu(context, cDate, location), pos, cDate);
                        if (cDate != null) {
                            cDate.add(Calendar.MINUTE, -UserPreference.getAlarmWaktu(context, pos));
                            diff = cDate.getTimeInMillis() - System.currentTimeMillis();
                        }
                    }

                    // Imsak lead is the user's imsak minutes plus the advance minutes of slot 6,
                    // the index used for the imsak reminder.
                    int imsak = UserPreference.getUserImsak(context) + UserPreference.getAlarmWaktu(context, 6);
                    Calendar cImsak = Calendar.getInstance();
                    cImsak.setTimeInMillis(cDate.getTimeInMillis());
                    // Adding back the slot's advance undoes the earlier subtraction, so cImsak is
                    // the raw prayer time minus the imsak lead: prayer 04:40 with 5 advance gives
                    // cDate 04:35, and a lead of 10 + 5 = 15 puts cImsak at 04:25.
                    cImsak.add(Calendar.MINUTE, UserPreference.getAlarmWaktu(context, pos) - imsak);
                    if (diff > 0) {
                        //remaining day
                        if (cImsak.getTimeInMillis() < cDate.getTimeInMillis()) {
                            long diffImsak = cImsak.getTimeInMillis() - System.currentTimeMillis();
                            //remaining
                            if (diffImsak > 0) {
                                cDate.setTimeInMillis(cImsak.getTimeInMillis());
                                diff = diffImsak;
                                pos = 6;
                            }
                        }
                    } else {
                        //new day
                        if (cImsak.getTimeInMillis() > cDate.getTimeInMillis()) {
                            long diffImsak = cImsak.getTimeInMillis() - System.currentTimeMillis();
                            if (diffImsak > 0) {
                                cDate.setTimeInMillis(cImsak.getTimeInMillis());
                                diff = diffImsak;
                                pos = 6;
                            } else {
                                cDate = TimeFormat.prayerTimeCalendar(waktu, 1, null);
                                if (cDate != null) {
                                    cDate.add(Calendar.MINUTE, -UserPreference.getAlarmWaktu(context, 1));
                                    diff = cDate.getTimeInMillis() - System.currentTimeMillis();
                                }
                                pos = 1;
                            }
                        } else {
                            cDate = TimeFormat.prayerTimeCalendar(waktu, 1, null);
                            if (cDate != null) {
                                cDate.add(Calendar.MINUTE, -UserPreference.getAlarmWaktu(context, 1));
                                diff = cDate.getTimeInMillis() - System.currentTimeMillis();
                            }
                            pos = 1;
                        }

                    }
                }
                Timber.d("AzanNotif " + pos + " " + cDate);
                // A diff that is still negative advances to the next slot via nextIndexShalat;
                // wrapping to a passed slot 0 moves to tomorrow, where an imsak moment earlier
                // than that alarm takes its place.
                if (diff < 0) {
                    pos = PrayTime.nextIndexShalat(pos);
                    cDate = TimeFormat.prayerTimeCalendar(waktu, pos, null);
                    if (cDate != null) {
                        cDate.add(Calendar.MINUTE, -UserPreference.getAlarmWaktu(context, pos));
                        diff = cDate.getTimeInMillis() - System.currentTimeMillis();
                        if (pos == 0) {
                            if (diff < 0) {
                                cDate.add(Calendar.DAY_OF_MONTH, 1);
                                cDate = TimeFormat.prayerTimeCalendar(PrayTime.getWaktu(context, cDate, location), pos, cDate);
                                if (cDate != null) {
                                    cDate.add(Calendar.MINUTE, -UserPreference.getAlarmWaktu(context, pos));
                                    int imsak = UserPreference.getUserImsak(context) + UserPreference.getAlarmWaktu(context, 6);
                                    Calendar cImsak = Calendar.getInstance();
                                    cImsak.setTimeInMillis(cDate.getTimeInMillis());
                                    cImsak.add(Calendar.MINUTE, UserPreference.getAlarmWaktu(context, pos) - imsak);
                                    if (cImsak.getTimeInMillis() < cDate.getTimeInMillis()) {
                                        cDate.setTimeInMillis(cImsak.getTimeInMillis());
                                        pos = 6;
                                    }
                                    diff = cDate.getTimeInMillis() - System.currentTimeMillis();
                                }
                            }
                        }
                    }
                }

                // Only a future time is scheduled; pos travels as an extra so the receiver gets
                // the slot index.
                if (diff > 0) {
                    Intent intent = new Intent(context, AzanReceiver.class);
                    intent.putExtra("pos", pos);
                    setAlarm(context, cDate.getTimeInMillis(), intent, 1);
                }
            } else {
                // A missing slot time is reported to Crashlytics as a non-fatal exception carrying
                // the coordinates, area name and computed list, and no alarm is set.
                FirebaseCrashlytics.getInstance().recordException(new Throwable("Error Waktu Shalat: " + location.getLatitude() + ", " + location.getLongitude() + " - " + location.getKabupaten() + " >>> " + waktu));
            }
        }
    }

    public static void scheduleKhataman(Context context) {
        if (!Utils.canScheduleExactAlarm(context)) {
            return;
        }
        KhatamanProgress khataman = ReadingRules.hasKhataman(context);
        long now = System.currentTimeMillis();
        // A reminder is set only for an existing khataman that has already started and whose
        // status is not "success" in any letter case.
        if (khataman != null && khataman.getDateFrom() < now && !"success".equalsIgnoreCase(khataman.getStatus())) {
            Calendar calYear = Calendar.getInstance();
            calYear.set(Calendar.HOUR_OF_DAY, khataman.getReminder().getHour());
            calYear.set(Calendar.MINUTE, khataman.getReminder().getMinute());
            calYear.set(Calendar.SECOND, 0);
            calYear.set(Calendar.MILLISECOND, 0);

            // A 20:00 reminder checked at 21:00 gives a negative diff, so the alarm moves to the
            // next day's 20:00; a diff of exactly zero also moves it.
            long diff = calYear.getTimeInMillis() - now;
            if (diff <= 0) {
                calYear.add(Calendar.DAY_OF_MONTH, 1);
            }

            // This intent carries no pos extra, and request code 99 keeps it apart from the prayer
            // alarm.
            Intent intent = new Intent(context, AzanReceiver.class);
            setAlarm(context, calYear.getTimeInMillis(), intent, 99);
        }
    }

    public static void onBootWidget(Context context) {
        if (UserPreference.getUserWidget(context)) {
            Intent intent = new Intent(context, WidgetService.class);
            // ContextCompat calls startForegroundService on Android O and later and startService
            // before that.
            ContextCompat.startForegroundService(context, intent);
        }
    }

    private static void setAlarm(Context context, long timeInMillis, Intent data, int requestCode) {
        // Extras are not part of PendingIntent matching, so the same request code finds the same
        // PendingIntent and FLAG_UPDATE_CURRENT replaces its extras such as pos; FLAG_IMMUTABLE is
        // required from Android 12 on.
        PendingIntent pendingIntent = PendingIntent.getBroadcast(context, requestCode, data,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        alarmManager.cancel(pendingIntent);
        // setExactAndAllowWhileIdle also fires during Doze; RTC_WAKEUP takes wall-clock time and
        // wakes the device.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            alarmManager.setExactAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, timeInMillis, pendingIntent);
        } else {
            alarmManager.setExact(AlarmManager.RTC_WAKEUP, timeInMillis, pendingIntent);
        }
    }
}

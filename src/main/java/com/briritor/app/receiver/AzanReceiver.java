/*
 * Handles the alarms that AzanAlarmManager schedules and always schedules the next one before
 * returning. The "pos" extra picks the path. Without it, the default 99 leads to a Khataman
 * progress check that may start KhatamanService, and the Khataman alarm is rescheduled. With it,
 * the widget is refreshed, AlarmService is started with the same pos and the next azan alarm is
 * scheduled.
 */
package com.briritor.app.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import androidx.core.content.ContextCompat;

import com.briritor.app.data.KhatamanProgress;
import com.briritor.app.helper.ReadingRules;
import com.briritor.app.helper.Utils;
import com.briritor.app.job.AzanAlarmManager;
import com.briritor.app.service.AlarmService;
import com.briritor.app.service.KhatamanService;

import timber.log.Timber;

public class AzanReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        if (intent == null) return;
        int pos = intent.getIntExtra("pos", 99);
        if (pos == 99) {
            KhatamanProgress progress = ReadingRules.hasKhataman(context);
            long now = System.currentTimeMillis();
            // KhatamanService starts only when progress exists, its start date is past, its status
            // is not "success" (case ignored) and getTotalPage() is below getTodayPages().
            if (progress != null && progress.getDateFrom() < now
                    && !"success".equalsIgnoreCase(progress.getStatus())
                    && progress.getTotalPage() < progress.getTodayPages()) {
                Intent intentService = new Intent(context, KhatamanService.class);
                ContextCompat.startForegroundService(context, intentService);
            }
            AzanAlarmManager.scheduleKhataman(context);
        } else {
            Timber.d("AzanNotif Receive " + pos + " " + System.currentTimeMillis());
            Utils.updateWidget(context);
            Intent intentService = new Intent(context, AlarmService.class);
            intentService.putExtra("pos", pos);
            ContextCompat.startForegroundService(context, intentService);
            AzanAlarmManager.scheduleAzan(context);
        }
    }
}

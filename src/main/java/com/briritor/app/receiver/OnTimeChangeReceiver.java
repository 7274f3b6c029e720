/*
 * Reschedules the azan alarms through AzanAlarmManager.scheduleJob on every broadcast, without
 * reading the intent.
 */
package com.briritor.app.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.briritor.app.job.AzanAlarmManager;

public class OnTimeChangeReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intentOrigin) {
        AzanAlarmManager.scheduleJob(context);
    }
}

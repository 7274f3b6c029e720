/*
 * Reschedules the azan alarms through AzanAlarmManager.scheduleJob on each broadcast it receives;
 * the incoming intent is never read.
 */
package com.briritor.app.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.briritor.app.job.AzanAlarmManager;

public class OnTimeZoneChangeReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intentOrigin) {
        AzanAlarmManager.scheduleJob(context);
    }
}

/*
 * Receives the delete intent that AlarmService attaches to its azan notification, so dismissing
 * that notification stops the sound MusicControl is playing.
 */
package com.briritor.app.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.briritor.app.helper.MusicControl;

import timber.log.Timber;

public class NotificationReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        MusicControl.getInstance(context).stopMusic();
        Timber.d("OnDelete");
    }
}

/*
 * On any broadcast, stores the current time through UserPreference.setLastDisplayInfaqSubuh and
 * then redraws the widget through Utils.updateWidget.
 */
package com.briritor.app.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.briritor.app.data.preference.UserPreference;
import com.briritor.app.helper.Utils;

public class WidgetReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        UserPreference.setLastDisplayInfaqSubuh(context, System.currentTimeMillis());
        Utils.updateWidget(context);
    }
}

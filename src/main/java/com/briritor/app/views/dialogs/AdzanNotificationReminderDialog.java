/*
 * Picks one of two reminder layouts depending on whether the stored alarm preference is on.
 * Tapping the setting view removes this dialog and asks the hosting HomeActivity to change its
 * fragment.
 */
package com.briritor.app.views.dialogs;

import android.util.Log;

import butterknife.OnClick;

import com.briritor.app.R;
import com.briritor.app.base.BaseDialogFragment;
import com.briritor.app.data.preference.UserPreference;
import com.briritor.app.views.home.HomeActivity;

public class AdzanNotificationReminderDialog extends BaseDialogFragment {
    @Override
    protected int getResourceLayout() {
        if (UserPreference.isAlarm(mContext))
            return R.layout.fragment_adzan_notification_reminder_dialog;
        else {
            return R.layout.fragment_adzan_notification_reminder_off_dialog;
        }
    }

    @OnClick(R.id.setting)
    public void setting() {
        Log.d("fragment", "tesdiadzan");
        // The dialog is removed first. The cast below throws ClassCastException if the host
        // activity is not a HomeActivity.
        getFragmentManager().beginTransaction().remove(this).commit();
        ((HomeActivity) getActivity()).changeFragment();
    }
}

/*
 * Shows a 24-hour time picker preset to the current time and hands the picked hour and minute to a
 * TimeListener, taken from the host activity in onAttach or set through setTimeListener.
 */
package com.briritor.app.views.dialogs;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.TimePickerDialog;
import android.content.Context;
import android.os.Bundle;
import android.widget.TimePicker;

import androidx.fragment.app.DialogFragment;

import com.briritor.app.data.preference.UserPreference;

import java.util.Calendar;

public class TimeSelectDialog extends DialogFragment implements TimePickerDialog.OnTimeSetListener {

    private TimeListener timeListener;

    public TimeSelectDialog() {
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        final Calendar c = Calendar.getInstance();
        int hourOfDay = c.get(Calendar.HOUR_OF_DAY);
        int minute = c.get(Calendar.MINUTE);
        // A theme value of 0 picks the dark device theme, and any other value uses the default
        // picker theme; the final true selects 24-hour mode.
        return UserPreference.getTheme(getActivity()) == 0 ? new TimePickerDialog(getActivity(), AlertDialog.THEME_DEVICE_DEFAULT_DARK, this, hourOfDay, minute, true) : new TimePickerDialog(getActivity(), this, hourOfDay, minute, true);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // A host activity that implements TimeListener replaces any listener set before the dialog
        // was attached.
        if (context instanceof TimeListener) {
            timeListener = (TimeListener) context;
        }
    }

    @Override
    public void onTimeSet(TimePicker view, int hourOfDay, int minute) {
        // Passes the hour as 0 to 23 and the minute as 0 to 59, as the picker reports them.
        timeListener.onTime(hourOfDay, minute);
    }

    public void setTimeListener(TimeListener timeListener) {
        this.timeListener = timeListener;
    }

    public interface TimeListener {
        void onTime(int hourOfDay, int minute);
    }

}

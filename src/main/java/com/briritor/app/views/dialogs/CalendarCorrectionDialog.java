/*
 * Lets the user shift the displayed Hijri date by -2 to +2 days with radio buttons, previewing
 * today's Hijri date for the chosen offset. The offset starts from the saved preference and
 * changes on each radio click. It is written back to UserPreference and announced with a
 * CalendarChangeEvent on EventBus both in the dismiss override and in onDestroy, so when the
 * override runs, subscribers receive two events for one closing.
 */
package com.briritor.app.views.dialogs;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.briritor.app.R;
import com.briritor.app.base.BaseDialogFragment;
import com.briritor.app.data.bus.CalendarChangeEvent;
import com.briritor.app.data.preference.UserPreference;
import com.briritor.app.helper.TimeFormat;

import java.util.Calendar;

import org.greenrobot.eventbus.EventBus;

public class CalendarCorrectionDialog extends BaseDialogFragment {

    @BindView(R.id.min2RB)
    RadioButton min2RB;
    @BindView(R.id.min1RB)
    RadioButton min1RB;
    @BindView(R.id.zeroRB)
    RadioButton zeroRB;
    @BindView(R.id.plus1RB)
    RadioButton plus1RB;
    @BindView(R.id.plus2RB)
    RadioButton plus2RB;
    @BindView(R.id.txtDateHijriah)
    TextView hijriTV;

    /**
     * The offset in days applied to today's Hijri date, written to preferences when the dialog
     * closes.
     */
    private int adjust;


    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return super.onCreateDialog(savedInstanceState);
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onDestroy() {
        UserPreference.setHijriAdd(mContext,adjust);
        EventBus.getDefault().post(new CalendarChangeEvent(adjust));
        super.onDestroy();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }



    @Override
    protected int getResourceLayout() {
        return R.layout.fragment_calendar_correction_dialog;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {


        // A saved value outside -2..2, such as 3, checks the zero button but still becomes the
        // field value, so the preview uses 3 until another button is clicked.
        int adjust=UserPreference.getHijriAdd(mContext);
        if(adjust==-2)
            min2RB.setChecked(true);
        else if(adjust==-1)
            min1RB.setChecked(true);
        else if(adjust==1)
            plus1RB.setChecked(true);
        else if(adjust==2)
            plus2RB.setChecked(true);
        else
            zeroRB.setChecked(true);
        this.adjust=adjust;
        setDate();
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @OnClick(R.id.btnClose)
    void closeListener(){
        // Dismisses the Dialog itself rather than going through this class's dismiss override, so
        // saving from this button is left to onDestroy.
        getDialog().dismiss();
    }

    /**
     * Builds the preview from the current time and the current field value, so each click handler
     * sets adjust before calling it.
     */
    public void setDate(){
        Calendar calendar = Calendar.getInstance();
        String date=  TimeFormat.getHijrahDateString(mContext,calendar,adjust);
        hijriTV.setText(date);
    }

    @OnClick(R.id.min2RB)
    public void setMin2RB(){
        adjust=-2;
        setDate();
        updateWidget();
    }

    @OnClick(R.id.min1RB)
    public void setMin1RB(){
        adjust=-1;
        setDate();
        updateWidget();
    }

    @OnClick(R.id.zeroRB)
    public void setZeroRB(){
        adjust=0;
        setDate();
        updateWidget();
    }

    @OnClick(R.id.plus2RB)
    public void setPlus2RB(){
        adjust=2;
        setDate();
        updateWidget();
    }

    @OnClick(R.id.plus1RB)
    public void setPlus1RB(){
        adjust=1;
        setDate();
        updateWidget();
    }

    public void updateWidget(){


    }

    @Override
    public void dismiss() {
        UserPreference.setHijriAdd(mContext,adjust);
        // Reads the offset back from preferences after writing it, so the event carries the stored
        // value.
        EventBus.getDefault().post(new CalendarChangeEvent(UserPreference.getHijriAdd(mContext)));
        super.dismiss();
    }
}

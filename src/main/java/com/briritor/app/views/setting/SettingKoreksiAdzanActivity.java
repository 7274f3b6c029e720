/*
 * Lets the user set a minute correction for five adzan times, kept as one int array in
 * UserPreference. onCreate replaces the default array with the stored one, and setData shows slots
 * 0, 2, 3, 5 and 6 in the five text views. Each of the five view handlers opens a NumberPicker
 * dialog for its slot. Confirming writes the new value into the array, refreshes the labels and
 * saves the whole array, so slots 1 and 4 are saved back unchanged.
 */
package com.briritor.app.views.setting;

import android.app.AlertDialog;
import android.content.res.Resources;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;

import com.briritor.app.R;
import com.briritor.app.base.BaseActivity;
import com.briritor.app.data.preference.UserPreference;
import com.briritor.app.helper.Utils;

public class SettingKoreksiAdzanActivity extends BaseActivity {

    @BindView(R.id.mToolbar)
    Toolbar mtoolbar;
    @BindView(R.id.subuhTV)
    TextView subuhTV;
    @BindView(R.id.dhuhurTV)
    TextView dhuhurTV;
    @BindView(R.id.asarTV)
    TextView asarTV;
    @BindView(R.id.maghribTV)
    TextView maghribTV;
    @BindView(R.id.isyaTV)
    TextView isyaTV;

    /**
     * Seven slots, of which only five are shown or edited; onCreate replaces this default with the
     * stored array.
     */
    int[] offsets = {2, -2, 3, 2, 0, 2, 2};

    //menyimpan index sebagai subuh,dhuhur,asr,mahgrib,isya

    @Override
    protected int getResourceLayout() {
        return R.layout.activity_setting_koreksi_adzan;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setupToolbar(mToolbar);
        mtoolbar.setNavigationOnClickListener(v -> finish());

        offsets = UserPreference.getUserHitungKoreksi(mContext);

        setData();
    }

    private void setData() {
        subuhTV.setText(offsets[0] + " menit");
        dhuhurTV.setText(offsets[2] + " menit");
        asarTV.setText(offsets[3] + " menit");
        maghribTV.setText(offsets[5] + " menit");
        isyaTV.setText(offsets[6] + " menit");
    }

    public void subuh(View v) {
        showNumberPicker(0);
    }

    public void dhuhur(View v) {
        showNumberPicker(2);
    }

    public void asar(View v) {
        showNumberPicker(3);
    }

    public void maghrib(View v) {
        showNumberPicker(5);
    }

    public void isya(View v) {
        showNumberPicker(6);
    }

    /**
     * The picker index 0..120 maps to offsets -60..60 through value = offset + 60. Example: a
     * stored 2 opens at index 62, labelled "2 menit", and choosing index 55 saves -5.
     */
    private void showNumberPicker(int pos) {
        String[] nums = new String[121];
        int index = 0;
        for (int i = -60; i <= 60; i++) {
            nums[index] = i + " menit";
            index++;
        }
        int size = 120;
        // Theme value 1 selects AppTheme_Dialog; any other value selects AppTheme_Dialog_Dark.
        int theme = UserPreference.getTheme(this) == 1 ?
                R.style.AppTheme_Dialog : R.style.AppTheme_Dialog_Dark;
        NumberPicker numberPicker = new NumberPicker(mContext);
        numberPicker.setMaxValue(size);
        numberPicker.setMinValue(0);
        numberPicker.setValue(offsets[pos] + 60);
        numberPicker.setDisplayedValues(nums);
        changeDividerColor(numberPicker, Utils.getColorFromAttr(this, R.attr.colorDivider));
        AlertDialog.Builder builder;
        
        int padding = Utils.dpToPx(this, 20);
        TextView titleView = new TextView(this);
        titleView.setPadding(padding, padding, padding, padding);
        titleView.setTextAppearance(this, R.style.AppTheme_TextToolbarTitle);
        titleView.setText(R.string.koreksi_manual);
        builder = new AlertDialog.Builder(mContext, theme);
        builder.setCustomTitle(titleView).setView(numberPicker);
        
        builder.setNegativeButton("Batal", (dialog, which) -> dialog.dismiss());
        // Only the positive button saves; cancelling leaves both the array and the preference
        // untouched.
        builder.setPositiveButton("Selesai", (dialog, which) -> {
            offsets[pos] = numberPicker.getValue() - 60;
            setData();
            UserPreference.setUserHitungKoreksi(mContext, offsets);
        });

        AlertDialog dialog1 = builder.create();
        dialog1.show();

    }

    /**
     * Sets NumberPicker's private mSelectionDivider field by reflection. If no field has that name
     * nothing changes, and an exception during the set is only printed.
     */
    private void changeDividerColor(NumberPicker picker, int color) {
        java.lang.reflect.Field[] pickerFields = NumberPicker.class.getDeclaredFields();
        for (java.lang.reflect.Field pf : pickerFields) {
            if (pf.getName().equals("mSelectionDivider")) {
                pf.setAccessible(true);
                try {
                    pf.set(picker, new ColorDrawable(color));
                } catch (IllegalArgumentException e) {
                    e.printStackTrace();
                } catch (Resources.NotFoundException e) {
                    e.printStackTrace();
                } catch (IllegalAccessException e) {
                    e.printStackTrace();
                }
                break;
            }
        }
    }
}

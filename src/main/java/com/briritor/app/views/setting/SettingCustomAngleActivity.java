/*
 * Lets the user pick the Subuh and Isya angles from half-degree lists and shows the stored values
 * next to each label. onCreate binds the toolbar's back action and fills both labels. subuh and
 * isya each build 30 choices from 9.0 to 23.5 and preselect the stored angle. On a pick they save
 * it through UserPreference and call setValue, so the labels show the new value.
 */
package com.briritor.app.views.setting;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;

import com.briritor.app.R;
import com.briritor.app.base.BaseActivity;
import com.briritor.app.data.preference.UserPreference;

import java.util.ArrayList;
import java.util.List;

public class SettingCustomAngleActivity extends BaseActivity {

    @BindView(R.id.isyaTV)
    TextView isyaTV;

    @BindView(R.id.mToolbar)
    Toolbar mtoolbar;

    @BindView(R.id.subuhTV)
    TextView subuhTV;

    @Override
    protected int getResourceLayout() {
        return R.layout.activity_setting_custom_angle;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setupToolbar(mToolbar);
        // The back arrow closes the screen; each angle is saved as soon as it is picked, so
        // nothing is lost.
        mtoolbar.setNavigationOnClickListener((View v) -> finish());
        setValue();
    }

    public void subuh(View view) {
        AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
        List<String> listStr = new ArrayList<>();
        final List<Float> listValue = new ArrayList<>();
        // Ends as the count of entries strictly below the stored angle, which is that angle's
        // index when it lies on the half-degree grid; e.g. 18.0 has 18 entries below it (9.0 to
        // 17.5), so index 18 is preselected.
        int checked = 0;

        // Each pass adds i and i + 0.5, and i runs 9, 10 ... 23 because 24 fails the bound, giving
        // 30 labels and values in ascending order so that item index i maps to listValue.get(i).
        for (float i = 9; i <= 23.5; i = (float) (i + 1.0)) {
            // Labels are formatted with the default locale, so the decimal separator may not be a
            // dot.
            listStr.add(String.format("%.1f", i));
            listStr.add(String.format("%.1f", i + 0.5));
            listValue.add(i);
            listValue.add((float) (i + 0.5));
            if (i < UserPreference.getUserSudutSubuh(mContext)) {
                checked += 1;
            }
            if (i + 0.5 < UserPreference.getUserSudutSubuh(mContext)) {
                checked += 1;
            }
        }


        String[] items = new String[listStr.size()];
        listStr.toArray(items);
        builder.setTitle("Subuh (Fajr)")
                .setSingleChoiceItems(items, checked, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        UserPreference.setUserSudutSubuh(mContext, listValue.get(i));
                        dialogInterface.dismiss();
                        setValue();
                    }
                });
        builder.create().show();
    }

    public void isya(View view) {
        AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
        List<String> listStr = new ArrayList<>();
        final List<Float> listValue = new ArrayList<>();
        int checked = 0;

        for (float i = 9; i <= 23.5; i = (float) (i + 1.0)) {
            listStr.add(String.format("%.1f", i));
            listStr.add(String.format("%.1f", i + 0.5));
            listValue.add(i);
            listValue.add((float) (i + 0.5));
            // Same counting as in subuh, but against the stored Isya angle.
            if (i < UserPreference.getUserSudutIsya(mContext)) {
                checked += 1;
            }
            if (i + 0.5 < UserPreference.getUserSudutIsya(mContext)) {
                checked += 1;
            }
        }


        String[] items = new String[listStr.size()];
        listStr.toArray(items);
        builder.setTitle("Isya")
                .setSingleChoiceItems(items, checked, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        UserPreference.setUserSudutIsya(mContext, listValue.get(i));
                        dialogInterface.dismiss();
                        setValue();
                    }
                });
        builder.create().show();
    }

    private void setValue() {
        // Float concatenation always prints a decimal, e.g. 18 is shown as "18.0°".
        subuhTV.setText(UserPreference.getUserSudutSubuh(mContext) + "°");
        isyaTV.setText(UserPreference.getUserSudutIsya(mContext) + "°");
    }
}

/*
 * Connects ThemePolaritySelectDialog's eight annotated view fields to views in the inflated layout
 * and routes clicks on the apply button to onApplyBtnClicked. The constructor does every lookup
 * and installs the click listener; unbind reverses both and may run only once. The button is kept
 * in a field only so that unbind can detach its listener.
 */
package com.briritor.app.views.dialogs;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.briritor.app.R;

public class ThemePolaritySelectDialog_ViewBinding implements Unbinder {
    private ThemePolaritySelectDialog target;

    private View applyThemeButton;

    @UiThread
    public ThemePolaritySelectDialog_ViewBinding(final ThemePolaritySelectDialog target, View source) {
        this.target = target;

        // Each lookup throws if the id is absent or the view is not of the named class, so a
        // layout change shows up as soon as the dialog binds.
        target.rootView = Utils.findRequiredViewAsType(source, R.id.root_view, "field 'rootView'", CardView.class);
        target.textTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'textTitle'", TextView.class);
        target.selectorGroup = Utils.findRequiredViewAsType(source, R.id.rg_polarity, "field 'selectorGroup'", RadioGroup.class);
        target.radioDark = Utils.findRequiredViewAsType(source, R.id.rb_polarity_dark, "field 'radioDark'", RadioButton.class);
        target.radioLight = Utils.findRequiredViewAsType(source, R.id.rb_polarity_light, "field 'radioLight'", RadioButton.class);
        target.textInstruction1 = Utils.findRequiredViewAsType(source, R.id.tv_instruction_1, "field 'textInstruction1'", TextView.class);
        target.textInstruction2 = Utils.findRequiredViewAsType(source, R.id.tv_instruction_2, "field 'textInstruction2'", TextView.class);
        target.textInstruction3 = Utils.findRequiredViewAsType(source, R.id.tv_instruction_3, "field 'textInstruction3'", TextView.class);

        // The description names the method this view serves, so a missing button is reported in
        // terms of onApplyBtnClicked.
        this.applyThemeButton = Utils.findRequiredView(source, R.id.btn_apply_theme, "method 'onApplyBtnClicked'");

        // DebouncingOnClickListener ignores clicks that arrive before it is re-enabled after the
        // previous one, so a quick double tap does not report the theme and dismiss twice.
        applyThemeButton.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onApplyBtnClicked();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        ThemePolaritySelectDialog target = this.target;
        // A second unbind finds the target already cleared and throws instead of touching null
        // fields.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rootView = null;
        target.textTitle = null;
        target.selectorGroup = null;
        target.radioDark = null;
        target.radioLight = null;

        target.textInstruction1 = null;
        target.textInstruction2 = null;
        target.textInstruction3 = null;

        // Removing the listener stops a later click from reaching a dialog whose view fields are
        // now null.
        applyThemeButton.setOnClickListener(null);
        applyThemeButton = null;
    }
}

/*
 * Lets the user pick a dark or light theme in a fixed-width dialog, previews the choice by
 * recoloring the dialog, and reports it when Apply is pressed. onAttach requires the host to
 * implement ThemePolarityChangeListener, and onCreate posts a HidePopupEvent on the default
 * EventBus. onCreateDialog checks the radio button for the saved theme before attaching the
 * selection listener. Changing the selection runs darkSelected or lightSelected, which set
 * selectedPolarity and recolor the card, texts, radio labels and the second instruction's
 * drawables. onApplyBtnClicked passes selectedPolarity to the host and dismisses the dialog.
 */
package com.briritor.app.views.dialogs;

import android.app.Dialog;
import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.briritor.app.R;
import com.briritor.app.base.BaseDialogFragment;
import com.briritor.app.data.bus.HidePopupEvent;
import com.briritor.app.data.preference.UserPreference;
import com.briritor.app.helper.Utils;

import org.greenrobot.eventbus.EventBus;

public class ThemePolaritySelectDialog extends BaseDialogFragment {

    @BindView(R.id.tv_title)
    TextView textTitle;

    @BindView(R.id.tv_instruction_1)
    TextView textInstruction1;

    @BindView(R.id.tv_instruction_2)
    TextView textInstruction2;

    @BindView(R.id.tv_instruction_3)
    TextView textInstruction3;

    @BindView(R.id.rg_polarity)
    RadioGroup selectorGroup;

    @BindView(R.id.rb_polarity_dark)
    RadioButton radioDark;

    @BindView(R.id.rb_polarity_light)
    RadioButton radioLight;

    @BindView(R.id.root_view)
    CardView rootView;

    /**
     * Set in onAttach and non-null from then on, since a host without the interface makes onAttach
     * throw.
     */
    private ThemePolarityChangeListener changeListener;

    /**
     * 0 is dark and 1 is light. It starts from the saved theme; afterwards only darkSelected and
     * lightSelected change this value.
     */
    private int selectedPolarity = 0;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Throwing here means onApplyBtnClicked can call the listener without a null check.
        if (context instanceof ThemePolarityChangeListener) {
            changeListener = (ThemePolarityChangeListener) context;
        } else {
            throw new IllegalArgumentException("Activity must implement " + ThemePolarityChangeListener.class.getSimpleName());
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Ask open popups to hide while this dialog is shown
        EventBus.getDefault().post(new HidePopupEvent(3, false));
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        // The width is fixed at 320 dp, converted to pixels for the device density, while the
        // height follows the content.
        dialog.getWindow().setLayout(Utils.dpToPx(requireContext(), 320), ViewGroup.LayoutParams.WRAP_CONTENT);

        // Setup previous selection state
        if (UserPreference.getTheme(requireContext()) == 1) {
            radioLight.setChecked(true);
            selectedPolarity = 1;
        } else
            radioDark.setChecked(true);

        // The radio button is checked before this listener is attached, so the initial state runs
        // neither lightSelected nor darkSelected. Until the user changes the selection,
        // selectedPolarity matches the saved theme and no preview colors are applied.
        selectorGroup.setOnCheckedChangeListener((radioGroup, id) -> {
            if (id == R.id.rb_polarity_light)
                lightSelected();
            else
                darkSelected();
        });

        return dialog;
    }

    @OnClick(R.id.btn_apply_theme)
    public void onApplyBtnClicked() {
        // Sends whatever selectedPolarity holds at the click: the saved theme if the selection
        // never changed, otherwise the last button the user picked.
        changeListener.onThemePolarityChanged(selectedPolarity);
        dismiss();
    }

    /**
     * Previews dark mode on the dialog itself: sets selectedPolarity to 0, switches the card to
     * the dark background, tints the second instruction's icons and applies the dark text color
     * lists. lightSelected mirrors it step for step, so a view recolored in one must be recolored
     * in the other or switching back leaves it stale.
     */
    private void darkSelected() {
        selectedPolarity = 0;

        rootView.setCardBackgroundColor(getResources().getColor(R.color.colorNeoDark));

        setTextViewDrawableColor(textInstruction2, R.color.colorDivideWhite);

        // From API 23 the two-argument getColorStateList is used with a null theme; older versions
        // have only the one-argument form.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            textTitle.setTextColor(getResources().getColorStateList(R.color.text_primary_dark, null));
            textInstruction1.setTextColor(getResources().getColorStateList(R.color.text_primary_dark, null));
            textInstruction2.setTextColor(getResources().getColorStateList(R.color.text_primary_dark, null));
            textInstruction3.setTextColor(getResources().getColorStateList(R.color.text_primary_dark, null));

            radioDark.setTextColor(getResources().getColorStateList(R.color.text_radio_dark, null));
            radioLight.setTextColor(getResources().getColorStateList(R.color.text_radio_dark, null));
        } else {
            textTitle.setTextColor(getResources().getColorStateList(R.color.text_primary_dark));
            textInstruction1.setTextColor(getResources().getColorStateList(R.color.text_primary_dark));
            textInstruction2.setTextColor(getResources().getColorStateList(R.color.text_primary_dark));
            textInstruction3.setTextColor(getResources().getColorStateList(R.color.text_primary_dark));

            radioDark.setTextColor(getResources().getColorStateList(R.color.text_radio_dark));
            radioLight.setTextColor(getResources().getColorStateList(R.color.text_radio_dark));
        }
    }

    private void lightSelected() {
        selectedPolarity = 1;

        rootView.setCardBackgroundColor(getResources().getColor(R.color.colorCloudyWhite));

        setTextViewDrawableColor(textInstruction2, R.color.colorGreyishBrown);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            textTitle.setTextColor(getResources().getColorStateList(R.color.text_primary_light, null));
            textInstruction1.setTextColor(getResources().getColorStateList(R.color.text_primary_light, null));
            textInstruction2.setTextColor(getResources().getColorStateList(R.color.text_primary_light, null));
            textInstruction3.setTextColor(getResources().getColorStateList(R.color.text_primary_light, null));

            radioDark.setTextColor(getResources().getColorStateList(R.color.text_radio_light, null));
            radioLight.setTextColor(getResources().getColorStateList(R.color.text_radio_light, null));
        } else {
            textTitle.setTextColor(getResources().getColorStateList(R.color.text_primary_light));
            textInstruction1.setTextColor(getResources().getColorStateList(R.color.text_primary_light));
            textInstruction2.setTextColor(getResources().getColorStateList(R.color.text_primary_light));
            textInstruction3.setTextColor(getResources().getColorStateList(R.color.text_primary_light));

            radioDark.setTextColor(getResources().getColorStateList(R.color.text_radio_light));
            radioLight.setTextColor(getResources().getColorStateList(R.color.text_radio_light));
        }
    }

    /**
     * color is a resource id resolved against the TextView's context. Each compound drawable
     * (left, top, right, bottom) gets an SRC_IN filter, which keeps the drawable's shape and
     * replaces its color; empty positions are null and skipped.
     */
    private void setTextViewDrawableColor(TextView textView, int color) {
        for (Drawable drawable : textView.getCompoundDrawables()) {
            if (drawable != null) {
                drawable.setColorFilter(new PorterDuffColorFilter(ContextCompat.getColor(textView.getContext(), color), PorterDuff.Mode.SRC_IN));
            }
        }
    }

    @Override
    protected int getResourceLayout() {
        return R.layout.fragment_theme_polarity_select_dialog;
    }

    /**
     * Theme polarity change listener to notify polarity change event.
     */
    public interface ThemePolarityChangeListener {
        /**
         * Receives 0 for dark or 1 for light, exactly as held in selectedPolarity.
         */
        void onThemePolarityChanged(int selectedPolarity);
    }
}

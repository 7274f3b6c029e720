/*
 * Shows details for the Quran display mode last stored in QuranImagePreference: a capitalised
 * title, the app version, a header background chosen by mode and theme, an HTML description, and a
 * five-row tajwid colour legend. For tajwid modes under the night-mode filter, the legend switches
 * to a different palette. The dialog posts PopupEvent(true) on the EventBus when its view is
 * created. It posts PopupEvent(false) when the view is destroyed, or when tapping the description
 * opens ImageViewerActivity. bindView fills the bound views in onCreateView, and the view to
 * return then comes from the base class.
 */
package com.briritor.app.views.dialogs;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.briritor.app.R;
import com.briritor.app.base.BaseDialogFragment;
import com.briritor.app.data.bus.PopupEvent;
import com.briritor.app.data.preference.QuranImagePreference;
import com.briritor.app.data.preference.UserPreference;
import com.briritor.app.helper.Utils;
import com.briritor.app.views.ImageViewerActivity;

import org.greenrobot.eventbus.EventBus;

public class InfoDetailDialog extends BaseDialogFragment {
    @BindView(R.id.txtName)
    TextView txtName;
    @BindView(R.id.txtDesc)
    TextView txtDesc;
    @BindView(R.id.txtVersion)
    TextView txtVersion;
    @BindView(R.id.rlImgContainer)
    RelativeLayout rlImgContainer;
    @BindView(R.id.imgOrnament)
    ImageView imgOrnament;
    @BindView(R.id.imgQuran)
    ImageView imgQuran;
    @BindView(R.id.viewtajwid)
    View viewTajwid;

    /**
     * Each legend row is a title TextView, a colour swatch View and a text TextView, and
     * setColorText fills all three together. The colour in a field name marks the row slot, not
     * the colour it shows: in night mode, txtRed shows azure.
     */
    @BindView(R.id.txtRedTitle)
    TextView txtRedTitle;
    @BindView(R.id.viewColorREd)
    View viewColorRed;
    @BindView(R.id.txtRed)
    TextView txtRed;

    @BindView(R.id.txtGreenTitle)
    TextView txtGreenTitle;
    @BindView(R.id.viewColorGreen)
    View viewColorGreen;
    @BindView(R.id.txtGreen)
    TextView txtGreen;

    @BindView(R.id.txtCyanTitle)
    TextView txtCyanTitle;
    @BindView(R.id.viewColorCyan)
    View viewColorCyan;
    @BindView(R.id.txtCyan)
    TextView txtCyan;

    @BindView(R.id.txtMarineTitle)
    TextView txtMarineTitle;
    @BindView(R.id.viewColorMarine)
    View viewColorMarine;
    @BindView(R.id.txtMarine)
    TextView txtMarine;

    @BindView(R.id.txtCeriseTitle)
    TextView txtCeriseTitle;
    @BindView(R.id.viewColorCerise)
    View viewColorCerise;
    @BindView(R.id.txtCerise)
    TextView txtCerise;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Announces that the popup is showing. onDestroyView posts the matching false event.
        EventBus.getDefault().post(new PopupEvent(true));
        bindView();
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().post(new PopupEvent(false));
    }

    @OnClick(R.id.txtDesc)
    void showTahsih() {
        // The stored position is lower-cased and then compared case-insensitively, so "indonesia"
        // matches "INDONESIA". Only these three modes open the viewer; a tap in any other mode
        // does nothing.
        String lastPosition = QuranImagePreference.getLastPosition(getContext()).toLowerCase();
        if (lastPosition.equalsIgnoreCase("INDONESIA")
                || lastPosition.equalsIgnoreCase("INDONESIA TAJWID")
                || lastPosition.equalsIgnoreCase("PER AYAT")) {
            // Signals that the popup has closed before handing off. The viewer receives the
            // lower-cased mode under the extra key "click".
            EventBus.getDefault().post(new PopupEvent(false));
            Intent intent = new Intent(getContext(), ImageViewerActivity.class);
            intent.putExtra("click", lastPosition);
            startActivity(intent);
        }
    }

    @Override
    protected int getResourceLayout() {
        return R.layout.fragment_info_detail_dialog;
    }

    private void bindView() {
        // The stored position must be non-null and non-empty, since substring(0, 1) below throws
        // on an empty string.
        String lastPosition = QuranImagePreference.getLastPosition(getContext()).toLowerCase();
        // Capitalises only the first letter. For example, "PER KATA" becomes "per kata" and then
        // "Per kata".
        String title = lastPosition.substring(0, 1).toUpperCase() + lastPosition.substring(1);
        txtName.setText(title);
        txtVersion.setText("Versi rilis      " + Utils.getVersionName(getContext()));
        // Theme 1 hides the ornament and Quran images and uses a flat illustration for each mode
        // as the container background. Other themes keep the images and use a rounded coloured
        // shape. A mode outside the seven listed leaves the layout's own background.
        if (UserPreference.getTheme(getContext()) == 1) {
            imgOrnament.setVisibility(View.GONE);
            imgQuran.setVisibility(View.GONE);
            if (lastPosition.equalsIgnoreCase("INDONESIA"))
                rlImgContainer.setBackgroundResource(R.drawable.ic_quran_indonesia_flat);
            else if (lastPosition.equalsIgnoreCase("INDONESIA TAJWID"))
                rlImgContainer.setBackgroundResource(R.drawable.ic_quran_indo_tajwid_flat);
            else if (lastPosition.equalsIgnoreCase("PER AYAT"))
                rlImgContainer.setBackgroundResource(R.drawable.ic_quran_ayat_flat);
            else if (lastPosition.equalsIgnoreCase("MADINAH"))
                rlImgContainer.setBackgroundResource(R.drawable.ic_quran_madinah_flat);
            else if (lastPosition.equalsIgnoreCase("MADINAH TAJWID"))
                rlImgContainer.setBackgroundResource(R.drawable.ic_quran_madinah_tajwid_flat);
            else if (lastPosition.equalsIgnoreCase("PER KATA"))
                rlImgContainer.setBackgroundResource(R.drawable.ic_quran_kata_flat);
            else if (lastPosition.equalsIgnoreCase("PER KATA TAJWID"))
                rlImgContainer.setBackgroundResource(R.drawable.ic_quran_kata_tajwid_flat);
        } else {
            if (lastPosition.equalsIgnoreCase("INDONESIA"))
                rlImgContainer.setBackgroundResource(R.drawable.bg_shape_reddishpurlple_rounded);
            else if (lastPosition.equalsIgnoreCase("INDONESIA TAJWID"))
                rlImgContainer.setBackgroundResource(R.drawable.bg_shape_lightnavy_rounded);
            else if (lastPosition.equalsIgnoreCase("PER AYAT"))
                rlImgContainer.setBackgroundResource(R.drawable.bg_shape_darkslateblue_rounded);
            else if (lastPosition.equalsIgnoreCase("MADINAH"))
                rlImgContainer.setBackgroundResource(R.drawable.bg_shape_purplishbrown_rounded);
            else if (lastPosition.equalsIgnoreCase("MADINAH TAJWID"))
                rlImgContainer.setBackgroundResource(R.drawable.bg_shape_spruce_rounded);
            else if (lastPosition.equalsIgnoreCase("PER KATA"))
                rlImgContainer.setBackgroundResource(R.drawable.bg_shape_mediumbrown_rounded);
            else if (lastPosition.equalsIgnoreCase("PER KATA TAJWID"))
                rlImgContainer.setBackgroundResource(R.drawable.bg_shape_violetblue_rounded);

        }


        // For an unknown mode desc stays empty, so the description is blank. The three tajwid
        // modes also reveal the tajwid view; in every other mode it keeps its layout visibility.
        String desc = "";
        if (lastPosition.equalsIgnoreCase("INDONESIA"))
            desc = getString(R.string.info_quran_indonesia);
        else if (lastPosition.equalsIgnoreCase("INDONESIA TAJWID")) {
            desc = getString(R.string.info_quran_indonesia_tajwid);
            viewTajwid.setVisibility(View.VISIBLE);
        } else if (lastPosition.equalsIgnoreCase("PER AYAT"))
            desc = getString(R.string.info_quran_per_ayat);
        else if (lastPosition.equalsIgnoreCase("MADINAH"))
            desc = getString(R.string.info_quran_madinah);
        else if (lastPosition.equalsIgnoreCase("MADINAH TAJWID")) {
            desc = getString(R.string.info_quran_madinah_tajwid);
            viewTajwid.setVisibility(View.VISIBLE);
        } else if (lastPosition.equalsIgnoreCase("PER KATA"))
            desc = getString(R.string.info_quran_per_kata);
        else if (lastPosition.equalsIgnoreCase("PER KATA TAJWID")) {
            desc = getString(R.string.info_quran_per_kata_tajwid);
            viewTajwid.setVisibility(View.VISIBLE);
        }

        // The description strings contain markup, so they are parsed as HTML rather than set as
        // plain text.
        txtDesc.setText(Html.fromHtml(desc));

        // The filter name must match "Night Mode" exactly, including case. Only then, and only for
        // the three tajwid modes, does the night palette apply.
        if (QuranImagePreference.getFilterImage(getActivity()).equals("Night Mode")
                && (lastPosition.equalsIgnoreCase("INDONESIA TAJWID")
                || lastPosition.equalsIgnoreCase("MADINAH TAJWID")
                || lastPosition.equalsIgnoreCase("PER KATA TAJWID"))) {
            // Night palette, rows top to bottom: azure, pink, primary, yellow, greenish blue. Each
            // colour comes with its own label and stroke shape.
            setColorText(txtRed, txtRedTitle, viewColorRed, getResources().getColor(R.color.colorAzure), getResources().getString(R.string.biru_cyan), R.drawable.bg_shape_zure_stroke);
            setColorText(txtGreen, txtGreenTitle, viewColorGreen, getResources().getColor(R.color.colorPink), getResources().getString(R.string.pink), R.drawable.bg_shape_pink_stroke);
            setColorText(txtCyan, txtCyanTitle, viewColorCyan, getResources().getColor(R.color.colorPrimary), getResources().getString(R.string.merah), R.drawable.bg_shape_tomato_stroke);
            setColorText(txtMarine, txtMarineTitle, viewColorMarine, getResources().getColor(R.color.colorYellow), getResources().getString(R.string.kuning), R.drawable.bg_shape_yellow_stroke);
            setColorText(txtCerise, txtCeriseTitle, viewColorCerise, getResources().getColor(R.color.colorGreenishBlue), getResources().getString(R.string.hijau), R.drawable.bg_shape_greenishblue_stroke);
        } else {
            // Default palette, rows top to bottom: primary, greenish blue, azure, ultramarine,
            // cerise. For example, the first row gets colorPrimary, the merah label and the tomato
            // stroke shape.
            setColorText(txtRed, txtRedTitle, viewColorRed, getResources().getColor(R.color.colorPrimary), getResources().getString(R.string.merah), R.drawable.bg_shape_tomato_stroke);
            setColorText(txtGreen, txtGreenTitle, viewColorGreen, getResources().getColor(R.color.colorGreenishBlue), getResources().getString(R.string.hijau), R.drawable.bg_shape_greenishblue_stroke);
            setColorText(txtCyan, txtCyanTitle, viewColorCyan, getResources().getColor(R.color.colorAzure), getResources().getString(R.string.biru_cyan), R.drawable.bg_shape_zure_stroke);
            setColorText(txtMarine, txtMarineTitle, viewColorMarine, getResources().getColor(R.color.colorUltraMarine), getResources().getString(R.string.biru_pekat), R.drawable.bg_shape_ultramarine_stroke);
            setColorText(txtCerise, txtCeriseTitle, viewColorCerise, getResources().getColor(R.color.colorCerise), getResources().getString(R.string.ungu), R.drawable.bg_shape_cerise_stroke);

        }
    }

    /**
     * Applies one legend row. The title gets the colour as text colour, the label text and a
     * stroke background. The text view gets the same colour, and the swatch is filled with it.
     */
    private void setColorText(TextView txtColor, TextView txtInfo, View viewColor,
                              int color, String title_color, int background) {
        txtInfo.setTextColor(color);
        txtInfo.setText(title_color);
        // setBackground exists only from API 16 (Jelly Bean). Older devices set the same drawable
        // through setBackgroundDrawable.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN)
            txtInfo.setBackground(ContextCompat.getDrawable(getActivity(), background));
        else txtInfo.setBackgroundDrawable(ContextCompat.getDrawable(getActivity(), background));
        txtColor.setTextColor(color);
        viewColor.setBackgroundColor(color);
    }

}

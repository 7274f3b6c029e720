/*
 * Shows an information page for one Quran edition. The edition key comes from the launching intent
 * or, failing that, from the last saved position. That key picks the cover image, the title, an
 * HTML description, the waqaf guide text and the rows given to WaqafAdapter. onCreate resolves the
 * key and a display filter, calls loadData to fill the views, then calls validateDarkMode to
 * recolour them; the same filter string also reaches the adapter. The key is kept in mType so the
 * tahsih tap can open ImageViewerActivity for the edition on screen.
 */
package com.briritor.app.views;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.briritor.app.R;
import com.briritor.app.base.BaseActivity;
import com.briritor.app.data.WaqafLaw;
import com.briritor.app.data.bus.PopupEvent;
import com.briritor.app.data.preference.QuranFontBasePreference;
import com.briritor.app.data.preference.QuranImagePreference;
import com.briritor.app.helper.Dummy;
import com.briritor.app.helper.GlideApp;
import com.briritor.app.helper.Utils;
import com.briritor.app.views.adapters.WaqafAdapter;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

public class InfoDetailQuranActivity extends BaseActivity {

    @BindView(R.id.txtTypeQuran)
    TextView txtQuran;

    @BindView(R.id.imgTitleInfoWaqaf)
    ImageView imgTitleInfoWaqaf;

    @BindView(R.id.imgBg)
    ImageView imgBg;

    @BindView(R.id.imgQuran)
    ImageView imgQuran;

    @BindView(R.id.txtTitleWaqaf)
    TextView txtTitleWaqaf;

    @BindView(R.id.txtTitleTipsWaqaf)
    TextView txtTitleTipsWaqaf;

    @BindView(R.id.txtVersion)
    TextView txtVersion;

    @BindView(R.id.txtTahsih)
    TextView txtTahsih;

    @BindView(R.id.txtTipsWaqaf)
    TextView txtTipsWaqaf;

    @BindView(R.id.txtQuranDesc)
    TextView txtQuranDesc;

    @BindView(R.id.viewGradient)
    View viewGradient;

    @BindView(R.id.lnWaqafTips)
    View lnWaqafTips;

    @BindView(R.id.lnMain)
    View lnMain;

    @BindView(R.id.mScroll)
    NestedScrollView mScroll;

    @BindView(R.id.mRecycler)
    RecyclerView mRecycler;

    /**
     * Intent extra key carrying the edition name; its value is compared ignoring case against the
     * names tested in loadData.
     */
    public static final String EXTRA_TYPE = "quran_type";

    /**
     * Edition key as resolved in onCreate, read later by tahsihListener.
     */
    private String mType;

    @Override
    protected int getResourceLayout() {
        return R.layout.activity_info_detail_quran;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Bundle bundle = getIntent().getExtras();
        String type = null;
        if (bundle != null) type = bundle.getString(EXTRA_TYPE);
        // Without an extra, the last saved position is used, lowercased; later comparisons use
        // equalsIgnoreCase, so either case matches.
        if (type == null) type = QuranImagePreference.getLastPosition(mContext).toLowerCase();
        mType = type;

        String filter = QuranImagePreference.getFilterImage(this);

        // The per-ayat edition ignores the image filter preference and follows the Quran font
        // night mode setting instead, giving exactly "Night Mode" or "Light Mode".
        if (type.equalsIgnoreCase("PER AYAT")) {
            if (QuranFontBasePreference.getQuranNightMode(this)) filter = "Night Mode";
            else filter = "Light Mode";
        }

        GlideApp.with(this).load(R.drawable.ic_bg_quran_tajwid).into(imgBg);

        loadData(type, filter);
        validateDarkMode(filter);
    }

    /**
     * type must be non-empty, because the title is built with substring(0, 1). An unrecognised
     * type leaves the image as the layout sets it, the description empty and the tahsih link
     * hidden.
     */
    private void loadData(@NonNull String type, @NonNull String filter) {
        ArrayList<WaqafLaw> waqafList = Dummy.waqafList(this);
        String tips = getString(R.string.panduan_waqaf_indonesia);
        // Only the first character is uppercased: "madinah tajwid" becomes "Madinah tajwid", while
        // "MADINAH" stays as it is.
        String title = type.substring(0, 1).toUpperCase() + type.substring(1);

        if (type.equalsIgnoreCase("INDONESIA")) {
            imgQuran.setImageResource(R.drawable.ic_quran_indonesia_flat);
        } else if (type.equalsIgnoreCase("INDONESIA TAJWID")) {
            imgQuran.setImageResource(R.drawable.ic_quran_indo_tajwid_flat);
        } else if (type.equalsIgnoreCase("PER AYAT")) {
            imgQuran.setImageResource(R.drawable.ic_quran_ayat_flat);
        } else if (type.equalsIgnoreCase("MADINAH")) {
            imgQuran.setImageResource(R.drawable.ic_quran_madinah_flat);
        } else if (type.equalsIgnoreCase("MADINAH TAJWID")) {
            imgQuran.setImageResource(R.drawable.ic_quran_madinah_tajwid_flat);
        } else if (type.equalsIgnoreCase("PER KATA")) {
            imgQuran.setImageResource(R.drawable.ic_quran_kata_flat);
        } else if (type.equalsIgnoreCase("PER KATA TAJWID")) {
            imgQuran.setImageResource(R.drawable.ic_quran_kata_tajwid_flat);
        }

        // Hidden first, then shown only for the Indonesia, Indonesia tajwid and per-ayat editions,
        // the same three that tahsihListener acts on.
        txtTahsih.setVisibility(View.GONE);
        String info = "";
        if (type.equalsIgnoreCase("INDONESIA")) {
            info = getString(R.string.info_quran_indonesia);
            txtTahsih.setVisibility(View.VISIBLE);
        } else if (type.equalsIgnoreCase("INDONESIA TAJWID")) {
            info = getString(R.string.info_quran_indonesia_tajwid);
            txtTahsih.setVisibility(View.VISIBLE);
        } else if (type.equalsIgnoreCase("PER AYAT")) {
            info = getString(R.string.info_quran_per_ayat);
            txtTahsih.setVisibility(View.VISIBLE);
        } else if (type.equalsIgnoreCase("MADINAH")) {
            info = getString(R.string.info_quran_madinah);
        } else if (type.equalsIgnoreCase("MADINAH TAJWID")) {
            info = getString(R.string.info_quran_madinah_tajwid);
        } else if (type.equalsIgnoreCase("PER KATA")) {
            info = getString(R.string.info_quran_per_kata);
        } else if (type.equalsIgnoreCase("PER KATA TAJWID")) {
            info = getString(R.string.info_quran_per_kata_tajwid);
        }

        // Both Madinah editions switch to the Madinah guide text and drop the fifth waqaf entry
        // (index 4), so the list from Dummy.waqafList must hold at least five items here.
        if (type.equalsIgnoreCase("MADINAH TAJWID") || type.equalsIgnoreCase("MADINAH")) {
            tips = getString(R.string.panduan_waqaf_madinah);
            waqafList.remove(4);
        }

        String version = "Versi " + Utils.getVersionName(mContext);
        txtVersion.setText(version);
        txtTipsWaqaf.setText(tips);
        txtQuran.setText(String.format("Al-Quran %s", title));
        txtQuranDesc.setText(Utils.displayHTML(info));

        initRecyclerViewList(mRecycler);

        WaqafAdapter adapter = new WaqafAdapter(waqafList, filter);
        // The list is made unfocusable and focus is then requested on the scroll view, so focus
        // lands on the scroll view rather than on the list.
        mRecycler.setFocusable(false);
        mRecycler.setAdapter(adapter);

        mScroll.requestFocus();
    }

    /**
     * Applies dark colours only when filter equals "Night Mode" exactly (case-sensitive); for any
     * other filter the layout's own colours are left untouched.
     */
    private void validateDarkMode(@NonNull String filter) {
        if (filter.equals("Night Mode")) {
            int colorDark = ContextCompat.getColor(mContext, R.color.colorDarkMode);
            int colorDarkBlue = ContextCompat.getColor(mContext, R.color.colorDarkBlue7);
            int colorGreyWhite = ContextCompat.getColor(mContext, R.color.colorGreyWhite);

            Drawable drawable = ContextCompat.getDrawable(mContext, R.drawable.bg_rounded_dark_theme);

            txtTitleWaqaf.setBackgroundColor(colorDark);

            txtTitleWaqaf.setTextColor(colorGreyWhite);
            txtTipsWaqaf.setTextColor(colorGreyWhite);
            txtTitleTipsWaqaf.setTextColor(colorGreyWhite);
            txtVersion.setTextColor(colorGreyWhite);

            lnMain.setBackgroundColor(colorDarkBlue);
            lnWaqafTips.setBackground(drawable);
            mScroll.setBackgroundColor(colorDarkBlue);
        }
    }

    /**
     * Posts PopupEvent(false) on the default EventBus before opening the image viewer with the
     * lowercased edition under the "click" extra; taps for any other edition do nothing.
     */
    @OnClick(R.id.txtTahsih)
    void tahsihListener() {
        // The type is the one resolved in onCreate, so it matches the edition shown.
        String type = mType.toLowerCase();
        if (type.equalsIgnoreCase("INDONESIA") || type.equalsIgnoreCase("INDONESIA TAJWID") ||
                type.equalsIgnoreCase("PER AYAT")) {
            EventBus.getDefault().post(new PopupEvent(false));
            Intent intentImage = new Intent(mContext, ImageViewerActivity.class);
            intentImage.putExtra("click", type);
            startActivity(intentImage);
        }
    }
}

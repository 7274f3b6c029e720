/*
 * Shows one entry in a dialog, built from four strings: level, name, type and logo. newInstance
 * packs them into a Bundle, and onCreate reads them back. onCreateView then picks one of three
 * looks: an individual medal card, an organization medal card with a logo, or a coloured level
 * icon. It also builds the localized level name that fills the title.
 */
package com.briritor.app.views.wof;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.TextViewCompat;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.briritor.app.R;
import com.briritor.app.base.BaseDialogFragment;

import de.hdodenhof.circleimageview.CircleImageView;

public class WofDetailDialog extends BaseDialogFragment {

    @BindView(R.id.imgBackground)
    ImageView imgBackground;

    @BindView(R.id.imgLogo)
    ImageView imgLogo;

    @BindView(R.id.txtName)
    TextView txtName;

    @BindView(R.id.containerIcon)
    RelativeLayout containerIcon;

    @BindView(R.id.containerMedal)
    RelativeLayout containerMedal;

    @BindView(R.id.txtNameDetail)
    TextView txtNameDetail;

    @BindView(R.id.txtTitle)
    TextView txtTitle;

    @BindView(R.id.txtNameCompany)
    TextView txtNameCompany;

    @BindView(R.id.imgIconBackground)
    CircleImageView imgIconBackground;

    /**
     * Bundle keys shared by newInstance and onCreate, so both must use the same constants.
     */
    private static final String LEVEL = "level";
    private static final String NAME = "name";
    private static final String TYPE = "type";
    private static final String LOGO = "logo";

    private String level;
    private String name;
    private String type;
    private String logo;

    public WofDetailDialog() {
        // Required empty public constructor
    }

    /**
     * Values travel in the arguments Bundle so they survive the fragment being recreated through
     * the empty constructor.
     */
    public static WofDetailDialog newInstance(String level, String name, String type, String logo) {
        WofDetailDialog fragment = new WofDetailDialog();
        Bundle args = new Bundle();
        args.putString(LEVEL, level);
        args.putString(NAME, name);
        args.putString(TYPE, type);
        args.putString(LOGO, logo);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Create the dialog through newInstance: onCreateView calls equals on type and level, so
        // both must be non-null.
        if (getArguments() != null) {
            level = getArguments().getString(LEVEL);
            name = getArguments().getString(NAME);
            type = getArguments().getString(TYPE);
            logo = getArguments().getString(LOGO);
        }

    }

    @Override
    protected int getResourceLayout() {
        return R.layout.fragment_wof_item_dialog;
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Autosizes txtName from 1 to 11 in steps of 1 before any branch runs.
        TextViewCompat.setAutoSizeTextTypeUniformWithConfiguration(txtName, 1, 11, 1, 1);

        String levelName = "";

        // The medal look needs both a matching type and a gold, silver or bronze level. Any other
        // pair falls through to the icon branch.
        if (type.equals("individu") && (level.equals("gold") || level.equals("silver") || level.equals("bronze"))) {
            imgLogo.setVisibility(View.GONE);
            containerMedal.setVisibility(View.VISIBLE);
            containerIcon.setVisibility(View.GONE);

            txtName.setVisibility(View.VISIBLE);
            txtName.setText(name);
            TextViewCompat.setAutoSizeTextTypeUniformWithConfiguration(txtName, 1, 11, 1, 1);

            // Each medal level loads its own background drawable and sets levelName to the
            // matching emas, perak or perunggu string.
            switch (level) {
                case "gold":
                    Glide.with(mContext).load(R.drawable.gold_fame_individual_min).into(imgBackground);
                    levelName = getString(R.string.emas);
                    break;
                case "silver":
                    Glide.with(mContext).load(R.drawable.silver_fame_individual_min).into(imgBackground);
                    levelName = getString(R.string.perak);
                    break;
                case "bronze":
                    Glide.with(mContext).load(R.drawable.bronze_fame_individual_min).into(imgBackground);
                    levelName = getString(R.string.perunggu);
                    break;
            }

        } else if (type.equals("organization") && (level.equals("gold") || level.equals("silver") || level.equals("bronze"))) {
            imgLogo.setVisibility(View.VISIBLE);
            containerMedal.setVisibility(View.VISIBLE);
            containerIcon.setVisibility(View.GONE);

            txtName.setVisibility(View.GONE);
            txtNameCompany.setText(name);
            TextViewCompat.setAutoSizeTextTypeUniformWithConfiguration(txtNameCompany, 1, 11, 1, 1);

            switch (level) {
                case "gold":
                    Glide.with(mContext).load(R.drawable.gold_fame_company_min).into(imgBackground);
                    levelName = getString(R.string.emas);
                    break;
                case "silver":
                    Glide.with(mContext).load(R.drawable.silver_fame_company_min).into(imgBackground);
                    levelName = getString(R.string.perak);
                    break;
                case "bronze":
                    Glide.with(mContext).load(R.drawable.bronze_fame_company_min).into(imgBackground);
                    levelName = getString(R.string.perunggu);
                    break;
            }

            // The logo string is passed to Glide as given and loaded into imgLogo.
            Glide.with(mContext).load(logo).into(imgLogo);
        } else {
            imgLogo.setVisibility(View.GONE);
            containerMedal.setVisibility(View.GONE);
            containerIcon.setVisibility(View.VISIBLE);

            // level1, level2 and level3 map to brown, green and yellow backgrounds with the
            // perunggu, perak and emas strings. Example: "gold" with a type other than the two
            // above reaches here, matches no case, and levelName stays empty.
            switch (level) {
                case "level1":
                    imgIconBackground.setImageResource(R.color.colorDarkBrown);
                    levelName = getString(R.string.perunggu);
                    break;
                case "level2":
                    imgIconBackground.setImageResource(R.color.colorDarkGreen);
                    levelName = getString(R.string.perak);
                    break;
                case "level3":
                    imgIconBackground.setImageResource(R.color.colorDarkYellow);
                    levelName = getString(R.string.emas);
                    break;
            }
        }

        String title = "";

        // Levels outside level1 to level3 use wof_detail_title, and those three use
        // wof_other_detail_title; both take levelName as the format argument. Example:
        // organization with silver gives wof_detail_title filled with the perak string.
        if (!level.equals("level3") && !level.equals("level2") && !level.equals("level1")) {
            title = getString(R.string.wof_detail_title, levelName);
        } else {
            title = getString(R.string.wof_other_detail_title, levelName);
        }

        txtNameDetail.setText(name);

        // The title autosizes up to 14, larger than the limit of 11 used for the names.
        TextViewCompat.setAutoSizeTextTypeUniformWithConfiguration(txtTitle, 1, 14, 1, 1);
        txtTitle.setText(title);

        return super.onCreateView(inflater, container, savedInstanceState);
    }
}

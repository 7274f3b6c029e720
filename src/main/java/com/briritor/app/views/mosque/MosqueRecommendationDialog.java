/*
 * Shows a dialog for one mosque, passed in as a fragment argument, with its name and buttons to
 * recommend, claim or close. onCreate reads the mosque and attaches a MosquePresenter.
 * onCreateView fills in the title and disables the recommend button if the mosque is already
 * recommended. Recommend sends the mosque id to the presenter and dismisses at once, without
 * waiting for a result. Claim opens RegisterMosqueActivity in claim mode. The MosqueView callbacks
 * here have no bodies, so presenter results do not change this dialog.
 */
package com.briritor.app.views.mosque;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindDrawable;
import butterknife.BindView;
import butterknife.OnClick;

import com.briritor.app.R;
import com.briritor.app.base.BaseDialogFragment;
import com.briritor.app.data.Groups;
import com.briritor.app.data.Mosque;
import com.briritor.app.presenters.MosquePresenter;

import java.util.List;

public class MosqueRecommendationDialog extends BaseDialogFragment implements MosqueView {
    /**
     * Argument key under which newInstance stores the mosque.
     */
    private static final String ARG_PARAM1 = "param1";

    @BindView(R.id.btnRecommendation) Button btnRecommendation;
    @BindView(R.id.txtTitle) TextView txtTitle;

    @BindDrawable(R.drawable.bg_shape_gray_rounded) Drawable bgInactive;

    private MosquePresenter presenter;
    private Mosque mosque;

    public MosqueRecommendationDialog() {
        // Required empty public constructor
    }

    /**
     * The mosque goes into the fragment's arguments Bundle, which the framework restores when it
     * recreates the fragment.
     */
    public static MosqueRecommendationDialog newInstance(Mosque param1) {
        MosqueRecommendationDialog fragment = new MosqueRecommendationDialog();
        Bundle args = new Bundle();
        args.putParcelable(ARG_PARAM1, param1);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // Without arguments the mosque stays null, while onCreateView reads it, so the dialog
            // has to be built through newInstance.
            mosque = getArguments().getParcelable(ARG_PARAM1);
        }
        presenter = new MosquePresenter(mContext);
        presenter.attachView(this);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        // don't dim the content behind the dialog
        dialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        return dialog;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The bound fields are read only after the super call returns.
        View view = super.onCreateView(inflater, container, savedInstanceState);

        txtTitle.setText(mosque.getName());
        // An already recommended mosque gets a disabled button with the gray rounded background,
        // the same resource that bgInactive holds.
        if (mosque.isRecommend()) {
            btnRecommendation.setEnabled(false);
            btnRecommendation.setBackgroundResource(R.drawable.bg_shape_gray_rounded);
        }

        return view;
    }

    @OnClick(R.id.btnRecommendation) void recommendationListener() {
        // The request is sent and the dialog dismissed right away; the recommendation callbacks
        // below have no bodies, so the result is not shown here.
        presenter.recommendMosque(mosque.getId());
        getDialog().dismiss();
    }

    @OnClick(R.id.btnClose) void closeListener() {
        getDialog().dismiss();
    }

    @OnClick(R.id.btnClaim) void claimListener() {
        Intent intent = new Intent(mContext, RegisterMosqueActivity.class);
        // Passing ClaimMosqueFragment's name as the type makes RegisterMosqueActivity open its
        // claim screen, because any type other than RegisterMosqueFragment's name selects claim
        // there.
        intent.putExtra(RegisterMosqueActivity.TYPE_FRAGMENT, ClaimMosqueFragment.class.getCanonicalName());
        intent.putExtra(RegisterMosqueActivity.DATA_MOSQUE, mosque);
        startActivity(intent);
        getDialog().dismiss();
    }

    @Override protected int getResourceLayout() {
        return R.layout.fragment_mosque_recommendation_dialog;
    }

    /**
     * Empty bodies from here on exist only to fulfil MosqueView.
     */
    @Override public void onSearch(List<Mosque> mosques) {

    }

    @Override public void onGroupsFailed(String errorMessage) {

    }

    @Override public void onRegisterSuccess(String message) {

    }

    @Override public void onRegisterFailed(String errorMessage) {

    }

    @Override public void onClaimSuccess(String message) {

    }

    @Override public void onClaimFailed(String errorMessage) {

    }

    @Override public void onReportSuccess(String message) {

    }

    @Override public void onReportFailed(String errorMessage) {

    }

    @Override public void onLoadGroups(List<Groups> groups) {

    }

    @Override public void onRecommendationSuccess(List<Mosque> data) {

    }

    @Override public void onRecommendationFailed(String errorMessage) {

    }

    @Override public void onSearchFailed(String errorMessage) {

    }
}

/*
 * Shows the details of one logged reading session in a bottom sheet themed by the user's theme
 * setting, and lets the owner of the log resume reading where it ended. newInstance packs the
 * ProfileActivities record and a user id into the arguments. onCreate unpacks them and attaches a
 * DetailActivitiesPresenter to this view. onCreateView fills the text views from the record, shows
 * btnSend only for the owner, then asks the presenter for the activity by id, and onSuccess may
 * later replace the page range text with the returned page list.
 */
package com.briritor.app.views.bottomsheet;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.common.base.Optional;
import com.google.gson.Gson;
import com.briritor.app.R;
import com.briritor.app.base.BaseBottomSheetDialog;
import com.briritor.app.data.network.ProfileActivities;
import com.briritor.app.data.preference.QuranImagePreference;
import com.briritor.app.data.preference.UserPreference;
import com.briritor.app.helper.ContentUtils;
import com.briritor.app.helper.TimeFormat;
import com.briritor.app.helper.Utils;
import com.briritor.app.presenters.DetailActivitiesPresenter;
import com.briritor.app.views.profile.ActivitiesDetailView;

import java.util.Locale;

import timber.log.Timber;

public class LogDetailBottomFragment extends BaseBottomSheetDialog implements ActivitiesDetailView {

    @BindView(R.id.txtSurahName)
    TextView txtSurahName;

    @BindView(R.id.txtTotalTilawah)
    TextView txtTotalTilawah;

    @BindView(R.id.txtTotalPoint)
    TextView txtTotalPoint;

    @BindView(R.id.txtNoHalaman)
    TextView txtNoHalaman;

    @BindView(R.id.txtDuration)
    TextView txtDuration;

    @BindView(R.id.txtDateTime)
    TextView txtDateTime;

    @BindView(R.id.btnSend)
    Button btnSend;

    public static final String EXTRA_LOG = "EXTRA_LOG";

    private ProfileActivities data;
    private String logUserId;
    private DetailActivitiesPresenter presenter;

    @Override
    protected Dialog setupDialog(View contentView) {
        // A theme value of 0 selects the black bottom sheet style; any other value selects the
        // default style.
        if (UserPreference.getTheme(mContext) == 0) {
            BottomSheetDialog dialog = new BottomSheetDialog(mContext, R.style.BottomSheetDialogBlackTheme);
            dialog.setContentView(contentView);
            return dialog;
        } else {
            BottomSheetDialog dialog = new BottomSheetDialog(mContext, R.style.BottomSheetDialogTheme);
            dialog.setContentView(contentView);
            return dialog;
        }
    }

    public static LogDetailBottomFragment newInstance(ProfileActivities data, String userId) {
        Bundle bundle = new Bundle();
        bundle.putParcelable(EXTRA_LOG, data);
        bundle.putString("user_id", userId);
        LogDetailBottomFragment fragment = new LogDetailBottomFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            data = getArguments().getParcelable(EXTRA_LOG);
            logUserId = getArguments().getString("user_id");

            Log.d("DETILLOG", "data: " + new Gson().toJson(data));

            // The presenter is created and attached here, before onCreateView issues its request,
            // and it is detached in onDestroy.
            presenter = new DetailActivitiesPresenter(getActivity());
            presenter.attachView(this);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);

        String userId = UserPreference.getUserId(mContext);
        Timber.i("USER ID : "+userId + " == "+logUserId);

        String surahNames = TextUtils.join(", ", data.getSurahNameList());
        // Example: pageStart 5 and pageEnd 12 give "5 - 12 Halaman"; onSuccess may overwrite this
        // text later.
        String noHalaman = data.getPageStart() + " - " + data.getPageEnd() + " Halaman";
        String totalPoint = Utils.formatNumber(data.getPoin());
        // createdAt goes through Long.valueOf before the date format, and the two times are
        // formatted separately, giving text shaped as "date / start - end".
        String dateTime = String.format("%s / %s - %s", Utils.dfMasehiDialog.format(Long.valueOf(data.getCreatedAt())), TimeFormat.timeHourMinuteFormat(data.getStartedAt()), TimeFormat.timeHourMinuteFormat(data.getEndedAt()));
        long milis = data.getTotalDuration();
        String time = Utils.getDuration(getActivity(), milis);
        txtDuration.setText(time);
        txtDateTime.setText(dateTime);
        txtTotalPoint.setText(totalPoint);
        txtSurahName.setText(surahNames);
        txtNoHalaman.setText(noHalaman);

        // Example: a total of 20 pages shows "20 hlm".
        txtTotalTilawah.setText(String.format(Locale.ENGLISH, "%s hlm", data.getTotalPages()));

        // The send button is shown when the stored user id equals the log's user id ignoring case,
        // or when the log's user id was passed as "me"; otherwise GONE removes it from the layout.
        if (userId.equalsIgnoreCase(logUserId) || logUserId.equalsIgnoreCase("me")){
            btnSend.setVisibility(View.VISIBLE);
        }else {
            btnSend.setVisibility(View.GONE);
        }

        // The request is sent after the views are filled, so onSuccess can update txtNoHalaman in
        // place.
        presenter.getActivitites(data.getId());

        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @OnClick(R.id.btnSend)
    void sendListener() {
        // The converted quran type label both picks which reader opens and keys the saved last
        // page.
        String quran_type = ContentUtils.convertQuranTypeCode(data.getQuranType());
        QuranImagePreference.setQuran(mContext, quran_type);

        // For "PER AYAT", the activity for action read_quran_font opens at pageEnd. Every other
        // type first stores pageEnd as that type's last page, then opens action read_quran with
        // the type under QURAN_LAST.
        if (quran_type.equals("PER AYAT")) {
            Intent targetSub = new Intent("read_quran_font");
            targetSub.putExtra("extra_page", data.getPageEnd());
            startActivity(targetSub);
        } else {

            QuranImagePreference.setLastPage(mContext, quran_type, data.getPageEnd());

            Intent intent = new Intent("read_quran");
            intent.putExtra("QURAN_LAST", quran_type);
            startActivity(intent);
        }
    }

    @Override
    protected int getResourceLayout() {
        return R.layout.fragment_log_detail_bottom;
    }

    @Override
    public void onDestroy() {
        // presenter is null when the fragment was created without arguments, hence the check.
        if (presenter != null) {
            presenter.detachView();
        }
        super.onDestroy();
    }

    /**
     * The progress and failure callbacks are left empty, so a failed request keeps the initial
     * page range on screen.
     */
    @Override
    public void showProgress() {

    }

    @Override
    public void onConnectionFailed() {

    }

    @Override
    public void onSuccess(ProfileActivities data) {
        // Only a non-empty page list replaces the text; a null or empty list leaves the "pageStart
        // - pageEnd Halaman" range set in onCreateView.
        if (data.getArrayPages() != null && data.getArrayPages().size() > 0) {
            this.data.setArrayPages(data.getArrayPages());
            // Example: pages [3, 4, 7] give "3, 4, 7".
            String join = TextUtils.join(", ", this.data.getArrayPages());
            Timber.i("LIST HALAMAN > "+join);

            join = Optional.fromNullable(join).or("-");

            txtNoHalaman.setText(join);
            txtNoHalaman.requestLayout();
        }
    }

    @Override
    public void onFailed() {

    }

    @Override
    public void dismissProgress() {

    }
}

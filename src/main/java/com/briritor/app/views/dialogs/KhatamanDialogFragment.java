/*
 * Summarizes the user's current khataman progress and offers the next step. After the base class
 * produces the view, setKhatamanView reads the progress from ReadingRules.hasKhataman and fills
 * the texts, icon, progress bar and button label for the status "progress", "success" or anything
 * else. progressListener branches on the same status in khatamanProgress to choose where the
 * button leads: back into a reader at the page after the last one read, to DoaKhatamanActivity, or
 * to registering a new khataman. The dialog is dismissed after any button press.
 */
package com.briritor.app.views.dialogs;

import android.content.Intent;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.widget.TextViewCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.briritor.app.R;
import com.briritor.app.base.BaseDialogFragment;
import com.briritor.app.data.KhatamanProgress;
import com.briritor.app.data.bus.NoProfileEvent;
import com.briritor.app.data.preference.QuranImagePreference;
import com.briritor.app.data.preference.UserPreference;
import com.briritor.app.helper.ContentUtils;
import com.briritor.app.helper.ReadingRules;
import com.briritor.app.helper.Utils;
import com.briritor.app.views.home.HomeActivity;
import com.briritor.app.views.khataman.DoaKhatamanActivity;
import com.briritor.app.views.quran_fontbase.QuranFontBaseActivity;
import com.briritor.app.views.quran_image.QuranImageActivity;

import java.util.Calendar;

import org.greenrobot.eventbus.EventBus;

public class KhatamanDialogFragment extends BaseDialogFragment {

    @BindView(R.id.mProgress)
    ProgressBar progressBar;
    @BindView(R.id.imgStateProgress)
    ImageView imgStateProgress;
    @BindView(R.id.txtProgress)
    TextView txtProgress;
    @BindView(R.id.txtDuration)
    TextView txtDuration;
    @BindView(R.id.txtPage)
    TextView txtPage;
    @BindView(R.id.btnReadProgress)
    Button btnProgress;
    @BindView(R.id.containerProgress)
    LinearLayout containerProgress;
    @BindView(R.id.imgSync)
    ImageView imgSync;
    /**
     * Filled by setKhatamanView and read again by progressListener, so the button acts on the same
     * snapshot the dialog shows.
     */
    private KhatamanProgress khatamanProgress;

    public static KhatamanDialogFragment newInstance() {
        return new KhatamanDialogFragment();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // setKhatamanView runs only after the base class has returned the view, and it also sets
        // khatamanProgress, which progressListener later needs.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        setKhatamanView();
        return view;
    }

    private void setKhatamanView() {
        long now = Calendar.getInstance().getTimeInMillis();
        khatamanProgress = ReadingRules.hasKhataman(mContext);
        // The last argument is TypedValue.COMPLEX_UNIT_DIP, so the text shrinks from 12dp down to
        // 1dp in 1dp steps to fit.
        TextViewCompat.setAutoSizeTextTypeUniformWithConfiguration(txtProgress, 1, 12, 1, TypedValue.COMPLEX_UNIT_DIP);
        // days counts from the start date to now; it and getDuration are the two arguments of the
        // khatam_progress text, for example 5 and 30.
        int days = Utils.countDaysFrom(khatamanProgress.getDateFrom(), now);
        // Today's page target, compared below with the total pages read.
        int captationPage = khatamanProgress.getTodayPages();
        txtDuration.setText(getString(R.string.khatam_progress, days, khatamanProgress.getDuration()));
        txtPage.setText(getString(R.string.read_progress_page, khatamanProgress.getTotalPage()));
        // The bar is set straight to the total page count, with no scaling.
        progressBar.setProgress(khatamanProgress.getTotalPage());
        // The sync icon is visible only while the progress has not been sent.
        imgSync.setVisibility(khatamanProgress.isSent() ? View.GONE : View.VISIBLE);

        if ("progress".equalsIgnoreCase(khatamanProgress.getStatus())) {
            // Behind target: with totalPage 8 and captationPage 10 the warning icon shows and the
            // text gets 10 - 8 = 2 pages still to read; at 10 or more the check icon and success
            // text show instead.
            if (khatamanProgress.getTotalPage() < captationPage) {
                Glide.with(this).load(R.drawable.ic_warning).into(imgStateProgress);
                txtProgress.setText(getString(R.string.read_daily_target, captationPage - khatamanProgress.getTotalPage()));
            } else {
                Glide.with(this).load(R.drawable.ic_check).into(imgStateProgress);
                txtProgress.setText(getString(R.string.read_daily_success));
            }
            btnProgress.setText(getString(R.string.lanjut_khataman));
        } else if ("success".equalsIgnoreCase(khatamanProgress.getStatus())) {
            // Finished: the duration text is replaced, the progress row is hidden, and the button
            // reads mulai_khataman_lagi once isReadDoa is true, doa_khatam_quran otherwise.
            Glide.with(this).load(R.drawable.ic_check).into(imgStateProgress);
            txtProgress.setText(getString(R.string.read_success));
            txtDuration.setText(R.string.alhamdulillah);

            btnProgress.setText(R.string.doa_khatam_quran);

            if (khatamanProgress.isReadDoa()) {
                btnProgress.setText(R.string.mulai_khataman_lagi);
            } else {
                btnProgress.setText(getString(R.string.doa_khatam_quran));
            }

            containerProgress.setVisibility(View.GONE);
        } else {
            // Any other status falls here, null included, because the literal is the receiver of
            // equalsIgnoreCase; the dialog shows the failed state and offers to start again.
            Glide.with(this).load(R.drawable.ic_warning).into(imgStateProgress);
            txtProgress.setText(getString(R.string.read_failed));
            txtDuration.setText(R.string.gagal_khatam);
            btnProgress.setText(getString(R.string.mulai_khataman_lagi));
        }
    }

    @OnClick(R.id.btnReadProgress)
    public void progressListener() {
        Intent i;
        if ("progress".equalsIgnoreCase(khatamanProgress.getStatus())) {
            FirebaseAnalytics.getInstance(mContext).logEvent("CONTINUE_KHATAMAN", null);
            // A "font_ayat" type sets the reader preference to "PER AYAT" and opens
            // QuranFontBaseActivity at getLastPage() + 1, so a last page of 40 reopens at 41.
            if (khatamanProgress.getQuranType().equalsIgnoreCase("font_ayat")) {
                QuranImagePreference.setQuran(mContext, "PER AYAT");
                i = new Intent(mContext, QuranFontBaseActivity.class);
                i.putExtra("extra_page", khatamanProgress.getLastPage() + 1);
                i.putExtra("extra_khataman", true);
            } else {
                // Other types are mapped by ContentUtils.convertQuranTypeCode; that code becomes
                // the reader preference, the QURAN_LAST extra and the key under which the next
                // page is saved before QuranImageActivity starts.
                String quranType = ContentUtils.convertQuranTypeCode(khatamanProgress.getQuranType());
                QuranImagePreference.setQuran(mContext, quranType);
                i = new Intent(mContext, QuranImageActivity.class);
                i.putExtra("QURAN_LAST", quranType);
                i.putExtra("extra_khataman", true);
                QuranImagePreference.setLastPage(mContext, quranType, khatamanProgress.getLastPage() + 1);
            }
            startActivity(i);
        } else if ("success".equalsIgnoreCase(khatamanProgress.getStatus())) {
            // After success, a read doa leads straight to a new registration; otherwise
            // DoaKhatamanActivity opens first.
            if (khatamanProgress.isReadDoa()) {
                registerKhataman();
            } else {
                i = new Intent(mContext, DoaKhatamanActivity.class);
                startActivity(i);
            }
        } else {
            registerKhataman();
        }
        // Reached on every branch, so the dialog always closes once the button has been handled.
        dismiss();
    }

    public void registerKhataman() {
        // Anonymous users get a toast and a NoProfileEvent tagged "khataman" on the default
        // EventBus instead of registering; other users are passed to the hosting HomeActivity's
        // registerKhataman with a null argument.
        if (UserPreference.isAnonym(mContext)) {
            showToastLong(mContext.getString(R.string.error_need_login));
            EventBus.getDefault().post(new NoProfileEvent("khataman"));
        } else {
            ((HomeActivity) getActivity()).registerKhataman(null);
        }
        dismiss();
    }

    @Override
    protected int getResourceLayout() {
        return R.layout.fragment_khataman;
    }
}

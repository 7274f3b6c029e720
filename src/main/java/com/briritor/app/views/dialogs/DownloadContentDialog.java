/*
 * Shows a popup offering to download a Quran image set, chosen by type and a dark flag, along with
 * its size and an optional partner banner. Showing the popup posts PopupEvent(true) on the
 * EventBus. PopupEvent(false) is then posted by the download button or, if that did not run, by
 * onDestroyView, with isNotifyDismiss as the guard. The download button opens
 * QuranDownloadProgressDialog for signed-in users and asks the LoginListener to log in for
 * anonymous ones. The checkbox stores a download-by-page flag for this variant in
 * QuranImagePreference while keeping the saved page.
 */
package com.briritor.app.views.dialogs;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.text.HtmlCompat;

import butterknife.BindView;
import butterknife.OnCheckedChanged;
import butterknife.OnClick;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.briritor.app.R;
import com.briritor.app.base.BaseDialogFragment;
import com.briritor.app.data.Partner;
import com.briritor.app.data.QuranDownload;
import com.briritor.app.data.bus.PopupEvent;
import com.briritor.app.data.network.PartnerBanner;
import com.briritor.app.data.preference.QuranImagePreference;
import com.briritor.app.data.preference.UserPreference;
import com.briritor.app.helper.GlideApp;
import com.briritor.app.helper.Partnership;
import com.briritor.app.helper.Utils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import timber.log.Timber;

public class DownloadContentDialog extends BaseDialogFragment {
    /**
     * Must be set through setListener before an anonymous user taps download, since
     * downloadListener calls it directly.
     */
    private LoginListener listener;

    public interface LoginListener {
        void doLogin();
    }

    @BindView(R.id.txtTitle) TextView txtTitle;
    @BindView(R.id.txtSize) TextView txtSize;
    @BindView(R.id.imgBanner) ImageView imgBanner;

    private String quranType;
    private String desc;
    private String title;
    private static final String QURAN_TYPE = "QURAN_TYPE";
    private static final String QURAN_DARK = "QURAN_DARK";
    private boolean useDark = false;
    /**
     * Set once the download button has posted PopupEvent(false), so onDestroyView does not post it
     * again.
     */
    private boolean isNotifyDismiss = false;

    public static DownloadContentDialog newInstance(String quranType, boolean useDark) {
        Bundle args = new Bundle();
        args.putString(QURAN_TYPE, quranType);
        args.putBoolean(QURAN_DARK, useDark);
        DownloadContentDialog fragment = new DownloadContentDialog();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        int size;
        // Without arguments, quranType and desc stay null.
        if (getArguments() != null) {
            quranType = getArguments().getString(QURAN_TYPE);
            useDark = getArguments().getBoolean(QURAN_DARK);
            // Download size in MB for each Quran type and theme
            switch (quranType) {
                // For example, MADINAH TAJWID with useDark gives 104, so desc is
                // R.string.file_size filled with "104" followed by " MB"; any unlisted type falls
                // to 117.
                case "INDONESIA":
                case "MADINAH":
                    size = 108;
                    break;
                case "MADINAH TAJWID":
                    size = useDark ? 104  : 110;
                    break;
                case "INDONESIA TAJWID":
                    size = useDark ? 101 : 110;
                    break;
                case "PER KATA TAJWID":
                    size = useDark ? 98 : 99;
                    break;
                case "PER KATA":
                    size = 98;
                    break;
                default:
                    size = 117;
                    break;
            }
            desc = getString(R.string.file_size, String.valueOf(size)) + " MB";
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        EventBus.getDefault().post(new PopupEvent(true));

        // The title names the same variant as the download, adding " DARK" when useDark is set,
        // and is parsed as HTML so markup in the string resource takes effect.
        title = getString(R.string.title_dialog_download_content_dialog, quranType + (useDark ? " DARK" : ""));
        Timber.d("string html: " + title);
        txtTitle.setText(HtmlCompat.fromHtml(title, HtmlCompat.FROM_HTML_MODE_LEGACY));
        txtSize.setText(desc);

        Partner partner = Partnership.getInstance(getContext()).getPartner();
        // The banner shows only for an unexpired partner whose download banner has a non-empty
        // image; every other case hides imgBanner.
        if (partner != null && !partner.isExpired()) {
            PartnerBanner banner = partner.getBanner("download");
            if (banner != null && !banner.getImg().isEmpty()) {
                GlideApp.with(this)
                        .load(banner.getImg())
                        .into(imgBanner);
                imgBanner.setVisibility(View.VISIBLE);

                // A click opens the banner's action link only when one is given; otherwise the
                // image stays without a click action.
                if (banner.getAction() != null && !banner.getAction().isEmpty()) {
                    imgBanner.setOnClickListener((view) ->  {
                        Utils.goLink(getContext(), banner.getAction());
                    });
                }
            } else {
                imgBanner.setVisibility(View.GONE);
            }
        } else {
            imgBanner.setVisibility(View.GONE);
        }

        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Posts the closing event for dismissals other than download, such as the later button.
        if (!isNotifyDismiss) {
            EventBus.getDefault().post(new PopupEvent(false));
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Log.i("devtag", "onCreateView: " + title);
    }

    @OnClick(R.id.btnLater)
    void laterListener() {
        getDialog().dismiss();
    }

    @OnClick(R.id.btnDownload)
    void downloadListener() {
        // The flag is set before posting, so the onDestroyView that follows dismiss skips its own
        // PopupEvent(false).
        isNotifyDismiss = true;
        EventBus.getDefault().post(new PopupEvent(false));
        if (!UserPreference.isAnonym(mContext)) {
            // The event name embeds quranType and passes through Utils.sanitizeLogTitle before
            // logging.
            String eventName = Utils.sanitizeLogTitle(String.format("DOWNLOAD_QURAN_%s_FROM_POPUP",quranType));
            FirebaseAnalytics.getInstance(getActivity()).logEvent(eventName,null );
            QuranDownloadProgressDialog.newInstance(quranType, useDark).show(getFragmentManager(), "QuranDownloadProgressDialog");

        } else {
            listener.doLogin();
        }
        getDialog().dismiss();
    }

    @OnCheckedChanged(R.id.mCheck)
    void checkListener(CompoundButton button, boolean checked) {
        if (checked) {
            FirebaseAnalytics.getInstance(mContext).logEvent("BLOCK_POPUP_DOWNLOAD_QURAN", null);
        }
        // The status uses the same form as the title, the type plus " DARK" for the dark variant,
        // and is matched against saved entries ignoring case.
        QuranDownload quranDownload = new QuranDownload();
        quranDownload.setStatus(quranType + (useDark ? " DARK" : ""));
        quranDownload.setDownloadBypage(checked);

        List<QuranDownload> mList = QuranImagePreference.getQuranDownload(mContext);
        List<QuranDownload> updatedDownloads = new ArrayList<>();
        for (int i= 0; i < mList.size(); i++) {
            // The matching entry is replaced after its page is copied over, so only the by-page
            // flag changes; with no match the stored list is saved back unchanged.
            if (mList.get(i).getStatus().equalsIgnoreCase(quranDownload.getStatus())) {
                quranDownload.setPage(mList.get(i).getPage());
                mList.set(i, quranDownload);

                updatedDownloads.addAll(mList);
                break;
            }
        }

        QuranImagePreference.saveQuranDownload(mContext, mList);
    }


    @Override
    protected int getResourceLayout() {
        return R.layout.fragment_download_content_dialog;
    }

    public void setListener(LoginListener listener) {
        this.listener = listener;
    }
}

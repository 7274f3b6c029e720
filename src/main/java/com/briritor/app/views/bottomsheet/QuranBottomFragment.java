/*
 * Shows the Quran menu as a themed bottom sheet with three parts: the tilawah and bookmark counts
 * passed in through the arguments, a four-column grid of menu items marked as downloaded or not,
 * and a khataman card whose texts depend on the stored khataman progress. The counts are read in
 * onCreate. The views are filled in onCreateView right after the base class returns the root view,
 * so the bound fields must already be set by then. setKhatamanView keeps the progress in a field,
 * and the two khataman click handlers branch on it the same way the card's labels were chosen.
 * Every click handler opens another screen or dialog, or registers a khataman, and then dismisses
 * this sheet.
 */
package com.briritor.app.views.bottomsheet;

import android.app.Dialog;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.core.widget.ImageViewCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.briritor.app.R;
import com.briritor.app.base.BaseBottomSheetDialog;
import com.briritor.app.data.Khataman;
import com.briritor.app.data.KhatamanProgress;
import com.briritor.app.data.QuranDownload;
import com.briritor.app.data.QuranMenu;
import com.briritor.app.data.bus.NoProfileEvent;
import com.briritor.app.data.preference.QuranImagePreference;
import com.briritor.app.data.preference.UserPreference;
import com.briritor.app.helper.ContentUtils;
import com.briritor.app.helper.Dummy;
import com.briritor.app.helper.ReadingRules;
import com.briritor.app.helper.Utils;
import com.briritor.app.views.bookmark.BookmarkFolderActivity;
import com.briritor.app.views.dialogs.KhatamanDialogFragment;
import com.briritor.app.views.dialogs.OneAyahDialog;
import com.briritor.app.views.dialogs.TilawahkuDialog;
import com.briritor.app.views.home.HomeActivity;
import com.briritor.app.views.home.QuranMenuAdapter;
import com.briritor.app.views.quran_fontbase.QuranFontBaseActivity;
import com.briritor.app.views.quran_image.QuranImageActivity;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class QuranBottomFragment extends BaseBottomSheetDialog {
    /**
     * Argument keys written by newInstance and read back in onCreate; both sides must use the same
     * key.
     */
    private static final String TILAWAH_COUNT = "tilawah_count";
    private static final String BOOKMARK_COUNT = "bookmark_count";
    @BindView(R.id.mRecycler)
    RecyclerView mRecycler;
    @BindView(R.id.txtTilawahCount)
    TextView txtTilawahCount;
    @BindView(R.id.txtBookmarkCount)
    TextView txtBookmarkCount;
    @BindView(R.id.txtDuration)
    TextView txtDuration;
    @BindView(R.id.txtButtonProgress)
    TextView txtButtonProgress;
    @BindView(R.id.imgTopStrip)
    ImageView imgTopStrip;
    /**
     * Set to this in onCreateView and handed to QuranMenuAdapter, so the adapter can reach this
     * sheet.
     */
    private QuranBottomFragment bottomSheetDialog;
    private Khataman sponsored;
    private QuranMenuAdapter adapter;
    /**
     * Null means no khataman exists. It is loaded once in setKhatamanView and is not reloaded in
     * onResume, so the click handlers act on the state from when the view was created.
     */
    private KhatamanProgress khatamanProgress;
    /**
     * Both counts stay 0 when the fragment has no arguments, which makes the empty-state texts
     * show.
     */
    private int tilawahCount;
    private int bookmarkCount;

    /**
     * Passing the counts through a Bundle, rather than setters, lets the framework restore them
     * when it recreates the fragment.
     */
    public static QuranBottomFragment newInstance(int tilawahCount, int bookmarkCount) {
        Bundle args = new Bundle();
        args.putInt(TILAWAH_COUNT, tilawahCount);
        args.putInt(BOOKMARK_COUNT, bookmarkCount);
        QuranBottomFragment fragment = new QuranBottomFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected Dialog setupDialog(View view) {
        // A stored theme of 0 picks the black sheet style and any other value picks the regular
        // one; onCreateView tints the top strip by the same test.
        if (UserPreference.getTheme(mContext) == 0) {
            BottomSheetDialog dialog = new BottomSheetDialog(mContext, R.style.BottomSheetDialogBlackTheme);
            dialog.setContentView(view);
            return dialog;
        } else {
            BottomSheetDialog dialog = new BottomSheetDialog(mContext, R.style.BottomSheetDialogTheme);
            dialog.setContentView(view);
            return dialog;
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            tilawahCount = getArguments().getInt(TILAWAH_COUNT);
            bookmarkCount = getArguments().getInt(BOOKMARK_COUNT);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        bottomSheetDialog = this;
        Utils.initListGrid(mRecycler, getActivity(), 4, 18);
        if (UserPreference.getTheme(mContext) == 0) {
            ImageViewCompat.setImageTintList(imgTopStrip, ColorStateList.valueOf(ContextCompat.getColor(mContext, R.color.colorLightBlack)));
        } else {
            ImageViewCompat.setImageTintList(imgTopStrip, ColorStateList.valueOf(ContextCompat.getColor(mContext, R.color.colorGreyWhite2)));
        }
        // A zero count shows the empty message; any other value is formatted into the text, e.g. 3
        // gives the "terdapat_n_tilawah" string with 3.
        if (tilawahCount == 0) {
            txtTilawahCount.setText(getString(R.string.empty_tilawahku));
        } else {
            txtTilawahCount.setText(getString(R.string.terdapat_n_tilawah, tilawahCount));
        }
        if (bookmarkCount == 0) {
            txtBookmarkCount.setText(getString(R.string.empty_bookmark));
        } else {
            txtBookmarkCount.setText(getString(R.string.contains_bookmark, bookmarkCount));
        }
        ArrayList<QuranMenu> menus = Dummy.arrayHomeMenu();
        List<QuranDownload> downloads = QuranImagePreference.getQuranDownload(mContext);
        // An index loop is used because positions 0 and 7 get special treatment. Items are only
        // ever set to downloaded here, so every other item keeps the flag Dummy.arrayHomeMenu gave
        // it.
        for (int i = 0; i < menus.size(); i++) {
            QuranMenu item = menus.get(i);
            // Items 0 and 7 are always available; others only once all 604 pages are downloaded
            if (i == 0 || i == 7) {
                item.setDownload(true);
                menus.set(i, item);
            }
            // A download record matches when its status equals the item title, ignoring case. For
            // a matching record, page 604 or more marks the item downloaded and page 603 does not;
            // several matching records just set the flag again.
            for (QuranDownload d : downloads) {
                if (d.getStatus().equalsIgnoreCase(item.getTitle()) && d.getPage() >= 604) {
                    item.setDownload(true);
                    menus.set(i, item);
                }
            }
        }
        // Runs before the adapter is created, so khatamanProgress is loaded before any click can
        // reach the handlers.
        setKhatamanView();
        adapter = new QuranMenuAdapter(menus, getParentFragmentManager(), bottomSheetDialog);
        mRecycler.setAdapter(adapter);
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Only redraws the existing list; the download flags worked out in onCreateView are not
        // recomputed.
        adapter.notifyDataSetChanged();
    }

    /**
     * Anonymous users get a toast plus a NoProfileEvent tagged "khataman" on the default EventBus
     * instead of registration. Otherwise the host activity is cast to HomeActivity, so this only
     * works when the sheet is shown from that activity. The sheet is dismissed in both cases.
     */
    public void registerKhataman() {
        if (UserPreference.isAnonym(mContext)) {
            showToastLong(mContext.getString(R.string.error_need_login));
            EventBus.getDefault().post(new NoProfileEvent("khataman"));
        } else {
            ((HomeActivity) getActivity()).registerKhataman(null);
        }
        dismiss();
    }

    /**
     * Chooses the card's texts from the progress. With no progress the button reads "mulai" and
     * the duration is hidden. A "progress" status whose start date is still in the future shows
     * the days left until the start and an "atur_ulang" button. Any other state shows the days
     * elapsed against the planned duration, and the status then decides the final texts.
     */
    private void setKhatamanView() {
        khatamanProgress = ReadingRules.hasKhataman(mContext);
        if (khatamanProgress == null) {
            txtButtonProgress.setText(getString(R.string.mulai));
            txtDuration.setVisibility(View.GONE);
        } else {
            // Taking the time once means the future-start test and the day counts use the same
            // instant.
            long now = Calendar.getInstance().getTimeInMillis();
            if ("progress".equalsIgnoreCase(khatamanProgress.getStatus()) && khatamanProgress.getDateFrom() > now) {
                int daysLeft = Utils.getDaysLeft(now, khatamanProgress.getDateFrom());
                txtDuration.setText(getString(R.string.start_khataman, daysLeft));
                txtButtonProgress.setText(getString(R.string.atur_ulang));
            } else {
                int days = Utils.countDaysFrom(khatamanProgress.getDateFrom(), now);
                int finishedPage = khatamanProgress.getTodayPages();
                // This default text is kept only for the "progress" status; "success" and every
                // other status overwrite it below.
                txtDuration.setText(getString(R.string.khatam_progress_short, days, khatamanProgress.getDuration()));
                if ("progress".equalsIgnoreCase(khatamanProgress.getStatus())) {
                    // The continue label is chosen only when getTotalPage() is below
                    // getTodayPages(). For example, 10 and 12 give "lanjut", while 12 and 12 give
                    // "detail".
                    if (khatamanProgress.getTotalPage() < finishedPage) {
                        txtButtonProgress.setText(getString(R.string.lanjut));
                    } else {
                        txtButtonProgress.setText(getString(R.string.detail));
                    }
                } else if ("success".equalsIgnoreCase(khatamanProgress.getStatus())) {
                    txtDuration.setText(R.string.alhamdulillah);
                    txtDuration.setTextColor(getResources().getColor(R.color.colorForestFauna));
                    // After a success, having read the doa offers starting again; otherwise the
                    // button leads to the details.
                    if (khatamanProgress.isReadDoa()) {
                        txtButtonProgress.setText(R.string.mulai_lagi);
                    } else {
                        txtButtonProgress.setText(R.string.detail);
                    }
                } else {
                    txtDuration.setText(R.string.gagal_khatam);
                    txtDuration.setTextColor(getResources().getColor(R.color.colorAccentKhatam));
                    txtButtonProgress.setText(getString(R.string.mulai_lagi));
                }
            }
        }
    }

    @Override
    protected int getResourceLayout() {
        return R.layout.fragment_quran_bottom;
    }

    @OnClick(R.id.containerTilawah)
    void tilawahListener() {
        FirebaseAnalytics.getInstance(mContext).logEvent("MENU_TILAWAH", null);
        TilawahkuDialog dialog = new TilawahkuDialog();
        dialog.show(getParentFragmentManager(), "TilawahkuDialog");
        dismiss();
    }

    @OnClick(R.id.containerBookmark)
    void bookmarkListener() {
        FirebaseAnalytics.getInstance(mContext).logEvent("MENU_BOOKMARK", null);
        startActivity(new Intent(mContext, BookmarkFolderActivity.class));
        dismiss();
    }

    @OnClick(R.id.containerRandomAyah)
    void randomAyahListener() {
        OneAyahDialog dialog = OneAyahDialog.newInstance();
        dialog.show(getParentFragmentManager(), "popupAyah");
        dismiss();
    }

    @OnClick(R.id.containerKhataman)
    public void khatamanListener() {
        // Follows the same branches as setKhatamanView but skips the page comparison, so an
        // ongoing khataman always opens the popup from here.
        if (khatamanProgress == null) {
            registerKhataman();
        } else {
            long now = Calendar.getInstance().getTimeInMillis();
            if ("progress".equalsIgnoreCase(khatamanProgress.getStatus()) && khatamanProgress.getDateFrom() > now) {
                registerKhataman();
            } else {
                khatamanProgress.getTodayPages();
                if ("progress".equalsIgnoreCase(khatamanProgress.getStatus())) {
                    showKhatamanPopup();
                } else if ("success".equalsIgnoreCase(khatamanProgress.getStatus())) {
                    if (khatamanProgress.isReadDoa()) {
                        registerKhataman();
                    } else {
                        showKhatamanPopup();
                    }
                } else {
                    registerKhataman();
                }
            }
        }
        dismiss();
    }

    @OnClick(R.id.btnReadProgress)
    public void proceedKhataman() {
        if (khatamanProgress == null) {
            registerKhataman();
        } else {
            long now = Calendar.getInstance().getTimeInMillis();
            if ("progress".equalsIgnoreCase(khatamanProgress.getStatus()) && khatamanProgress.getDateFrom() > now) {
                registerKhataman();
            } else {
                int finishedPage = khatamanProgress.getTodayPages();
                if ("progress".equalsIgnoreCase(khatamanProgress.getStatus())) {
                    if (khatamanProgress.getTotalPage() < finishedPage) {
                        FirebaseAnalytics.getInstance(mContext).logEvent("CONTINUE_KHATAMAN", null);
                        Intent intent;
                        // The "font_ayat" type opens the font reader at the page after the last
                        // one read. Any other type is converted to an image type and stored as the
                        // current Quran, with its last page set before launch. For example, a last
                        // page of 20 makes either reader open page 21.
                        if (khatamanProgress.getQuranType().equalsIgnoreCase("font_ayat")) {
                            QuranImagePreference.setQuran(mContext, "PER AYAT");
                            intent = new Intent(mContext, QuranFontBaseActivity.class);
                            intent.putExtra("extra_page", khatamanProgress.getLastPage() + 1);
                            intent.putExtra("extra_khataman", true);
                        } else {
                            // For image types the page is passed through QuranImagePreference
                            // instead of an extra, so it must be saved before startActivity.
                            String imageType = ContentUtils.convertQuranTypeCode(khatamanProgress.getQuranType());
                            QuranImagePreference.setQuran(mContext, imageType);
                            intent = new Intent(mContext, QuranImageActivity.class);
                            intent.putExtra("QURAN_LAST", imageType);
                            intent.putExtra("extra_khataman", true);
                            QuranImagePreference.setLastPage(mContext, imageType, khatamanProgress.getLastPage() + 1);
                        }
                        startActivity(intent);
                    } else {
                        showKhatamanPopup();
                    }
                } else if ("success".equalsIgnoreCase(khatamanProgress.getStatus())) {
                    if (khatamanProgress.isReadDoa()) {
                        registerKhataman();
                    } else {
                        showKhatamanPopup();
                    }
                } else {
                    registerKhataman();
                }
            }
        }
        dismiss();
    }

    private void showKhatamanPopup() {
        KhatamanDialogFragment dialog = KhatamanDialogFragment.newInstance();
        // showNow adds the dialog at once, so it is attached before this sheet is dismissed.
        dialog.showNow(getParentFragmentManager(), "KHATAMAN_DIALOG");
        dismiss();
    }
}

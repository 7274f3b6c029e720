/*
 * Shows one mushaf edition as a pager of page images and connects that pager to two presenters and
 * the event bus. onCreate picks the edition and the place to open, then asks for the surahs, the
 * first ayah of each page, an optional target ayah, and the server's map and image versions. The
 * callbacks for those requests build the adapter, move to a page, or drop stale cached files.
 * Every page change goes through onPageShown, which logs reading time for the page just left,
 * saves the new last page and rewrites the page line. A highlight request waits in highlightPage,
 * highlightSurah and highlightAyah until its page is both selected and loaded.
 */
package com.briritor.app.views.quran_image;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.briritor.app.R;
import com.briritor.app.base.BaseActivity;
import com.briritor.app.data.InvitationTilawah;
import com.briritor.app.data.InvitationTilawahProgress;
import com.briritor.app.data.LocationLogQuran;
import com.briritor.app.data.LocationUser;
import com.briritor.app.data.LogQuranPage;
import com.briritor.app.data.bus.InvitationTilawahCompleteEvent;
import com.briritor.app.data.bus.KhatamanReceivedEvent;
import com.briritor.app.data.bus.PopupEvent;
import com.briritor.app.data.bus.QuranGotoEvent;
import com.briritor.app.data.bus.QuranImageEvent;
import com.briritor.app.data.bus.QuranMappingHideEvent;
import com.briritor.app.data.bus.QuranMappingLastQoryEvent;
import com.briritor.app.data.bus.QuranMappingOffsetEvent;
import com.briritor.app.data.bus.QuranReloadEvent;
import com.briritor.app.data.database.Qari;
import com.briritor.app.data.database.QuranAyah;
import com.briritor.app.data.database.QuranLog;
import com.briritor.app.data.database.QuranSurah;
import com.briritor.app.data.database.QuranTafsir;
import com.briritor.app.data.database.Tilawahku;
import com.briritor.app.data.network.UpdateMapping;
import com.briritor.app.data.preference.QuranImagePreference;
import com.briritor.app.data.preference.UserPreference;
import com.briritor.app.helper.ContentUtils;
import com.briritor.app.helper.ReadingRules;
import com.briritor.app.helper.Utils;
import com.briritor.app.presenters.QuranCollectorPresenter;
import com.briritor.app.presenters.UpdateMappingPresenter;
import com.briritor.app.views.InfoDetailQuranActivity;
import com.briritor.app.views.QuranCollectorView;
import com.briritor.app.views.adapters.QuranImageAdapter;
import com.briritor.app.views.dialogs.BookmarkDialog;
import com.briritor.app.views.dialogs.SearchQuranAyahPageDialog;
import com.briritor.app.views.dialogs.TilawahAddDialog;
import com.briritor.app.views.invitation_content.InvitationContentActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The page-image reader: a right-to-left pager of mushaf pages (QuranImageFragment) of one edition,
 * whose images and ayah maps come from the content server. It opens at the ayah, surah and ayah or
 * marker the caller names, else at the edition's last page, and keeps that last page as the user
 * reads. A long press on an ayah opens the share, copy, bookmark and marker actions. Reading time
 * is logged per page as in the per-ayah reader, under the edition's type code.
 */
public class QuranImageActivity extends BaseActivity implements QuranCollectorView, UpdateMappingView,
        QuranImageAdapter.QuranImageListener {

    /**
     * Intent extra naming the edition. When it is absent, the edition saved as the last position
     * in QuranImagePreference is used.
     */
    public static final String QURAN_LAST = "QURAN_LAST";
    /**
     * Extra holding a Tilawahku marker. Its page, surah and ayah become the highlight, and the
     * page is known right away.
     */
    public static final String EXTRA_PEMBATAS = "extra_pembatas";
    public static final String EXTRA_INVITATION = "extra_invitation";
    /**
     * Boolean extra. When it is true, each counted page is saved as khataman progress, and leaving
     * the screen may post a khataman reminder.
     */
    public static final String EXTRA_KHATAMAN = "extra_khataman";
    /**
     * Surah number used with EXTRA_AYAH. The pair only takes effect when both values are above 0.
     */
    public static final String EXTRA_SURAH = "extra_surah";
    /**
     * Also used as the key for the ayah handed to InvitationContentActivity in shareAyah.
     */
    public static final String EXTRA_AYAH = "extra_ayah";

    @BindView(R.id.mToolbar)
    Toolbar mToolbar;
    @BindView(R.id.mPager)
    ViewPager mPager;
    @BindView(R.id.txtPageInfo)
    TextView txtPageInfo;
    @BindView(R.id.contentFooter)
    LinearLayout contentFooter;
    @BindView(R.id.txtFooterSurah)
    TextView txtFooterSurah;

    /**
     * Loads surahs, page ayahs and the session log, and stores each QuranLog. Its apiService is
     * also used when an ayah is copied.
     */
    private QuranCollectorPresenter quranPresenter;
    private UpdateMappingPresenter updateMappingPresenter;
    private QuranImageAdapter pageAdapter;
    /**
     * The first ayah of every page, from the last page to the first, as the pager shows them.
     */
    private final List<QuranAyah> firstAyahs = new ArrayList<>();
    /**
     * Filled by onLoadBySurah. Until it arrives, lookups return null, so the page line leaves out
     * the surah name and the footer keeps the ayah's own surah_name.
     */
    private final List<QuranSurah> quranSurahs = new ArrayList<>();
    /**
     * quranStatus is the edition name used for the title, preferences and cache file names.
     * quranType is its code from ContentUtils, used for logs, versions and markers. sessionId is
     * the start time in milliseconds and ties every log of this visit together.
     */
    private String quranStatus, quranType, sessionId;
    /**
     * selectedPage is the 1-based page shown or about to be shown. goToAyahId is the ayah id still
     * waiting to be looked up, and it goes back to 0 once that is done.
     */
    private int selectedPage, goToAyahId;
    /**
     * The ayah to highlight once its page has loaded; 0 when there is none.
     */
    private int highlightPage, highlightSurah, highlightAyah;
    /**
     * Set by the long-press lookup in onLoadAyahBySurahNAyah. The footer actions read it, and they
     * can only be reached after the footer has been shown for it.
     */
    private QuranAyah selectedAyah;
    private InvitationTilawah invitationTilawah;
    /**
     * isInvitationDone stops further invitation progress once saveInvitationProgress reports true.
     * isBackpressed keeps onPause from logging the page a second time after onBackPressed has
     * logged it.
     */
    private boolean isKhataman, isInvitationDone, isBackpressed;
    /**
     * The log of this session. It comes from getLogBySession or is created when the first page is
     * logged, and later pages are appended to its page list.
     */
    private QuranLog quranLog;
    /**
     * The page currently being timed and its first surah. pageToLog stays 0 until the first page
     * is shown, and createLogQuran ignores any page below 1.
     */
    private int pageToLog, surahToLog;
    /**
     * startRead is when the current page's timer began. startPauseRead is non-zero only while a
     * popup is showing. pauseReadDuration is the popup time in milliseconds that gets subtracted
     * from the reading time.
     */
    private long startRead, startPauseRead, pauseReadDuration;

    @Override
    protected int getResourceLayout() {
        return R.layout.activity_quran_image;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        quranStatus = getIntent().getStringExtra(QURAN_LAST);
        if (quranStatus == null) {
            quranStatus = QuranImagePreference.getLastPosition(this);
        }
        // The pages read the edition from the preference, and super.onCreate may already restore
        // them, so it is stored first.
        QuranImagePreference.setQuran(this, quranStatus);
        super.onCreate(savedInstanceState);
        setupToolbar(mToolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setTitle(quranStatus);
        }
        quranType = ContentUtils.getQuranTypeCode(quranStatus);
        // Each opening of the activity gets a new session, so logs from earlier visits are not
        // reused.
        sessionId = String.valueOf(System.currentTimeMillis());
        invitationTilawah = getIntent().getParcelableExtra(EXTRA_INVITATION);
        isKhataman = getIntent().getBooleanExtra(EXTRA_KHATAMAN, false);
        // The ayah id comes as "id" (deep link) or "_id"; a marker or a surah and ayah name the
        // place otherwise. Without any of them the reader opens at the edition's last page.
        goToAyahId = getIntent().getIntExtra("id", 0);
        if (goToAyahId == 0) {
            goToAyahId = getIntent().getIntExtra("_id", 0);
        }
        // This is the default place to open. setHighlight below overrides it when a marker is
        // given.
        selectedPage = QuranImagePreference.getLastPage(this, quranStatus);
        Tilawahku pembatas = getIntent().getParcelableExtra(EXTRA_PEMBATAS);
        int surah = getIntent().getIntExtra(EXTRA_SURAH, 0);
        int ayah = getIntent().getIntExtra(EXTRA_AYAH, 0);
        if (pembatas != null) {
            // A marker carries its page, so the pager can open straight at it without a lookup.
            setHighlight(pembatas.getPage(), pembatas.getSurah(), pembatas.getAyah());
        } else if (surah > 0 && ayah > 0) {
            // The page is found from the first ayahs of the pages once they are loaded.
            setHighlight(0, surah, ayah);
        }

        quranPresenter = new QuranCollectorPresenter(this);
        quranPresenter.attachView(this);
        // These requests complete through callbacks in any order. onLoadByAllPage and
        // onLoadAyahByIds each cope with the other having run first, because the target page
        // travels through selectedPage.
        quranPresenter.getLogBySession(sessionId);
        quranPresenter.loadDataSurahs();
        quranPresenter.loadDataAllPage();
        if (goToAyahId > 0) {
            quranPresenter.loadDataAyahByIds(Collections.singletonList(String.valueOf(goToAyahId)));
        }
        updateMappingPresenter = new UpdateMappingPresenter(this);
        updateMappingPresenter.attachView(this);
        // The results arrive in onUpdateMappingSuccess and onUpdateContentSuccess, which compare
        // them with the stored versions.
        updateMappingPresenter.getMappingVersion(quranType);
        updateMappingPresenter.getContentVersion(quranType);

        // Converts the pager position back to a page number through ContentUtils, so every swipe
        // ends up in onPageShown.
        mPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                onPageShown(ContentUtils.getActualPage(position));
            }
        });
    }

    @Override
    public void onStart() {
        super.onStart();
        // Bus events are handled only between onStart and onStop, so page events are ignored while
        // the screen is hidden.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        EventBus.getDefault().unregister(this);
        super.onStop();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The timer restarts on every resume. Because onPause has already logged the page, time
        // spent away is never counted.
        startRead = System.currentTimeMillis();
        startPauseRead = 0L;
        pauseReadDuration = 0;
    }

    @Override
    protected void onPause() {
        super.onPause();
        // The back press has already logged this page.
        if (!isBackpressed) {
            createLogQuran(pageToLog, surahToLog);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        quranPresenter.detachView();
        updateMappingPresenter.detachView();
    }

    /**
     * Also moves selectedPage, so an adapter that is built later opens on this page. A page of 0
     * means only the surah and ayah are known for now.
     */
    private void setHighlight(int page, int surah, int ayah) {
        selectedPage = page;
        highlightPage = page;
        highlightSurah = surah;
        highlightAyah = ayah;
    }

    /**
     * When the position changes, setCurrentItem triggers onPageSelected, which calls onPageShown.
     * When the pager is already there, no callback fires, so onPageShown is called directly.
     */
    private void goToPage(int page) {
        int position = ContentUtils.getActualPosition(ContentUtils.MODE_PAGE, page);
        if (mPager.getCurrentItem() != position) {
            mPager.setCurrentItem(position, false);
        } else {
            onPageShown(page);
        }
        postHighlight();
    }

    private void onPageShown(int page) {
        // The page left gets its reading time, and the timer starts over for this one.
        if (pageToLog > 0 && pageToLog != page) {
            // The page being left is logged, and its timer and pause sums are reset for the new
            // page.
            createLogQuran(pageToLog, surahToLog);
            startRead = System.currentTimeMillis();
            startPauseRead = 0L;
            pauseReadDuration = 0;
        }
        // Leaving the highlighted page clears the request, so a later "loaded" event for that page
        // does not highlight it again.
        if (page != highlightPage) {
            highlightPage = 0;
        }
        selectedPage = page;
        QuranImagePreference.setLastPage(this, quranStatus, page);
        // The list is in pager order, so the pager position of the page is its index in
        // firstAyahs.
        QuranAyah first = firstAyahs.get(ContentUtils.getActualPosition(ContentUtils.MODE_PAGE, page));
        pageToLog = page;
        surahToLog = first.getSurah();
        QuranSurah quranSurah = getQuranSurahById(first.getSurah());
        // Built from the juz and page string resources, with the surah name added only when the
        // surah list has loaded.
        txtPageInfo.setText(getString(R.string.title_juz, first.getJuz()) + " | " + getString(R.string.title_page, page)
                + (quranSurah != null ? " | " + quranSurah.getSurahName() : ""));
        // Any open ayah footer belongs to the previous page, so it is closed.
        hideFooter();
    }

    /**
     * Asks the page of the pending ayah to highlight it and scroll it into view. A page that has
     * not loaded yet keeps the request; a page that loads later gets it again from onQuranImageEvent.
     */
    private void postHighlight() {
        // The condition holds only after goToPage or a "loaded" event for the page that has the
        // pending highlight.
        if (highlightPage > 0 && highlightPage == selectedPage) {
            EventBus.getDefault().post(new QuranMappingLastQoryEvent(highlightPage, highlightSurah, highlightAyah));
            // The page draws a highlight half a second after its image, so the scroll waits for it.
            mPager.postDelayed(() -> EventBus.getDefault().post(new QuranMappingOffsetEvent(mPager.getHeight(), 0)), 600);
        }
    }

    /**
     * The page that holds surah:ayah: the last page whose first ayah is not after it.
     */
    private int getPageOf(int surah, int ayah) {
        // Scans from the last page towards the first. Example: if page 51 starts at 3:10 and page
        // 50 at 3:1, then 3:5 skips page 51 and returns page 50. When nothing matches, for example
        // because the list is empty, page 1 is returned.
        for (QuranAyah first : firstAyahs) {
            if (first.getSurah() < surah || (first.getSurah() == surah && first.getAyah() <= ayah)) {
                return first.getPage();
            }
        }
        return 1;
    }

    /**
     * A linear search of the surah list. It gives null for an unknown id or before the list has
     * loaded.
     */
    private QuranSurah getQuranSurahById(int id) {
        for (QuranSurah s : quranSurahs) {
            if (s.getId() == id) {
                return s;
            }
        }
        return null;
    }

    @Override
    public void onLoadByAllPage(List<QuranAyah> data) {
        // Only the first non-empty result builds the adapter. Later results are ignored so the
        // pager is not reset under the user.
        if (pageAdapter != null || data.isEmpty()) {
            return;
        }
        firstAyahs.clear();
        firstAyahs.addAll(data);
        // Reversing gives the last-page-first order described for firstAyahs, so that a pager
        // position indexes this list.
        Collections.reverse(firstAyahs);
        pageAdapter = new QuranImageAdapter(getBaseFragmentManager(), firstAyahs);
        mPager.setAdapter(pageAdapter);
        // Handles a surah and ayah that came without a page and without a pending id. Now that the
        // first ayahs are known, the page can be resolved.
        if (highlightSurah > 0 && highlightPage == 0 && goToAyahId == 0) {
            setHighlight(getPageOf(highlightSurah, highlightAyah), highlightSurah, highlightAyah);
        }
        // Clamps the page into range. A stored page of 0 opens page 1, and a page above the number
        // of pages opens the last page.
        goToPage(Math.max(1, Math.min(selectedPage, firstAyahs.size())));
    }

    @Override
    public void onLoadAyahByIds(List<QuranAyah> data) {
        // Ignored once the id has been consumed, or when the lookup found nothing.
        if (goToAyahId == 0 || data.isEmpty()) {
            return;
        }
        QuranAyah target = data.get(0);
        // Clearing the id stops onLoadByAllPage from resolving the highlight again from the surah
        // and ayah.
        goToAyahId = 0;
        setHighlight(target.getPage(), target.getSurah(), target.getAyah());
        // If the pager is not built yet, the page set by setHighlight is opened later by
        // onLoadByAllPage.
        if (pageAdapter != null) {
            goToPage(target.getPage());
        }
    }

    /**
     * Called through the adapter listener for a long-pressed ayah. The lookup answers in
     * onLoadAyahBySurahNAyah, which opens the footer.
     */
    @Override
    public void onSelectAyah(int surah, int ayah) {
        quranPresenter.loadDataAyahsBySurahNAyah(surah, ayah);
    }

    @Override
    public void onLoadAyahBySurahNAyah(List<QuranAyah> data) {
        if (data.isEmpty()) {
            return;
        }
        // The first match is taken, and its surah name is filled in from the loaded surah list
        // when that list has it.
        selectedAyah = data.get(0);
        QuranSurah quranSurah = getQuranSurahById(selectedAyah.getSurah());
        if (quranSurah != null) {
            selectedAyah.setSurah_name(quranSurah.getSurahName());
        }
        txtFooterSurah.setText(getString(R.string.surah_ayat, selectedAyah.getSurah(), selectedAyah.getSurah_name(), selectedAyah.getAyah()));
        contentFooter.setVisibility(View.VISIBLE);
    }

    @Override
    public void onLoadBySurah(List<QuranSurah> data) {
        quranSurahs.clear();
        quranSurahs.addAll(data);
    }

    @Override
    public void onLoadQuranLog(QuranLog data) {
        this.quranLog = data;
    }

    @OnClick(R.id.contentFooter)
    void hideFooter() {
        // Does nothing when the footer is already hidden, so page changes and taps can call it
        // freely. It also posts QuranMappingHideEvent on the bus.
        if (contentFooter.getVisibility() == View.VISIBLE) {
            contentFooter.setVisibility(View.GONE);
            EventBus.getDefault().post(new QuranMappingHideEvent());
        }
    }

    @OnClick(R.id.txtShareAyah)
    void shareAyah() {
        // Each footer action uses selectedAyah and then closes the footer.
        Intent intent = new Intent(getApplicationContext(), InvitationContentActivity.class);
        intent.putExtra(EXTRA_AYAH, selectedAyah);
        startActivity(intent);
        hideFooter();
    }

    @OnClick(R.id.txtCopyAyah)
    void copyAyah() {
        // Copies the ayah using the presenter's apiService, then confirms with a toast showing the
        // surah number, surah name and ayah number.
        Utils.copyAyat(this, quranPresenter.apiService, selectedAyah);
        showToast(getString(R.string.copy_ayat_success_message, selectedAyah.getSurah(), selectedAyah.getSurah_name(), selectedAyah.getAyah()));
        hideFooter();
    }

    @OnClick(R.id.txtAddBookmark)
    void addBookmark() {
        BookmarkDialog.newInstance(selectedAyah.getId(), 2).show(getBaseFragmentManager(), "BookmarkDialog");
        hideFooter();
    }

    @OnClick(R.id.txtAddMarker)
    void addMarker() {
        TilawahAddDialog.newInstance(selectedAyah, quranType, 2).show(getBaseFragmentManager(), "TilawahAddDialog");
        hideFooter();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.quran_image_menu, menu);
        // The item is checked when the saved filter equals "Night Mode", ignoring case.
        menu.findItem(R.id.btnNightMode).setChecked(QuranImagePreference.getFilterImage(this).equalsIgnoreCase("Night Mode"));
        // Only editions with block maps have a hafidz mode.
        menu.findItem(R.id.btnHafidz).setVisible(ContentUtils.hasHafidzMode(quranStatus))
                .setChecked(QuranImagePreference.isHafidzMode(this));
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == R.id.btnPriority) {
            // The current page's first ayah seeds the search dialog. Before the pages load, surah
            // 1 and id 1 are used instead.
            QuranAyah first = firstAyahs.isEmpty() ? null : firstAyahs.get(ContentUtils.getActualPosition(ContentUtils.MODE_PAGE, selectedPage));
            SearchQuranAyahPageDialog.newInstance(2, first != null ? first.getSurah() : 1, first != null ? first.getId() : 1, selectedPage)
                    .show(getBaseFragmentManager(), "SearchQuranAyahPageDialog");
            return true;
        } else if (id == R.id.btnNightMode) {
            // The pages repaint themselves for the new filter; the activity's own theme follows on
            // its next start.
            String filter = item.isChecked() ? "Light Mode" : "Night Mode";
            QuranImagePreference.setFilterImage(this, filter);
            item.setChecked(!item.isChecked());
            // The current page and the new filter go out on the bus. This activity's own
            // subscriber ignores the event, because its status is neither "click" nor "loaded".
            EventBus.getDefault().post(new QuranImageEvent(selectedPage, filter));
            return true;
        } else if (id == R.id.btnHafidz) {
            // The preference is toggled and then read back, so the check mark always matches what
            // was stored.
            QuranImagePreference.setHafidzMode(this, !QuranImagePreference.isHafidzMode(this));
            item.setChecked(QuranImagePreference.isHafidzMode(this));
            EventBus.getDefault().post(new QuranImageEvent(selectedPage, "hafalan"));
            return true;
        } else if (id == R.id.btnInfo) {
            Intent intent = new Intent(this, InfoDetailQuranActivity.class);
            intent.putExtra("quran_type", quranStatus);
            startActivity(intent);
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Runs on the main thread, because it changes view visibility.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onQuranImageEvent(QuranImageEvent event) {
        if ("click".equals(event.getStatus())) {
            // A tap closes the ayah actions, or else shows or hides the bars around the page.
            if (contentFooter.getVisibility() == View.VISIBLE) {
                hideFooter();
            } else {
                // The toolbar and the page line are shown or hidden together.
                int visibility = mToolbar.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE;
                mToolbar.setVisibility(visibility);
                txtPageInfo.setVisibility(visibility);
            }
        } else if ("loaded".equals(event.getStatus()) && event.getPage() == highlightPage) {
            // A page that finished loading gets the pending highlight again, in case goToPage
            // posted it too early.
            postHighlight();
        }
    }

    /**
     * A search result becomes both the highlight and the current page.
     */
    @Subscribe
    public void onEventSearchQuranGoto(QuranGotoEvent event) {
        setHighlight(event.getPage(), event.getSurah(), event.getAyah());
        goToPage(event.getPage());
    }

    @Subscribe
    public void onPopup(PopupEvent event) {
        // Time behind a popup does not count as reading.
        if (event.isShow()) {
            // A show event records when the pause began.
            startPauseRead = System.currentTimeMillis();
        } else if (startPauseRead > 0) {
            // The startPauseRead check means a hide event with no matching show adds nothing.
            // Example: a popup shown at 10 s and hidden at 25 s adds 15000 ms.
            pauseReadDuration += System.currentTimeMillis() - startPauseRead;
            startPauseRead = 0L;
        }
    }

    /**
     * Logs the time on one page, as the per-ayah reader does: at least 5 seconds count, the pages of
     * one visit go into one QuranLog (status "create" until it is sent), and counted pages advance a
     * tilawah invitation or the khataman.
     */
    void createLogQuran(int page, int surah) {
        long end = System.currentTimeMillis();
        // Example: the page was open for 40000 ms, with 12000 ms of popups, giving 28000 ms. That
        // passes the 5000 ms minimum and is stored as 28 seconds, because the division drops the
        // remainder.
        long duration = end - startRead - pauseReadDuration;
        // startRead is 0 before the first resume, and no page has been shown while pageToLog is
        // still 0.
        if (page < 1 || startRead == 0 || duration < 5000) {
            return;
        }
        Gson gson = new Gson();
        LogQuranPage quranPage = new LogQuranPage();
        quranPage.setDuration(duration / 1000);
        quranPage.setPage(page);
        quranPage.setPlayingMurottal(false);
        quranPage.setSurah(String.valueOf(surah));
        quranPage.setScreenOn(Utils.isScreenOn(mContext));
        // The check also receives whether the session has a log yet. The invitation and khataman
        // progress are updated only for counted pages.
        if (ReadingRules.isCounted(quranPage, quranLog == null)) {
            if (!isInvitationDone && invitationTilawah != null) {
                isInvitationDone = ReadingRules.saveInvitationProgress(this, quranPage, invitationTilawah);
            }
            if (isKhataman) {
                ReadingRules.saveKhatamanProgress(this, page);
            }
        }
        if (quranLog != null) {
            // Appends to the stored JSON page list and moves the log's end time forward, while
            // keeping its original start.
            List<LogQuranPage> pageList = Utils.convertQuranLogList(mContext, quranLog.getPageListString());
            pageList.add(quranPage);
            quranLog.setPageListString(gson.toJson(pageList));
            quranLog.setEndedAt(String.valueOf(end));
        } else {
            LocationUser locUser = UserPreference.getUserLocation(mContext);
            // The coordinate array holds longitude first, then latitude.
            double[] coor = {locUser.getLongitude(), locUser.getLatitude()};
            String idInvitation = invitationTilawah != null ? invitationTilawah.getId() : null;
            quranLog = new QuranLog(quranType, gson.toJson(Collections.singletonList(quranPage)),
                    gson.toJson(new LocationLogQuran(coor, locUser.getKabupaten())), "android", 71,
                    String.valueOf(startRead), String.valueOf(end), idInvitation, null, sessionId, "create");
        }
        // Both a new log and an extended one are handed to the same insert call.
        quranPresenter.insertQuranLog(quranLog);
    }

    @Override
    public void onBackPressed() {
        // The first back press only closes the ayah footer.
        if (contentFooter.getVisibility() == View.VISIBLE) {
            hideFooter();
            return;
        }
        // Set before logging, so that the onPause triggered by finishing does not log the same
        // page a second time.
        isBackpressed = true;
        createLogQuran(pageToLog, surahToLog);
        handleBackPressed();
        super.onBackPressed();
        // The event is posted as sticky, so a subscriber that registers after this screen closes
        // still receives it.
        if (invitationTilawah != null) {
            InvitationTilawahProgress progress = ReadingRules.hasInvitationProgress(this, invitationTilawah.getId());
            EventBus.getDefault().postSticky(new InvitationTilawahCompleteEvent(invitationTilawah, progress));
        } else {
            long lastRead = UserPreference.getLastTimeTilawah(this);
            // The first-tilawah-today flag is set when no reading time is stored yet, or when the
            // stored one is not from today.
            if (lastRead == 0L || !Utils.isToday(lastRead)) {
                UserPreference.setFirstTilawahToday(this, true);
            }
            UserPreference.setLastTimeTilawah(this, System.currentTimeMillis());
        }
        // The reminder goes out only for a khataman read that is not the first tilawah of the day.
        if (isKhataman && !UserPreference.isFirstTilawahToday(this)) {
            EventBus.getDefault().postSticky(new KhatamanReceivedEvent(KhatamanReceivedEvent.POP_REMINDER));
        }
    }

    /**
     * A newer map or image version names the pages that changed: their cached files are dropped
     * and the pages reload them from the content server.
     */
    private void dropChangedPages(UpdateMapping update, boolean mapping) {
        // Map updates and image updates each keep their own stored version for the edition type.
        int last = mapping ? QuranImagePreference.getLastVersionMapping(this, quranType)
                : QuranImagePreference.getLastVersionContent(this, quranType);
        // Example: with 3 stored, a server version of 3 changes nothing. A version of 4 drops the
        // listed pages and stores 4.
        if (update.getMappingVersion() <= last) {
            return;
        }
        if (update.getPages() != null) {
            for (int page : update.getPages()) {
                if (mapping) {
                    // Deletes the page's cached map file, named with an empty suffix.
                    new File(ContentUtils.getMappingFileName(this, quranStatus, page, "")).delete();
                } else {
                    // Both cached image variants of the page are deleted.
                    new File(ContentUtils.getContentFileName(this, quranStatus, false, page)).delete();
                    new File(ContentUtils.getContentFileName(this, quranStatus, true, page)).delete();
                }
                // Each changed page is told on the bus to reload.
                EventBus.getDefault().post(new QuranReloadEvent(page));
            }
        }
        // The new version is stored even when no pages were listed, so the same update is not
        // applied again.
        if (mapping) {
            QuranImagePreference.setLastVersionMapping(this, quranType, update.getMappingVersion());
        } else {
            QuranImagePreference.setLastVersionContent(this, quranType, update.getMappingVersion());
        }
    }

    /**
     * Applied to map versions.
     */
    @Override
    public void onUpdateMappingSuccess(UpdateMapping update) {
        dropChangedPages(update, true);
    }

    /**
     * Applied to image versions.
     */
    @Override
    public void onUpdateContentSuccess(UpdateMapping update) {
        dropChangedPages(update, false);
    }

    /**
     * This callback and all the ones below are left empty, so failures, progress and other load
     * results leave the reader unchanged.
     */
    @Override
    public void onGetContents(List<UpdateMapping> updateMappings) {
    }

    @Override
    public void onUpdateFailed(String message) {
    }

    @Override
    public void onFailed(String message) {
    }

    @Override
    public void showProgress() {
    }

    @Override
    public void dismissProgress() {
    }

    @Override
    public void onConnectionFailed() {
    }

    @Override
    public void onLoadLog(List<QuranLog> data) {
    }

    @Override
    public void onLoadByPage(List<QuranAyah> data) {
    }

    @Override
    public void onLoadByAyah(List<QuranAyah> data) {
    }

    @Override
    public void onLoadAyahBySurah(List<QuranAyah> data) {
    }

    @Override
    public void onLoadAyahBySurahJuzDistinct(List<QuranAyah> data) {
    }

    @Override
    public void onLoadAyahByTranslate(List<QuranAyah> data) {
    }

    @Override
    public void onErrorAyahBySurah(String error) {
    }

    @Override
    public void onLoadTafsirByKeyword(List<QuranTafsir> data) {
    }

    @Override
    public void onLoadTafsirByIds(List<QuranTafsir> data) {
    }

    @Override
    public void onLoadQaris(List<Qari> data) {
    }

    @Override
    public void onQuranFailed(String error) {
    }
}

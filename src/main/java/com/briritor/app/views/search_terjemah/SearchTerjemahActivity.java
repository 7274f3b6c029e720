/*
 * Searches the Quran translations, or the text of a chosen tafsir, for the words the user types,
 * then lists the matching ayahs grouped under their surah. A search can start from the Enter key
 * in the text field, from a tap on a saved keyword, or from an ACTION_SEARCH intent. In each case
 * doSearchTerjemah sanitizes the query, loads the surah list first if it is still empty, and
 * passes the keywords to QuranCollectorPresenter. The presenter's callbacks fill quranAyahs and
 * call viewResult, which rebuilds the two-level list. Tapping an ayah row posts a SearchClickEvent
 * on the EventBus; this activity receives it, stores the ayah and surah, and shows a footer whose
 * buttons go to, share, copy or bookmark that ayah.
 */
package com.briritor.app.views.search_terjemah;

import android.app.SearchManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityOptionsCompat;
import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.briritor.app.R;
import com.briritor.app.base.BaseActivity;
import com.briritor.app.data.bus.SearchClickEvent;
import com.briritor.app.data.database.BookmarkFolder;
import com.briritor.app.data.database.BookmarkFolderCount;
import com.briritor.app.data.database.BookmarkItem;
import com.briritor.app.data.database.Qari;
import com.briritor.app.data.database.QuranAyah;
import com.briritor.app.data.database.QuranLog;
import com.briritor.app.data.database.QuranSurah;
import com.briritor.app.data.database.QuranTafsir;
import com.briritor.app.data.preference.QuranFontBasePreference;
import com.briritor.app.helper.ContentUtils;
import com.briritor.app.helper.KeywordManager;
import com.briritor.app.helper.Utils;
import com.briritor.app.helper.WordUtils;
import com.briritor.app.presenters.BookmarkFolderPresenter;
import com.briritor.app.presenters.QuranCollectorPresenter;
import com.briritor.app.views.QuranCollectorView;
import com.briritor.app.views.adapters.BookmarkRowAdapter;
import com.briritor.app.views.adapters.KeywordAdapter;
import com.briritor.app.views.bookmark.BookmarkFolderView;
import com.briritor.app.views.bookmark.BookmarkItemActivity;
import com.briritor.app.views.dialogs.BookmarkDialog;
import com.briritor.app.views.dialogs.InformationDialog;
import com.briritor.app.views.invitation_content.InvitationContentActivity;
import com.briritor.app.views.quran_fontbase.QuranFontBaseActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import timber.log.Timber;

public class SearchTerjemahActivity extends BaseActivity implements QuranCollectorView {
    /**
     * Intent extra holding a tafsir code. When it is present and non-empty, searches run against
     * that tafsir's text instead of the ayah translations (see searchTerjemah).
     */
    public static final String EXTRA_TAFSIR_CODE = "EXTRA_TAFSIR_CODE";
    private static final String TAG = "QuranFontBaseActivity";
    @BindView(R.id.containerRoot)
    RelativeLayout containerRoot;
    @BindView(R.id.mToolbar)
    Toolbar toolbar;
    @BindView(R.id.searchView)
    EditText searchView;
    @BindView(R.id.recyclerKeyword)
    RecyclerView recyclerKeyword;
    @BindView(R.id.recyclerBookmark)
    RecyclerView recyclerBookmark;
    @BindView(R.id.mRecycler)
    RecyclerView mRecyclerView;
    @BindView(R.id.noResultLay)
    LinearLayout noResultLay;
    @BindView(R.id.contentFooter)
    LinearLayout contentFooter;
    @BindView(R.id.keywordView)
    View keywordView;
    @BindView(R.id.historyView)
    View historyView;
    @BindView(R.id.btnMore)
    Button btnMore;

    @BindView(R.id.txtHistory) TextView txtHistory;
    @BindView(R.id.txtEmptyBookmark) TextView txtEmptyBookmark;
    @BindView(R.id.txtAddLastRead) TextView txtAddLastRead;
    @BindView(R.id.txtFooterSurah) TextView txtFooterSurah;
    @BindView(R.id.txtTitleAyat) TextView txtTitleAyat;
    @BindView(R.id.txtPlayMurotal) TextView txtPlayMurotal;
    /**
     * The last query exactly as typed; viewResult shows it as the toolbar title.
     */
    private String searchText;
    /**
     * Sanitized words of the last query. They go to the presenter and are also used by
     * InnerRecyclerViewAdapter to color matches in each bound row.
     */
    private String[] keywords;
    /**
     * Cache of all surahs, filled by onLoadBySurah. getQuranSurahById uses it to turn an ayah's
     * surah number into a surah, and doSearchTerjemah loads it first when it is empty.
     */
    private final List<QuranSurah> quranSurahs = new ArrayList<>();
    /**
     * Flat result list in the order the presenter delivers it; viewResult groups it into
     * parentList and childListHolder.
     */
    private final List<QuranAyah> quranAyahs = new ArrayList<>();
    /**
     * Tafsir rows from the last tafsir search, kept so onLoadAyahByIds can copy each row's content
     * onto the ayah at the same index.
     */
    private final List<QuranTafsir> quranTafsirs = new ArrayList<>();
    ExpandableRecyclerViewAdapter dataAdapter;
    /**
     * parentList and childListHolder are handed to dataAdapter by reference and refilled in place
     * by viewResult, so entry i of one always pairs with entry i of the other.
     */
    ArrayList<QuranSurah> parentList = new ArrayList<>();
    List<List<QuranAyah>> childListHolder = new ArrayList<>();

    /**
     * The visible keyword chips, at most four. The same list object is shared with keywordAdapter.
     */
    ArrayList<String> keywordList = new ArrayList<>();
    KeywordAdapter keywordAdapter;
    BookmarkRowAdapter bookmarkAdapter;
    /**
     * Shared with bookmarkAdapter; replaced wholesale by onLoadBookmarkFolderWithCount.
     */
    List<BookmarkFolderCount> bookmarkList = new ArrayList<>();
    /**
     * Set when the screen is opened by an ACTION_SEARCH intent; onBackPressed then leaves the
     * screen instead of returning to the history view.
     */
    private boolean fromKeywordList = false;

    private QuranCollectorPresenter quranPresenter;
    private BookmarkFolderPresenter bookmarkPresenter;
    /**
     * Empty means search the translations; handleIntent sets it from EXTRA_TAFSIR_CODE.
     */
    private String tafsirCode = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        toolbar.setNavigationOnClickListener(v -> finish());
        setupToolbar(toolbar);

        // The colors are read before any adapter binds, because every inner row passes them to
        // WordUtils.colorizeIfExist.
        colors = getResources().getStringArray(R.array.colors);

        // The presenter is attached before handleIntent runs, because a search started from the
        // intent calls straight into it.
        quranPresenter = new QuranCollectorPresenter(mContext);
        quranPresenter.attachView(this);

        initRecyclerViewList(mRecyclerView);
        // The adapter is built over the still-empty shared lists, so its tap counters start with
        // zero entries until viewResult resizes them.
        dataAdapter = new ExpandableRecyclerViewAdapter(this, parentList, childListHolder);
        mRecyclerView.setAdapter(dataAdapter);
        initRecyclerViewList(recyclerKeyword);
        initRecyclerViewList(recyclerBookmark);
        keywordAdapter = new KeywordAdapter(keywordList);
        recyclerKeyword.setAdapter(keywordAdapter);
        // Tapping a chip fills the field and runs that search. Deleting a chip refreshes the list
        // only when KeywordManager reports that something was removed.
        keywordAdapter.setListener(new KeywordAdapter.ItemClickListener() {
            @Override
            public void onItemClick(String data) {
                hideKeyboard(searchView);
                searchView.setText(data);
                doSearchTerjemah(data);
            }

            @Override
            public void onItemDelete(String data) {
                if (KeywordManager.removeKeyword(mContext, data)) {
                    updateKeywordList();
                }
            }
        });
        // Acting only on ACTION_UP means one Enter press starts one search instead of two, one for
        // key down and one for key up. Returning true consumes the key so the field does not also
        // get a newline.
        searchView.setOnKeyListener((v, keyCode, event) -> {
            if ((event.getAction() == KeyEvent.ACTION_UP) && (keyCode == KeyEvent.KEYCODE_ENTER)) {
                hideKeyboard(v);
                doSearchTerjemah(searchView.getText().toString());
                return true;
            }
            return false;
        });

        bookmarkAdapter = new BookmarkRowAdapter(bookmarkList);
        recyclerBookmark.setAdapter(bookmarkAdapter);
        // Opens the tapped bookmark folder with a shared-element transition. The transition name
        // is also passed as an extra so the next screen can match the same view.
        bookmarkAdapter.setListener((item, position, transitionView) -> {
            hideKeyboard(searchView);
            Intent intent = new Intent(mContext, BookmarkItemActivity.class);
            intent.putExtra("EXTRA_DATA", item);
            intent.putExtra("EXTRA_TRANSITION", ViewCompat.getTransitionName(transitionView));
            ActivityOptionsCompat options = ActivityOptionsCompat.makeSceneTransitionAnimation(SearchTerjemahActivity.this,
                    transitionView,
                    Objects.requireNonNull(ViewCompat.getTransitionName(transitionView)));
            mContext.startActivity(intent, options.toBundle());
        });

        // Starting visibility: the result list stays hidden until a search callback shows it, and
        // the empty-bookmark text stays hidden until the folder load decides.
        txtEmptyBookmark.setVisibility(View.GONE);
        mRecyclerView.setVisibility(View.GONE);
        txtAddLastRead.setVisibility(View.GONE);

        // Folder counts come back through bookmarkFolderView.onLoadBookmarkFolderWithCount, which
        // fills the bookmark list.
        bookmarkPresenter = new BookmarkFolderPresenter(this);
        bookmarkPresenter.attachView(bookmarkFolderView);
        bookmarkPresenter.loadDataBookmarkFolderWithCount();

        // Handled last, after all views and presenters exist, because it may start a search right
        // away.
        handleIntent(getIntent());

        // The footer's murotal slot is relabeled and given a new icon as a go-to action.
        txtPlayMurotal.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_goto, 0, 0, 0);
        txtPlayMurotal.setText(getString(R.string.menu_go_to));
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent makes later getIntent calls return the newest intent; the new query is then
        // handled the same way as in onCreate.
        setIntent(intent);
        handleIntent(intent);
    }

    private void handleIntent(Intent intent) {
        // A tafsir code from an earlier intent is kept when the new intent lacks the extra. Only
        // ACTION_SEARCH starts a search; other actions only update tafsirCode.
        if (intent.hasExtra(EXTRA_TAFSIR_CODE)) {
            tafsirCode = intent.getStringExtra(EXTRA_TAFSIR_CODE);
        }

        String action         = intent.getAction();
        String intentQuery    = intent.getStringExtra(SearchManager.QUERY);
        if (Intent.ACTION_SEARCH.equals(action)) {
            fromKeywordList = true;
            hideKeyboard(searchView);
            doSearchTerjemah(intentQuery);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Refreshed on every resume so keywords added or deleted on KeywordListActivity appear
        // when the user returns.
        updateKeywordList();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == R.id.searchInfo) {
            InformationDialog.newInstance(getString(R.string.info_search_hint)).show(getBaseFragmentManager(), InformationDialog.class.getSimpleName());
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.search_terjemah_menu, menu);

        // Apply tint colors to the menu icons
        for (int i = 0; i < menu.size(); i++) {
            Drawable menuItem = menu.getItem(i).getIcon();
            getTintedDrawable(mContext, menuItem, Utils.getColorFromAttr(this, R.attr.colorImgTintPrimary));
        }
        return true;
    }

    @Override
    protected int getResourceLayout() {
        return R.layout.activity_search_terjemah;
    }


    @Override
    protected void onStart() {
        super.onStart();

        // Registering lets onClickSearch receive the SearchClickEvent that ayah rows post;
        // onDestroy unregisters.
        if (!EventBus.getDefault().isRegistered(mContext)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // The presenters are detached and nulled after unregistering, so no later callback reaches
        // this activity's views.
        EventBus.getDefault().unregister(this);
        quranPresenter.detachView();
        quranPresenter = null;

        bookmarkPresenter.detachView();
        bookmarkPresenter = null;
    }

    /**
     * Of these callbacks, only the folder-with-count load does any work: it replaces bookmarkList
     * and switches the empty-bookmark message.
     */
    private final BookmarkFolderView bookmarkFolderView = new BookmarkFolderView() {
        @Override
        public void onSuccessInsertOrReplaceBookmark(BookmarkFolder bookmarkFolder) {

        }

        @Override
        public void onErrorInsertOrReplaceBookmark(String message) {

        }

        @Override
        public void onSuccessInsertOrReplaceBookmarkItem() {

        }

        @Override
        public void onErrorInsertOrReplaceBookmarkItem(String message) {

        }

        @Override
        public void onLoadBookmarkFolder(List<BookmarkFolder> bookmarkFolderList) {

        }

        @Override
        public void onLoadBookmarkFolderWithCount(List<BookmarkFolderCount> bookmarkFolderList) {
            // Clearing first makes a reload replace the folders instead of appending to them; an
            // empty result shows the empty message instead.
            bookmarkList.clear();
            if (bookmarkFolderList.size() > 0) {
                bookmarkList.addAll(bookmarkFolderList);
                txtEmptyBookmark.setVisibility(View.GONE);
            } else {
                txtEmptyBookmark.setVisibility(View.VISIBLE);
            }
            bookmarkAdapter.notifyDataSetChanged();
        }

        @Override
        public void onCheckAyah(List<BookmarkItem> bookmarkItemList) {

        }
    };

    /**
     * Shows at most the first four saved keywords, in KeywordManager order, and shows the More
     * button only when there are more. For example, six saved keywords show four chips plus More,
     * three show all three with More hidden, and none or null hide the whole keyword section.
     */
    private void updateKeywordList() {
        keywordList.clear();
        ArrayList<String> keywords = KeywordManager.getAll(mContext);
        if (keywords != null && keywords.size() > 0) {
            keywordView.setVisibility(View.VISIBLE);
            if (keywords.size() > 4) {
                keywordList.addAll(keywords.subList(0, 4));
                btnMore.setVisibility(View.VISIBLE);
            } else {
                keywordList.addAll(keywords);
                btnMore.setVisibility(View.GONE);
            }
            keywordAdapter.notifyDataSetChanged();
        } else {
            keywordView.setVisibility(View.GONE);
        }

    }

    @OnClick(R.id.btnMore)
    public void viewMoreKeywords(View v) {
        // Passes the current tafsir code on, so searches started from the full keyword list use
        // the same source.
        Intent intent = new Intent(this, KeywordListActivity.class);
        intent.putExtra(EXTRA_TAFSIR_CODE, tafsirCode);
        startActivity(intent);
    }

    @OnClick(R.id.imgReset)
    public void resetListener() {
        searchView.setText("");
        if (contentFooter.getVisibility() == View.VISIBLE) {
            contentFooter.setVisibility(View.GONE);
        } else {
            if (historyView.getVisibility() == View.GONE) {
                historyView.setVisibility(View.VISIBLE);
                mRecyclerView.setVisibility(View.GONE);
                noResultLay.setVisibility(View.GONE);
            }
        }
        searchView.requestFocus();
    }

    /**
     * Lists the matching ayahs of one surah inside an expanded group row, built over one entry of
     * childListHolder.
     */
    class InnerRecyclerViewAdapter extends RecyclerView.Adapter<InnerRecyclerViewAdapter.ViewHolder>{
        private final List<QuranAyah> datas;
        public InnerRecyclerViewAdapter(List<QuranAyah> datas) {
            this.datas = datas;
        }

        @Override
        public InnerRecyclerViewAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_result_terjemah_child_expandable, parent, false);
            return new InnerRecyclerViewAdapter.ViewHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull InnerRecyclerViewAdapter.ViewHolder holder, int pos) {
            try {
                QuranAyah quranAyah = datas.get(pos);
                holder.txtAyahNum.setText(quranAyah.getAyah()+"");
                holder.txtArabic.setText(quranAyah.getArabicFormatted());
                // The translation, or the tafsir text copied in by onLoadAyahByIds, is colored
                // wherever a search keyword appears.
                Spanned spanned = WordUtils.colorizeIfExist(quranAyah.getTranslate(), keywords, colors);
                holder.txtTranslate.setText(spanned);

                // Each size is the user's preference offset added to a default. Arabic gets 3
                // more, so with offset p and default d the Arabic text is p + d + 3.
                int textSizeAyat = QuranFontBasePreference.getQuranFontArabicSize(SearchTerjemahActivity.this);
                textSizeAyat += ContentUtils.ARABIC_TEXTSIZE_DEFAULT;
                int textSizeTranslate = QuranFontBasePreference.getQuranFontSize(SearchTerjemahActivity.this);
                textSizeTranslate += ContentUtils.TEXTSIZE_DEFAULT;
                holder.txtArabic.setTextSize(textSizeAyat+3);
                holder.txtArabic.setPadding(holder.txtArabic.getPaddingLeft(), holder.txtArabic.getPaddingTop(), holder.txtArabic.getPaddingRight(),
                        Utils.getArabicPaddingBottom(SearchTerjemahActivity.this));
                holder.txtTranslate.setTextSize(textSizeTranslate);

                // Background colors alternate by position within this surah's group, so the first
                // ayah (position 0) always uses bgAyatEven.
                if (pos % 2 == 0) {
                    holder.layerBackground.setBackgroundColor(Utils.getColorFromAttr(SearchTerjemahActivity.this, R.attr.bgAyatEven));
                } else {
                    holder.layerBackground.setBackgroundColor(Utils.getColorFromAttr(SearchTerjemahActivity.this, R.attr.bgAyatOdd));
                }

                // A row tap finds the surah from the cache and posts an event; onClickSearch
                // receives it and opens the footer for this ayah.
                holder.itemView.setOnClickListener(v -> {
                    QuranSurah quranSurah = getQuranSurahById(quranAyah.getSurah());
                    EventBus.getDefault().post(new SearchClickEvent(quranAyah, quranSurah));
                });
            } catch (Exception e) {}
        }

        @Override
        public int getItemCount() {
            return datas.size();
        }

        public class ViewHolder extends RecyclerView.ViewHolder  {

            LinearLayout layerBackground;
            TextView txtAyahNum;
            TextView txtArabic;
            TextView txtLatin;
            TextView txtTranslate;

            public ViewHolder(View itemView) {
                super(itemView);
                layerBackground = itemView.findViewById(R.id.layerBackground);
                txtAyahNum = itemView.findViewById(R.id.txtAyahNum);
                txtArabic = itemView.findViewById(R.id.txtArabic);
                txtLatin = itemView.findViewById(R.id.txtLatin);
                txtTranslate = itemView.findViewById(R.id.txtTranslate);
            }
        }

    }

    /**
     * One row per surah that has matches, each holding an inner RecyclerView of that surah's
     * ayahs. counter[i] counts taps on row i: even means collapsed and odd means expanded, so
     * every row starts collapsed after resetCounter.
     */
    class ExpandableRecyclerViewAdapter extends RecyclerView.Adapter<ExpandableRecyclerViewAdapter.ViewHolder>{
        ArrayList<String> image=new ArrayList<>();
        ArrayList<Integer> counter=new ArrayList<>();
        //parent list
        List<QuranSurah> surahList;
        //child list
        List<List<QuranAyah>> childList;

        Context context;

        public ExpandableRecyclerViewAdapter(Context context, List<QuranSurah> surahList, List<List<QuranAyah>> childList) {
            this.surahList = surahList;
            this.childList = childList;
            this.context = context;

            // counter needs one entry per surah row before any bind; viewResult resizes it again
            // after each regrouping.
            resetCounter(surahList.size());
        }

        @Override
        public ExpandableRecyclerViewAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_result_terjemah_group_expandable, parent, false);
            return new ViewHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull final ExpandableRecyclerViewAdapter.ViewHolder holder, final int pos) {
            QuranSurah quranSurah = surahList.get(pos);

            holder.txtSurahName.setText(quranSurah.getId()+". " + quranSurah.getSurahName() + " - " + quranSurah.getLocation() +
                    ", " + quranSurah.getNumAyah() + " ayat");
            // The count shown is the number of matching ayahs in this surah, not the surah's
            // total.
            holder.txtResult.setText(getString(R.string.found_in_quran, childList.get(pos).size()));

            // A new inner adapter is built on every bind, over the child list at the same index.
            InnerRecyclerViewAdapter adapter = new InnerRecyclerViewAdapter(childList.get(pos));
            Log.d(TAG, "childList["+pos+"]:"+childList.get(pos).size());

            initRecyclerViewList(holder.cardRecyclerView);
            // Visibility comes back from counter whenever the row is rebound, so a recycled view
            // shows the state of the row it now displays. For example, counter 0 means hidden, one
            // tap makes it 1 and visible, and a second tap makes it 2 and hidden again.
            holder.cardRecyclerView.setVisibility(counter.get(pos) % 2 == 0 ? View.GONE : View.VISIBLE);

            // Each tap toggles the inner list between shown and hidden
            holder.cardView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The listener uses the pos captured at bind time and flips visibility before
                    // it increments the count.
                    if (counter.get(pos) % 2 == 0){
                        holder.cardRecyclerView.setVisibility(View.VISIBLE);
                    }else {
                        holder.cardRecyclerView.setVisibility(View.GONE);
                    }
                    counter.set(pos, counter.get(pos)+1);
                }
            });

            //sets the adapter of the inner RecyclerView
            holder.cardRecyclerView.setAdapter(adapter);
        }

        @Override
        public int getItemCount() {
            return surahList.size();
        }

        public class ViewHolder extends RecyclerView.ViewHolder {
            TextView txtSurahName;
            TextView txtResult;
            RecyclerView cardRecyclerView;
            LinearLayout cardView;

            public ViewHolder(View itemView) {
                super(itemView);
                txtSurahName = itemView.findViewById(R.id.txtSurahName);
                txtResult = itemView.findViewById(R.id.txtResult);
                cardRecyclerView = itemView.findViewById(R.id.innerRecyclerView);
                cardView = itemView.findViewById(R.id.cardview);
            }
        }

        /**
         * Sets every row back to collapsed and sizes the counters to itemCount.
         */
        public void resetCounter(int itemCount) {
            counter.clear();
            for (int i=0; i < itemCount; i++) {
                counter.add(0);
            }
        }
    }


    @Override public void onBackPressed() {
        // Back works in three steps: it closes the footer first; it leaves the screen if history
        // is already showing or the screen came from a search intent; otherwise it returns from
        // the results to history and restores the default title with an empty subtitle.
        if (contentFooter.getVisibility() == View.VISIBLE) {
            contentFooter.setVisibility(View.GONE);
        } else {
            if (historyView.getVisibility() == View.VISIBLE || fromKeywordList) {
                super.onBackPressed();
            } else {
                historyView.setVisibility(View.VISIBLE);
                mRecyclerView.setVisibility(View.GONE);
                noResultLay.setVisibility(View.GONE);
                if (getSupportActionBar() != null) {
                    getSupportActionBar().setTitle(R.string.pencarian_ayat);
                    getSupportActionBar().setSubtitle("");
                }
            }
        }
    }

    /**
     * Groups runs of equal surah numbers, so it relies on quranAyahs already being ordered by
     * surah. For example, surahs [2,2,5,2] give parents 2, 5, 2 with child sizes 2, 1, 1. Because
     * tmpSurah starts at 0, the first ayah always opens a group.
     */
    private void viewResult() {
        parentList.clear();
        childListHolder.clear();
        List<QuranAyah> tmpQuranAyahs = new ArrayList<>();
        int tmpSurah = 0;
        // Group consecutive ayahs of the same surah under one parent entry
        for (QuranAyah quranAyah : quranAyahs) {
            if (quranAyah.getSurah() != tmpSurah) {
                if (tmpQuranAyahs.size() > 0) {
                    // A copy is stored because tmpQuranAyahs is cleared and reused for the next
                    // run.
                    childListHolder.add(new ArrayList<>(tmpQuranAyahs));
                    Log.d("Dialog", "[searchdev] childListHolder:" + tmpSurah +"|tmpQuranAyahs:"+childListHolder.get(childListHolder.size()-1).size());
                }
                // The parent is null when the surah number is not in the cache.
                parentList.add(getQuranSurahById(quranAyah.getSurah()));
                tmpSurah = quranAyah.getSurah();
                tmpQuranAyahs.clear();
            }
            tmpQuranAyahs.add(quranAyah);
        }

        // The loop only flushes a run when the surah changes, so the last run is added here.
        if (tmpQuranAyahs.size() > 0) {
            childListHolder.add(new ArrayList<>(tmpQuranAyahs));
        }

        // Counters are resized to the new parent count, which collapses every group.
        dataAdapter.resetCounter(parentList.size());
        dataAdapter.notifyDataSetChanged();



        if (getSupportActionBar() != null) {
            getSupportActionBar().setTitle(searchText);
            // The subtitle counts every matching ayah across all groups.
            getSupportActionBar().setSubtitle(getString(R.string.found_in_quran, quranAyahs.size()));
        }
    }

    /**
     * When the query sanitizes to no keywords, it only shows a toast and saves nothing. When the
     * surah cache is empty, it loads surahs instead, and onLoadBySurah then runs the search, so
     * the cache exists before any results are grouped. The keyword is saved to history right away,
     * before results arrive.
     */
    private void doSearchTerjemah(String keyword) {
        searchText = keyword;
        keywords = WordUtils.sanitizeKeywords(searchText);
        Timber.d("query: " + keyword);
        Timber.d("query len: " + keywords.length);
        if (keywords.length > 0) {
            if (quranSurahs.size() > 0) {
                searchTerjemah();
            } else {
                quranPresenter.loadDataSurahs();
            }
            KeywordManager.addKeyword(mContext, searchText);
            updateKeywordList();
        } else {
            showToast(getString(R.string.error_invalid_keyword));
        }
    }

    private void searchTerjemah() {
        // Translation search sends ayahs straight to onLoadAyahByTranslate. Tafsir search takes
        // two steps: onLoadTafsirByKeyword collects the tafsir rows, then asks for their ayahs by
        // id, which arrive at onLoadAyahByIds.
        if (tafsirCode.isEmpty()) {
            quranPresenter.loadDataAyahByTranslate(keywords);
        } else {
            quranPresenter.loadTafsirByKeyword(tafsirCode, keywords);
        }
    }

    /**
     * Filled from R.array.colors in onCreate.
     */
    String[] colors;

    @OnClick(R.id.btnCancel)
    public void hideSubmenu() {
        contentFooter.setVisibility(View.GONE);
    }

    /**
     * Opens the reader at the selected ayah's surah and ayah, then closes this screen. It reads
     * the selection that onClickSearch stored.
     */
    @OnClick(R.id.btnGoto)
    public void gotoListener() {
        Intent intent = new Intent(this, QuranFontBaseActivity.class);
        intent.putExtra("extra_surah", quranAyah.getSurah());
        intent.putExtra("extra_ayah", quranAyah.getAyah());
        startActivity(intent);
        finish();
    }

    /**
     * The ayah and surah chosen by the last row tap. Every footer button reads them.
     */
    private QuranSurah quranSurah;
    private QuranAyah quranAyah;

    @OnClick(R.id.btnShare)
    public void shareAyah(View v) {
        // The surah name is copied onto the ayah before it is handed on, so the share screen can
        // show it.
        quranAyah.setSurah_name(quranSurah.getSurahName());
        Intent intent = new Intent(this, InvitationContentActivity.class);
        intent.putExtra("extra_ayah", quranAyah);
        startActivity(intent);
        hideFooter();
    }

    @OnClick(R.id.btnCopy) void copyAyah() {
        quranAyah.setSurah_name(quranSurah.getSurahName());
        // Copying goes through the presenter's apiService. The toast shows the surah number, the
        // surah name and the ayah number.
        Utils.copyAyat(this, quranPresenter.apiService, quranAyah);
        showToast(getString(R.string.copy_ayat_success_message, quranAyah.getSurah(), quranAyah.getSurah_name(), quranAyah.getAyah()));
        hideFooter();
    }

    @OnClick(R.id.btnBookmark) void bookmarkListener() {
        // Opens the bookmark dialog for this ayah's id; the footer closes at once.
        BookmarkDialog.newInstance(quranAyah.getId(), 3).show(getBaseFragmentManager(),
                BookmarkDialog.class.getSimpleName());
        hideFooter();
    }

    private void showFooter() {
        contentFooter.setVisibility(View.VISIBLE);

        txtFooterSurah.setText(getString(R.string.surah_ayat, quranSurah.getId(), quranSurah.getSurahName(), quranAyah.getAyah()));
    }

    private void hideFooter() {
        contentFooter.setVisibility(View.GONE);
    }

    /**
     * A null event is ignored; otherwise the selection is stored and the footer opens with its
     * label filled.
     */
    @Subscribe public void onClickSearch(SearchClickEvent quranClickEvent) {
        if (quranClickEvent != null) {
            this.quranSurah = quranClickEvent.getQuranSurah();
            this.quranAyah = quranClickEvent.getQuranAyah();

            showFooter();
        }
    }

    /**
     * Linear scan of the cached surahs; returns null when none has the given id.
     */
    private QuranSurah getQuranSurahById(int surahId) {
        QuranSurah quranSurah = null;
        for (QuranSurah q : quranSurahs) {
            if (q.getId() == surahId) {
                quranSurah = q;
                break;
            }
        }

        return quranSurah;
    }

    /**
     * Replaces the cache, then continues the pending search with the current keywords.
     */
    @Override
    public void onLoadBySurah(List<QuranSurah> surahs) {
        try {
            quranSurahs.clear();
            quranSurahs.addAll(surahs);
            searchTerjemah();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onLoadTafsirByIds(List<QuranTafsir> tafsirs) {

    }

    @Override
    public void onLoadTafsirByKeyword(List<QuranTafsir> tafsirs) {
        // Previous results are cleared first. Each matching tafsir row adds its ayah id as a
        // string, in tafsir order, and the ayahs are then requested. With no match, it shows the
        // no-result layout, hides history and calls viewResult, so the old groups go away and the
        // subtitle counts zero.
        quranAyahs.clear();
        quranTafsirs.clear();
        if (tafsirs.size() > 0) {
            quranTafsirs.addAll(tafsirs);

            List<String> ids = new ArrayList<>();
            for (QuranTafsir tafsir : tafsirs) {
                ids.add(tafsir.getAyahId() + "");
            }
            quranPresenter.loadDataAyahByIds(ids);
        } else {
            mRecyclerView.setVisibility(View.GONE);
            noResultLay.setVisibility(View.VISIBLE);
            historyView.setVisibility(View.GONE);
            viewResult();
        }
    }

    @Override
    public void onLoadAyahByIds(List<QuranAyah> ayahs) {
        // Pairing is by index, so ayah i receives the content of tafsir row i. The ayahs are then
        // added and grouped as one result.
        mRecyclerView.setVisibility(View.VISIBLE);
        noResultLay.setVisibility(View.GONE);

        // Show the tafsir text in place of the translation
        for (int i=0; i<ayahs.size(); i++) {
            ayahs.get(i).setTranslate(quranTafsirs.get(i).getContent());
        }

        quranAyahs.addAll(ayahs);
        historyView.setVisibility(View.GONE);
        viewResult();
    }

    @Override
    public void onLoadAyahByTranslate(List<QuranAyah> ayahs) {
        // Replaces the results. An empty list shows the no-result layout. History is hidden in
        // both cases, and viewResult updates the groups and the title.
        quranAyahs.clear();

        if (ayahs.size() > 0) {
            mRecyclerView.setVisibility(View.VISIBLE);
            noResultLay.setVisibility(View.GONE);
            quranAyahs.addAll(ayahs);
        } else {
            mRecyclerView.setVisibility(View.GONE);
            noResultLay.setVisibility(View.VISIBLE);
        }

        historyView.setVisibility(View.GONE);
        viewResult();
    }

    @Override
    public void onQuranFailed(String message) {

    }

    @Override
    public void onLoadLog(List<QuranLog> quranLog) {

    }

    @Override
    public void onLoadQuranLog(QuranLog quranLog) {

    }

    @Override public void onLoadQaris(List<Qari> qaris) {

    }

    @Override
    public void onLoadAyahBySurah(List<QuranAyah> quranAyahPage) {

    }

    @Override
    public void onLoadByAyah(List<QuranAyah> quranAyahList) {

    }

    @Override public void onLoadByPage(List<QuranAyah> quranAyahPage) {

    }

    @Override public void onLoadByAllPage(List<QuranAyah> quranAyahPage) {

    }

    @Override
    public void onLoadAyahBySurahJuzDistinct(List<QuranAyah> quranAyahList) {

    }

    @Override public void onLoadAyahBySurahNAyah(List<QuranAyah> quranAyahPage) {

    }

    @Override public void onErrorAyahBySurah(String message) {

    }

    /**
     * Returns the input with its first case-insensitive match of textToBold colored red-pink and
     * set bold; a blank or absent match returns the plain text. For example, input "Allah Maha"
     * with textToBold "maha" finds index 6 and ends at 10, so the span covers "Maha". Only the
     * first match is styled.
     */
    public static SpannableStringBuilder makeSectionOfTextBold(String input, String textToBold) {

        SpannableStringBuilder builder = new SpannableStringBuilder();

        ForegroundColorSpan fcs = new ForegroundColorSpan(Color.rgb(244, 66, 89));

        if (textToBold.length() > 0 && !textToBold.trim().equals("")) {

            //for counting start/end indexes
            String testText = input.toLowerCase(Locale.US);
            String testTextToBold = textToBold.toLowerCase(Locale.US);
            int startingIndex = testText.indexOf(testTextToBold);
            int endingIndex = startingIndex + testTextToBold.length();

            if (startingIndex < 0 || endingIndex < 0) {
                return builder.append(input);
            } else if (startingIndex >= 0 && endingIndex >= 0) {

                builder.append(input);
                builder.setSpan(fcs, startingIndex, endingIndex, 0);
                builder.setSpan(new StyleSpan(Typeface.BOLD), startingIndex, endingIndex, 0);
            }
        } else {
            return builder.append(input);
        }

        return builder;
    }
}

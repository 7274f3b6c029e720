/*
 * Shows a dialog for picking a surah, either from a searchable flat list or from surahs grouped by
 * juz, then reports the pick over EventBus and closes. Loading is chained: onCreateView starts the
 * juz query, and each juz delivery starts the surah and ayah queries. Each surah delivery fills
 * the lists and builds the two-page pager with its tabs. Typing in the search field filters the
 * surah list and rebuilds both pages. A pick posts PopupEvent(false), then a code-0 and a code-1
 * SearchQuranSurahDialogEvent, then dismisses; isNotifyDismiss keeps onDestroyView from posting
 * PopupEvent(false) a second time.
 */
package com.briritor.app.views.dialogs;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.google.android.material.tabs.TabLayout;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.briritor.app.R;
import com.briritor.app.base.BaseDialogFragment;
import com.briritor.app.data.QuranSurahPage;
import com.briritor.app.data.bus.PopupEvent;
import com.briritor.app.data.bus.SearchQuranSurahDialogEvent;
import com.briritor.app.data.database.QuranAyah;
import com.briritor.app.data.database.QuranSurah;
import com.briritor.app.helper.Utils;
import com.briritor.app.helper.WordUtils;
import com.briritor.app.views.adapters.QuranSurahRecyclerViewAdapter;

import java.util.ArrayList;
import java.util.List;
import java.util.Vector;

import org.greenrobot.eventbus.EventBus;

public class SearchQuranSurahDialog extends BaseDialogFragment {

    @BindView(R.id.edit_search)
    EditText editSearch;
    @BindView(R.id.tabs)
    TabLayout tabLayout;
    @BindView(R.id.viewpager)
    ViewPager viewPager;

    /**
     * Full surah list from the latest surah delivery; the source for filtering and for id lookups
     * in getQuranSurahById.
     */
    private final List<QuranSurah> quranSurahList = new ArrayList<>();
    /**
     * Every ayah from loadDataAyah, scanned to find a surah's first page; stays empty until that
     * query delivers.
     */
    private final List<QuranAyah> quranAyahList = new ArrayList<>();
    /**
     * Rows of the juz query in repository order; initiateExpander groups consecutive rows that
     * share a juz.
     */
    private final List<QuranAyah> quranAyahSurahJuzList = new ArrayList<>();
    /**
     * Filtered list shown in the Surat tab; the adapter is given this same list instance.
     */
    private final List<QuranSurah> quranSurahSearchList = new ArrayList<>();
    private final boolean isNotChange = false;
    /**
     * Set to true once a selection has already posted PopupEvent(false), so teardown does not post
     * it again.
     */
    private boolean isNotifyDismiss = false;
    /**
     * Juz group titles, one per group; initiateExpander replaces this list on every page rebuild.
     */
    ArrayList<String> parentList = new ArrayList<>();
    /**
     * Parallel to parentList: entry i holds the surah/page rows of juz group i.
     */
    List<List<QuranSurahPage>> childListHolder = new ArrayList<>();

    public static SearchQuranSurahDialog newInstance() {
        Bundle bundle = new Bundle();
        SearchQuranSurahDialog fragment = new SearchQuranSurahDialog();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Keeps this fragment instance across configuration changes; onDestroyView pairs with this
        // by clearing the dismiss message.
        setRetainInstance(true);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        // The window is the screen size minus dimen40 in width and dimen100 in height; for
        // example, if they resolve to 120 px and 300 px on a 1080x2340 screen, the window is
        // 960x2040.
        DisplayMetrics displayMetrics = mContext.getResources().getDisplayMetrics();
        float height = displayMetrics.heightPixels;
        float width = displayMetrics.widthPixels;
        int dialogPaddingWidth = requireActivity().getResources().getDimensionPixelSize(R.dimen.dimen40);
        int dialogPaddingHeight = requireActivity().getResources().getDimensionPixelSize(R.dimen.dimen100);
        dialog.getWindow().setLayout((int) width - dialogPaddingWidth, (int) height - dialogPaddingHeight);
        return dialog;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Balanced by PopupEvent(false), which is posted either on selection or in onDestroyView,
        // but not in both.
        EventBus.getDefault().post(new PopupEvent(true));

        // LiveData only delivers to observers once the fragment is at least started, so the
        // callbacks that touch viewPager and tabLayout run after the base view has been returned.
        loadDataJuzs();

        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        if (!isNotifyDismiss) {
            EventBus.getDefault().post(new PopupEvent(false));
        }

        // Clears the dismiss message before the base teardown, so destroying a retained dialog's
        // view does not also send a dismiss message.
        if (getDialog() != null && getRetainInstance())
            getDialog().setDismissMessage(null);
        super.onDestroyView();
    }

    @OnTextChanged(R.id.edit_search)
    protected void searchOnChangeListener(CharSequence charSequence) {
        String searchKey = editSearch.getText().toString();
        // Runs on every text change and rebuilds both pager pages each time.
        searchDataSurahs(searchKey);
    }

    @OnClick(R.id.btnClose)
    public void clearListener(View view) {
        dismiss();
    }


    @Override
    protected int getResourceLayout() {
        return R.layout.fragment_search_quran_surah_dialog;
    }

    /**
     * Builds both pages from scratch, Surat first and then Juz, matching CustomPagerAdapter's
     * titles, and sets a new pager adapter. It is called on every surah delivery and every search.
     */
    private void setupViewPager(ViewPager viewPager) {
        Vector<View> pages = new Vector<>();

        //Surah list
        RecyclerView rvSurah = new RecyclerView(mContext);
        initRecyclerViewList(rvSurah);

        pages.add(rvSurah);
        QuranSurahRecyclerViewAdapter adapter = new QuranSurahRecyclerViewAdapter(quranSurahSearchList);
        adapter.setClickListener((view, position) -> {
            EventBus.getDefault().post(new PopupEvent(false));
            // Must be set before dismiss() so that onDestroyView sees it and skips the second
            // PopupEvent(false).
            isNotifyDismiss = true;

            QuranSurah quranSurah = adapter.getItem(position);
            // Code 0 carries only the surah; the code-1 event that follows adds the page to open.
            EventBus.getDefault().post(new SearchQuranSurahDialogEvent(0, quranSurah));

            // Needs quranAyahList from loadDataAyah. If no ayah of this surah is loaded yet, page
            // -1 is posted instead.
            QuranAyah quranAyah = getQuranAyahBySurahId(quranSurah.getId());
            if (quranAyah != null) {
                EventBus.getDefault().post(new SearchQuranSurahDialogEvent(1, quranAyah.getPage(), quranSurah));
            } else {
                EventBus.getDefault().post(new SearchQuranSurahDialogEvent(1, -1, quranSurah));
            }
            dismiss();
        });
        rvSurah.setAdapter(adapter);

        //Juz List
        RecyclerView rvJuz = new RecyclerView(mContext);
        initRecyclerViewList(rvJuz);
        pages.add(rvJuz);

        // Must run before the adapter is built, because it replaces parentList and childListHolder
        // with new lists.
        initiateExpander();
        ExpandableRecyclerViewAdapter expandableRecyclerViewAdapter = new ExpandableRecyclerViewAdapter(getContext(), parentList, childListHolder);
        rvJuz.setAdapter(expandableRecyclerViewAdapter);

        //Pager holding both lists
        PagerAdapter pagerAdapter = new CustomPagerAdapter(mContext, pages);
        viewPager.setAdapter(pagerAdapter);
    }

    private void initRecyclerViewList(RecyclerView recyclerView) {
        // Each page is a vertical linear list with the default item animations.
        recyclerView.setHasFixedSize(true);
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
    }

    /**
     * Each call adds a new observer. Every delivery resets both the full list and the filtered
     * list to the delivered list, then rebuilds the pager and tabs.
     */
    private void loadDataSurahs() {
        try {
            //Data surah
            LiveData<List<QuranSurah>> quranSurahs = getQuranSurahRepository().getAllQuranSurahs();
            quranSurahs.observe(this, list -> {
                if (list != null) {
                    Log.d("", "[le6end4] Quran Surah size: " + list.size());
                }
                quranSurahList.clear();
                quranSurahList.addAll(list);
                quranSurahSearchList.clear();
                quranSurahSearchList.addAll(list);

                setupViewPager(viewPager);
                tabLayout.setupWithViewPager(viewPager);
                // Thin dividers between the tabs
                View root = tabLayout.getChildAt(0);
                if (root instanceof LinearLayout) {
                    ((LinearLayout) root).setShowDividers(LinearLayout.SHOW_DIVIDER_MIDDLE);
                    GradientDrawable drawable = new GradientDrawable();
                    drawable.setColor(Utils.getColorFromAttr(mContext, R.attr.colorDivider));
                    drawable.setSize(1, 1);
                    ((LinearLayout) root).setDividerPadding(1);
                    ((LinearLayout) root).setDividerDrawable(drawable);
                }
            });
        } catch (Exception e) {
            // Catches only errors thrown while starting observation; errors inside the callback
            // happen later and are not caught here.
            e.printStackTrace();
        }
    }

    /**
     * Runs first so quranAyahSurahJuzList is already filled when the surah callback builds the Juz
     * page. Each juz delivery starts the surah and ayah loads again.
     */
    private void loadDataJuzs() {
        try {
            //Data juz surah
            LiveData<List<QuranAyah>> quranAyahs = getQuranAyahRepository().getQuranAyahBySurahJuzDistinct();
            quranAyahs.observe(this, list -> {
                Log.d("", "[le6end4] Quran Ayah size: " + list.size());
                quranAyahSurahJuzList.clear();
                quranAyahSurahJuzList.addAll(list);

                loadDataSurahs();
                loadDataAyah();
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Until this delivers, a pick in the Surat tab finds no ayah and posts page -1.
     */
    private void loadDataAyah() {
        try {
            LiveData<List<QuranAyah>> quranAyahs = getQuranAyahRepository().getAllQuranAyahs();
            quranAyahs.observe(this, list -> {
                Log.d("", "[le6end4] Quran Ayah size: " + list.size());
                quranAyahList.clear();
                quranAyahList.addAll(list);
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Both the key and each surah name pass through WordUtils.sanitizeSurah. A surah matches if
     * its id string equals the key exactly or its cleaned name contains the key. For example, key
     * "2" matches surah 2 by id but not surah 12. A key that cleans to empty keeps every surah.
     */
    private void searchDataSurahs(String searchKey) {
        quranSurahSearchList.clear();
        searchKey = WordUtils.sanitizeSurah(searchKey);
        for (QuranSurah e : quranSurahList) {
            String idStr = "" + e.getId();
            String surahName = WordUtils.sanitizeSurah(e.getSurahName());
            if (!searchKey.isEmpty()) {
                if (idStr.equals(searchKey) || surahName.contains(searchKey))
                    quranSurahSearchList.add(e);
            } else {
                quranSurahSearchList.add(e);
            }
        }

        // Rebuilds the Juz page as well, although only the Surat list has changed.
        setupViewPager(viewPager);
        tabLayout.setupWithViewPager(viewPager);
    }

    /**
     * Groups consecutive juz rows into parentList titles and childListHolder lists. juzNum starts
     * at 0, so the first row opens a group unless its juz is 0. For example, juz values 1,1,2 give
     * titles "Juz 1","Juz 2" with children [a,b],[c]. A juz that shows up again after another juz
     * opens a second group with the same title.
     */
    private void initiateExpander() {
        parentList = new ArrayList<>();
        childListHolder = new ArrayList<>();
        List<QuranSurahPage> surahs = new ArrayList<>();
        int juzNum = 0;

        for (QuranAyah quranAyah : quranAyahSurahJuzList) {
            if (quranAyah.getJuz() != juzNum) {
                // Copies the list because surahs is cleared and reused for the next group.
                if(surahs.size() > 0) childListHolder.add(new ArrayList<>(surahs));

                parentList.add("Juz " + quranAyah.getJuz());
                juzNum = quranAyah.getJuz();

                surahs.clear();
                // getQuranSurahById returns null when the surah list lacks that id; the inner
                // adapter skips binding such rows.
                surahs.add(new QuranSurahPage(getQuranSurahById(quranAyah.getSurah()), quranAyah.getPage()));
            } else {
                surahs.add(new QuranSurahPage(getQuranSurahById(quranAyah.getSurah()), quranAyah.getPage()));
            }
        }
        // Adds the last group, which no juz change closes inside the loop.
        if(surahs.size() > 0) childListHolder.add(new ArrayList<>(surahs));
    }

    /**
     * Linear scan of the full surah list; returns null when no surah has the id.
     */
    private QuranSurah getQuranSurahById(int surahId) {
        for (QuranSurah quranSurah : quranSurahList) {
            if (quranSurah.getId() == surahId) {
                return quranSurah;
            }
        }
        return null;
    }

    /**
     * Returns the first ayah in quranAyahList order whose surah matches; its page is used as the
     * surah's page. If none matches, it records a non-fatal exception and returns null.
     */
    private QuranAyah getQuranAyahBySurahId(int surahId) {
        QuranAyah quranAyah = null;
        for (QuranAyah q : this.quranAyahList) {
            if (q.getSurah() == surahId) {
                quranAyah = q;
                Log.d("Halaman = ", q.getPage() + "");
                break;
            }
        }

        if (quranAyah == null) {
            FirebaseCrashlytics.getInstance().recordException(new Throwable("Unable to find surah #"+surahId+" from surah list, surah list count: "+quranSurahList.size()));
        }

        return quranAyah;
    }

    /**
     * Serves views that are built in advance rather than creating them. titles has two entries, so
     * getPageTitle supports only positions 0 and 1.
     */
    static class CustomPagerAdapter extends PagerAdapter {
        private final String[] titles = {"Surat", "Juz"};
        private final Vector<View> pages;

        public CustomPagerAdapter(Context context, Vector<View> pages) {
            this.pages = pages;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            View v = pages.get(position);
            container.addView(v);
            return v;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return titles[position];
        }

        @Override
        public int getCount() {
            return pages.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // instantiateItem returns the page view itself as its key, so identity is view
            // equality.
            return view.equals(object);
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }
    }

    /**
     * Outer list of the Juz tab, with one row per juz group. At most one row is expanded, tracked
     * by mExpandedPosition, where -1 means none.
     */
    class ExpandableRecyclerViewAdapter extends RecyclerView.Adapter<ExpandableRecyclerViewAdapter.ViewHolder> {
        ArrayList<String> nameList;
        List<List<QuranSurahPage>> childList;
        Context context;
        int mExpandedPosition = -1;
        int previousExpandedPosition = -1;
        ArrayList<Integer> counter = new ArrayList<>();

        public ExpandableRecyclerViewAdapter(Context context, ArrayList<String> nameList, List<List<QuranSurahPage>> childList) {
            this.nameList = nameList;
            this.childList = childList;
            this.context = context;

            for (int i = 0; i < nameList.size(); i++) {
                counter.add(0);
            }
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_surah_group_expandable, parent, false);
            return new ViewHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull final ExpandableRecyclerViewAdapter.ViewHolder holder, int position) {
            // Captured at bind time; the click listener uses this captured value, not the current
            // field.
            final boolean isExpanded = position == mExpandedPosition;
            // Shows the row position plus 1. This agrees with the juz in the title only when the
            // groups run 1, 2, 3, … in order.
            holder.txtJuzNum.setText("" + (position + 1));
            holder.txtJuzName.setText(nameList.get(position));

            // A new inner adapter is built on every bind, over this group's surah/page rows.
            InnerRecyclerViewAdapter innerAdapter = new InnerRecyclerViewAdapter(childList.get(position));
            initRecyclerViewList(holder.cardRecyclerView);
            holder.cardRecyclerView.setVisibility(isExpanded ? View.VISIBLE : View.GONE);

            holder.cardRecyclerView.setActivated(true);

            // Remembers the expanded row so the next click can re-bind it in its collapsed state.
            if (isExpanded)
                previousExpandedPosition = position;

            holder.cardView.setOnClickListener(view -> {
                // Clicking the expanded row collapses it (-1); clicking another row expands that
                // row instead. For example, with row 2 expanded, clicking row 5 sets 5 and
                // re-binds rows 2 and 5.
                mExpandedPosition = isExpanded ? -1 : holder.getAbsoluteAdapterPosition();
                notifyItemChanged(previousExpandedPosition);
                notifyItemChanged(holder.getAbsoluteAdapterPosition());
            });

            holder.cardRecyclerView.setAdapter(innerAdapter);
        }

        @Override
        public int getItemCount() {
            return nameList.size();
        }

        public class ViewHolder extends RecyclerView.ViewHolder {
            TextView txtJuzNum;
            TextView txtJuzName;
            RecyclerView cardRecyclerView;
            LinearLayout cardView;

            public ViewHolder(View itemView) {
                super(itemView);

                txtJuzNum = itemView.findViewById(R.id.txtJuzNum);
                txtJuzName = itemView.findViewById(R.id.txtJuzName);
                cardRecyclerView = itemView.findViewById(R.id.innerRecyclerView);
                cardView = itemView.findViewById(R.id.cardview);
            }
        }
    }

    /**
     * Lists the surahs of one juz group inside an expanded outer row.
     */
    class InnerRecyclerViewAdapter extends RecyclerView.Adapter<InnerRecyclerViewAdapter.ViewHolder> {
        public List<QuranSurahPage> quranSurahs;
        private boolean isExpanded;

        public InnerRecyclerViewAdapter(List<QuranSurahPage> quranSurahs) {
            this.quranSurahs = quranSurahs;
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_surah_child_expandable, parent, false);
            return new ViewHolder(view);
        }

        @Override
        public void onBindViewHolder(final ViewHolder holder, final int position) {
            final QuranSurahPage quranSurahPage = this.quranSurahs.get(position);
            final QuranSurah quranSurah = quranSurahPage.getSurah();

            // A null surah from a failed lookup in initiateExpander leaves the row unbound.
            if (quranSurah != null) {
                holder.txtNum.setText("" + quranSurah.getId());
                holder.txtSurahName.setText(quranSurah.getSurahName());
                holder.txtTranslate.setText(quranSurah.getTranslate() + " | " + quranSurah.getLocation() + " (" + quranSurah.getNumAyah() + ")");

                holder.llChildBack.setOnClickListener(new SearchQuranSurahDialog.InnerRecyclerViewAdapter.ItemExpandListener(quranSurahPage, quranSurah));
            }
        }

        @Override
        public int getItemCount() {
            return quranSurahs.size();
        }

        public boolean isExpanded() {
            return isExpanded;
        }

        public void setIsExpanded(boolean isExpanded) {
            this.isExpanded = isExpanded;
        }

        public class ViewHolder extends RecyclerView.ViewHolder {
            LinearLayout llChildBack;
            TextView txtNum;
            TextView txtSurahName;
            TextView txtTranslate;

            public ViewHolder(View itemView) {
                super(itemView);
                llChildBack = itemView.findViewById(R.id.llChildBack);

                txtNum = itemView.findViewById(R.id.txtNum);
                txtSurahName = itemView.findViewById(R.id.txtSurahName);
                txtTranslate = itemView.findViewById(R.id.txtTranslate);
            }
        }

        /**
         * Posts the same event sequence as a Surat-tab pick. The page comes from the juz query
         * row, so this path never posts page -1.
         */
        public class ItemExpandListener implements View.OnClickListener {
            private final QuranSurahPage quranSurahPage;
            private final QuranSurah quranSurah;

            public ItemExpandListener(QuranSurahPage quranSurahPage, QuranSurah quranSurah) {
                this.quranSurahPage = quranSurahPage;
                this.quranSurah = quranSurah;
            }

            @Override
            public void onClick(View view) {
                EventBus.getDefault().post(new PopupEvent(false));
                isNotifyDismiss = true;
                EventBus.getDefault().post(new SearchQuranSurahDialogEvent(0, quranSurah));
                EventBus.getDefault().post(new SearchQuranSurahDialogEvent(1, quranSurahPage.getPage(), quranSurah));
                dismiss();
            }
        }
    }
}

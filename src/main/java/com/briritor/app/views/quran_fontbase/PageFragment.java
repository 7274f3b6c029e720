/*
 * Shows one page, juz or surah of the Quran as a list of ayahs and reports taps and scrolling to
 * the host activity. onCreate reads the QuranPage argument, and onViewCreated then builds the
 * adapter and starts loadAyah. When the ayahs arrive, displayAyah rebuilds ayahList, marks where
 * each new page starts, and then calls loadTafsir and loadTajwid to fill in translations and
 * tajwid on the same rows. ayahList backs the adapter, defaultList keeps the translations as first
 * loaded, and currentCode records which translation is applied. EventBus delivers setting changes
 * only between onAttach and onDetach.
 */
package com.briritor.app.views.quran_fontbase;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.briritor.app.R;
import com.briritor.app.base.BaseFragment;
import com.briritor.app.data.QuranPage;
import com.briritor.app.data.bus.SettingChangeEvent;
import com.briritor.app.data.database.QuranAyah;
import com.briritor.app.data.preference.QuranFontBasePreference;
import com.briritor.app.helper.ContentUtils;
import com.briritor.app.views.adapters.QuranAyahRecyclerViewAdapter;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import timber.log.Timber;

public class PageFragment extends BaseFragment {
  private static final String ARG_PAGE = "page";
  @BindView(R.id.recyclerView)
  RecyclerView recycler;

  QuranAyahRecyclerViewAdapter adapter;
  QuranPage page;
  /**
   * Matches ayahList index for index and keeps each ayah's original translation, so loadTafsir can
   * restore it when the chosen translation code is cleared.
   */
  List<String> defaultList = new ArrayList<>();
  List<QuranAyah> ayahList = new ArrayList<>();

  private OnFragmentInteractionListener mListener;
  /**
   * An ayah id whose scroll was asked for before any ayahs had loaded; zero means no scroll is
   * pending, and displayAyah performs it once the list is filled.
   */
  private int ayatId = 0;

  /**
   * The translation code last applied to ayahList; displayAyah resets it to empty so loadTafsir
   * applies the chosen code to each freshly loaded list.
   */
  private String currentCode = "";

  @Override
  protected int getResourceLayout() {
    return R.layout.fragment_page;
  }

  public PageFragment() {
    // Required empty public constructor
  }

  /**
   * Use this factory method to create a new instance of
   * this fragment using the provided parameters.
   *
   * @param page Page
   * @return A new instance of fragment
   */
  public static PageFragment newInstance(QuranPage page) {
    PageFragment fragment = new PageFragment();
    Bundle args = new Bundle();
    args.putParcelable(ARG_PAGE, page);
    fragment.setArguments(args);
    return fragment;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    if (getArguments() != null) {
      page = getArguments().getParcelable(ARG_PAGE);
    }
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    initRecyclerViewList(recycler);
    setupView();
    loadAyah();
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    // Registering here and unregistering in onDetach means onSettingChange only fires while the
    // fragment is attached.
    EventBus.getDefault().register(this);
    if (context instanceof OnFragmentInteractionListener) {
      mListener = (OnFragmentInteractionListener) context;
    } else {
      throw new RuntimeException(context.toString()
          + " must implement OnFragmentInteractionListener");
    }
  }

  @Override
  public void onDetach() {
    super.onDetach();
    EventBus.getDefault().unregister(this);
    mListener = null;
  }

  private void loadAyah() {
    try {
      // The mode decides whether page.getPage() is read as a page number, a juz number or a surah
      // number; any mode other than page or juz is treated as surah.
      switch (page.getMode()) {
        case ContentUtils.MODE_PAGE:
          getQuranAyahRepository()
              .getQuranAyahByPage(page.getPage())
              .observe(getViewLifecycleOwner(), this::displayAyah);
          break;
        case ContentUtils.MODE_JUZ:
          getQuranAyahRepository()
              .getQuranAyahByJuz(page.getPage())
              .observe(getViewLifecycleOwner(), this::displayAyah);
          break;
        default:
          getQuranAyahRepository()
              .getQuranAyahBySurah(page.getPage())
              .observe(getViewLifecycleOwner(), this::displayAyah);
      }
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  private void displayAyah(final List<QuranAyah> ayahLists) {
    // The list must hold at least one ayah, because the first one sets the starting page baseline.
    QuranAyah ayahFirst = ayahLists.get(0);

    // For a list that begins after ayah 1, the ayah just before it is fetched so that its page can
    // be the baseline. For example, if the list starts at id 8 and id 7 is on page 1, then the
    // first ayah on page 2 is flagged as starting a new page.
    if (ayahFirst.getId() > 1) {
      try {
        getQuranAyahRepository().getQuranAyahById(ayahFirst.getId()-1).observe(getViewLifecycleOwner(), ayahReference -> {
          ayahList.clear();
          defaultList.clear();
          // Clearing the code makes the loadTafsir call below treat the fresh list as having no
          // translation applied yet.
          currentCode = "";
          ayahList.addAll(assignNewPage(ayahLists, ayahReference.getPage()));
          for(QuranAyah ayah : ayahList) {
            defaultList.add(ayah.getTranslate());
          }
          adapter.notifyDataSetChanged();
          if (ayatId > 0)
            scrollToAyat(ayatId);
          // Both loaders write into ayahList by position, so they must run after the list has been
          // rebuilt.
          loadTafsir();
          loadTajwid();
        });
      } catch (Exception e) {
        e.printStackTrace();
      }
    } else {
      ayahList.clear();
      defaultList.clear();
      currentCode = "";
      ayahList.addAll(assignNewPage(ayahLists, 1));
      for(QuranAyah ayah : ayahList) {
        defaultList.add(ayah.getTranslate());
      }
      adapter.notifyDataSetChanged();
      if (ayatId > 0)
        scrollToAyat(ayatId);
      loadTafsir();
      loadTajwid();
    }
  }

  private void setupView() {
    adapter = new QuranAyahRecyclerViewAdapter(ayahList);
    recycler.setAdapter(adapter);
    adapter.setClickListener((view, position) -> {
      if (mListener != null) {
        // The bounds check stops a tap on a row that is out of range from reading past the current
        // list.
        if (position >= 0 && position < ayahList.size()) {
          QuranAyah ayah = ayahList.get(position);
          mListener.onItemClick(position, ayah);
        }
      }
    });

    recycler.addOnScrollListener(new RecyclerView.OnScrollListener() {
      @Override
      public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        if (mListener != null) {
          // This returns -1 when no row is visible, and the range check below filters that out.
          int position = ((LinearLayoutManager) recycler.getLayoutManager()).findFirstVisibleItemPosition();
          if (position >= 0 && position < ayahList.size()) {
            QuranAyah ayah = ayahList.get(position);
            mListener.onScrolled(position, ayah);
          }
        }
      }
    });

  }

  private void loadTafsir() {
    String localeCode = QuranFontBasePreference.getQuranTerjemah(mContext);
    // Work is done only when the preference differs from the applied code. An empty code restores
    // the saved translations from defaultList, and any other code fetches tafsir for every ayah
    // id.
    if (!localeCode.equals(currentCode)) {
      if (localeCode.equals("")) {
        for (int i=0; i<ayahList.size(); i++) {
          ayahList.get(i).setTranslate(defaultList.get(i));
        }
        adapter.notifyDataSetChanged();
      } else {
        List<String> ayatIds = new ArrayList<>();
        for (QuranAyah ayah : ayahList) {
          ayatIds.add(ayah.getId()+"");
        }
        try {
          getQuranTafsirRepository()
              .getAllTafsirByIds(localeCode, ayatIds)
              .observe(getViewLifecycleOwner(), tafsirs -> {
                // Each tafsir is written to the ayah at the same index in ayahList.
                for (int i=0; i< tafsirs.size(); i++) {
                  ayahList.get(i).setTranslate(tafsirs.get(i).getContent());
                }
                adapter.notifyDataSetChanged();
              });
        } catch (Exception e) {
          e.printStackTrace();
        }
      }
    }
    // The code is recorded at once, before the asynchronous tafsir result arrives.
    currentCode = localeCode;
  }

  private void loadTajwid() {
    List<String> ayatIds = new ArrayList<>();
    for (QuranAyah ayah : ayahList) {
      ayatIds.add(ayah.getId()+"");
    }
    try {
      getTajwidRepository()
          .getAllByIds(ayatIds)
          .observe(getViewLifecycleOwner(), tajwids -> {
            Timber.d("di page %d terdapat %d tajwid", page.getPage(), tajwids.size());
            for (int i=0; i<tajwids.size(); i++) {
              // getPositionAyah maps each tajwid's ayah id to its row; an id that is not in the
              // list maps to row 0.
              ayahList.get(getPositionAyah(tajwids.get(i).getAyahId())).setTajwid(tajwids.get(i));
            }
            adapter.notifyDataSetChanged();
          });
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  /**
   * Walks the list and flags each ayah whose page is higher than the last page seen, then returns
   * the same list, now changed. For example, with startPage 1 and pages [1,1,2,2,3], the ayahs at
   * indexes 2 and 4 are flagged. Flags are only ever set to true here.
   */
  private List<QuranAyah> assignNewPage(List<QuranAyah> ayahList, int startPage) {
    int pageBefore = startPage;
    for (int k = 0; k < ayahList.size(); k++) {
      if (ayahList.get(k).getPage() > pageBefore) {
        ayahList.get(k).setNewPage(true);
        pageBefore = ayahList.get(k).getPage();
      }
    }
    return ayahList;
  }

  /**
   * A linear search by ayah id that returns the first matching index, or 0 when there is no match.
   */
  private int getPositionAyah(int idAyah) {
    int position = 0;
    for (int i=0; i<ayahList.size(); i++) {
      if (ayahList.get(i).getId() == idAyah) {
        position = i;
        break;
      }
    }
    return position;
  }

  /**
   * When no ayahs are loaded yet, the id is stored in ayatId for displayAyah to use later.
   * Otherwise the list scrolls so the ayah sits 2 pixels below the top, and the pending id is
   * cleared.
   */
  public void scrollToAyat(int idAyah) {
    if (ayahList.size() > 0) {
      scrollToPositionWithOffset(getPositionAyah(idAyah), 2);
      this.ayatId = 0;
    } else {
      this.ayatId = idAyah;
    }
  }

  public void scrollToPositionWithOffset(int scrollTo, int offset) {
    try {
      ((LinearLayoutManager) recycler.getLayoutManager()).scrollToPositionWithOffset(scrollTo, offset);
    } catch (Exception e) {
      // The exception is recorded and the scroll is tried once more after 1000 ms through a
      // Handler on the calling thread's looper, provided the recycler and its layout manager still
      // exist.
      FirebaseCrashlytics.getInstance().recordException(e);
      // Retry the scroll once after 1 second
      new Handler().postDelayed(() -> {
        if (recycler != null && recycler.getLayoutManager() != null)
          ((LinearLayoutManager) recycler.getLayoutManager()).scrollToPositionWithOffset(scrollTo, offset);
      }, 1000);
    }
  }

  public int getCurrentPosition() {
    // Returns -1 when no row is visible.
    return ((LinearLayoutManager) recycler.getLayoutManager()).findFirstVisibleItemPosition();
  }

  @Subscribe
  public void onSettingChange(SettingChangeEvent event) {
    // Rows are redrawn for any setting change, but translations are reloaded only when the chosen
    // code differs from currentCode.
    adapter.notifyDataSetChanged();
    loadTafsir();
  }

  /**
   * This interface must be implemented by activities that contain this
   * fragment to allow an interaction in this fragment to be communicated
   * to the activity.
   */
  public interface OnFragmentInteractionListener {
    /**
     * Called with the tapped row's position and ayah, and only when that position is within
     * ayahList.
     */
    void onItemClick(int position, QuranAyah ayah);
    /**
     * Called on every scroll event with the first visible row and its ayah.
     */
    void onScrolled(int position, QuranAyah ayah);
  }
}

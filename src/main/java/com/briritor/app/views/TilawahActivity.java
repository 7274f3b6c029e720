/*
 * Shows the user's numbered Quran bookmarks and last-read entries in one list and their markers in
 * a second list, with an optional partner banner above them. Loading runs as a chain: the surah
 * LiveData observer fills the surah list and asks the presenter for bookmarks, onLoadPembatas
 * fills in missing names and notes and asks for markers, and onLoadMarkers may ask for every row
 * so onLoadTilawah can start a sync. Both adapters read the activity's own lists, which are
 * refilled in place and then announced with notifyDataSetChanged. Tapping an entry opens the
 * matching reader and closes this screen.
 */
package com.briritor.app.views;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.briritor.app.R;
import com.briritor.app.base.BaseActivity;
import com.briritor.app.data.Partner;
import com.briritor.app.data.database.QuranAyah;
import com.briritor.app.data.database.QuranSurah;
import com.briritor.app.data.database.Tilawahku;
import com.briritor.app.data.network.PartnerBanner;
import com.briritor.app.data.preference.QuranFontBasePreference;
import com.briritor.app.data.preference.QuranImagePreference;
import com.briritor.app.data.preference.UserPreference;
import com.briritor.app.helper.ContentUtils;
import com.briritor.app.helper.GlideApp;
import com.briritor.app.helper.Partnership;
import com.briritor.app.helper.Utils;
import com.briritor.app.presenters.TilawahPresenter;
import com.briritor.app.views.adapters.TilawahkuAdapter;
import com.briritor.app.views.dialogs.TilawahAddDialog;
import com.briritor.app.views.quran_fontbase.QuranFontBaseActivity;
import com.briritor.app.views.quran_image.QuranImageActivity;

import java.util.ArrayList;
import java.util.List;

public class TilawahActivity extends BaseActivity
    implements TilawahView {
  /**
   * Intent extra key; when the extra is absent, syncRequest keeps its default of true, and false
   * skips the sync step.
   */
  public static final String SYNC_REQUEST = "sync_request";

  @BindView(R.id.mToolbar) Toolbar mToolbar;
  @BindView(R.id.imgBanner) ImageView imgBanner;
  @BindView(R.id.layerNoData) LinearLayout layerNoData;
  @BindView(R.id.mRecycler) RecyclerView mRecycler;
  @BindView(R.id.txTitleMarker) TextView txTitleMarker;
  @BindView(R.id.recyclerMarker) RecyclerView recyclerMarker;
  @BindView(R.id.syncProgress) TextView syncProgress;

  TilawahPresenter presenter;
  /**
   * Both lists are handed to adapters by reference, so they are cleared and refilled in place,
   * never reassigned.
   */
  List<Tilawahku> tilawahkuList = new ArrayList<>();
  List<Tilawahku> markerList = new ArrayList<>();
  TilawahkuAdapter adapter, adapterMarker;
  /**
   * Surah names for building notes; stays empty until the observer emits, and entries built before
   * then get a blank name.
   */
  private final List<QuranSurah> quranSurahList = new ArrayList<>();
  /**
   * Becomes true only once synchronizeTilawah actually starts a sync, so later runs of the chain
   * skip it.
   */
  boolean syncDone = false;
  boolean syncRequest = true;

  @Override
  protected int getResourceLayout() {
    return R.layout.activity_tilawah;
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setupToolbar(mToolbar);
    mToolbar.setNavigationOnClickListener(view -> finish());

    if(getIntent().getExtras() != null) {
      // getBooleanExtra returns true when only other extras are present.
      syncRequest = getIntent().getBooleanExtra(SYNC_REQUEST, true);
    }

    initRecyclerViewList(mRecycler);
    adapter = new TilawahkuAdapter(mContext, tilawahkuList, true);
    adapter.setClickListener(itemClickListener);
    mRecycler.setAdapter(adapter);

    initRecyclerViewList(recyclerMarker);
    adapterMarker = new TilawahkuAdapter(mContext, markerList, true);
    adapterMarker.setClickListener(itemClickListener);
    recyclerMarker.setAdapter(adapterMarker);

    // The banner shows only when a partner exists, is not expired and has a banner with a
    // non-empty image; every other case hides it.
    Partner partner = Partnership.getInstance(mContext).getPartner();
    if (partner != null && !partner.isExpired()) {
      PartnerBanner banner = partner.getBanner("tilawahku");
      if (banner != null && !banner.getImg().isEmpty()) {
        GlideApp.with(TilawahActivity.this)
            .load(banner.getImg())
            .into(imgBanner);
        imgBanner.setVisibility(View.VISIBLE);

        // Without an action the banner is shown but not clickable.
        if (banner.getAction() != null && !banner.getAction().isEmpty()) {
          imgBanner.setOnClickListener(view -> Utils.goLink(mContext, banner.getAction()));
        }
      } else {
        imgBanner.setVisibility(View.GONE);
      }
    } else {
      imgBanner.setVisibility(View.GONE);
    }

    // Created after both adapters because the presenter callbacks fill their lists.
    presenter = new TilawahPresenter(this);
    presenter.attachView(this);

    // Starts the load chain; the presenter must already be attached.
    loadDataSurahs();
  }

  @Override
  protected void onDestroy() {
    // Detached first so late presenter callbacks do not reach a destroyed view.
    presenter.detachView();
    super.onDestroy();
  }

  /**
   * Shared by both lists, so bookmarks and markers behave the same on tap.
   */
  TilawahkuAdapter.ItemClickListener itemClickListener = new TilawahkuAdapter.ItemClickListener() {
    @Override
    public void onItemClick(Tilawahku item, int position) {
      openTilawah(item);
    }

    @Override
    public void onActionClick(Tilawahku item, int position) {
      // Rebuilds the position the dialog edits from the entry's surah, ayah and page.
      QuranAyah ayah = new QuranAyah();
      ayah.setSurah(item.getSurah());
      ayah.setAyah(item.getAyah());
      ayah.setPage(item.getPage());

      TilawahAddDialog tilawahAddDialog = TilawahAddDialog.newInstance(ayah, item.getTypeQuran(), item, 3);
      tilawahAddDialog.show(TilawahActivity.this.getBaseFragmentManager(), "TilawahAddDialog");
    }
  };

  @Override
  public void onLoadPembatas(List<Tilawahku> list) {
    tilawahkuList.clear();
    tilawahkuList.addAll(list);

    // Only empty names and notes are filled, and the list holds the same objects, so the adapter
    // shows the filled text. Ids 1 to 5 count as numbered bookmarks; for example id 2 with no name
    // gets pembatas_title formatted with 2, while id 0 or 6 is labelled as last read.
    for(Tilawahku item : list) {
      // Numbered bookmarks (pembatas 1 to 5) also show the page in their note
      if (item.getPembatasId() > 0 && item.getPembatasId() < 6) {
        if (item.getName() == null || item.getName().isEmpty()) {
          item.setName(getString(R.string.pembatas_title, item.getPembatasId()));
        }
        if (item.getNote() == null || item.getNote().isEmpty()) {
          QuranSurah quranSurah = getQuranSurahById(item.getSurah());
          // A surah missing from quranSurahList gives an empty name in the note instead of a
          // failure.
          item.setNote(getString(R.string.title_page, item.getPage())+" | "+getString(R.string.surah_ayat, item.getSurah(), quranSurah != null ? quranSurah.getSurahName() : "", item.getAyah()));
        }
      } else {
        if (item.getName() == null || item.getName().isEmpty()) {
          item.setName(getString(R.string.last_read));
        }
        if (item.getNote() == null || item.getNote().isEmpty()) {
          QuranSurah quranSurah = getQuranSurahById(item.getSurah());
          item.setNote(getString(R.string.surah_ayat, item.getSurah(), quranSurah != null ? quranSurah.getSurahName() : "", item.getAyah()));
        }
      }
    }
    adapter.notifyDataSetChanged();

    // Markers are loaded only after the bookmarks, so onLoadMarkers can see tilawahkuList's size.
    presenter.loadTilawahMarkers();
  }

  @Override
  public void onLoadMarkers(List<Tilawahku> list) {
    markerList.clear();
    // The no-data layer stays visible only when both lists are empty; for example 0 bookmarks and
    // 3 markers hides it again at the next branch.
    layerNoData.setVisibility(tilawahkuList.size() > 0 ? View.GONE : View.VISIBLE);
    txTitleMarker.setVisibility(View.GONE);
    if (list.size() > 0) {
      layerNoData.setVisibility(View.GONE);
      txTitleMarker.setVisibility(View.VISIBLE);
      markerList.addAll(list);
    }
    adapterMarker.notifyDataSetChanged();

    // At most one sync per screen instance, even if the surah observer fires again and reruns the
    // chain. It syncs with all rows, deleted ones included, as the Tilawah tab does.
    if (!syncDone && syncRequest) {
      presenter.loadTilawahAll();
    }
  }

  /**
   * The save, pending, post, last-read, connection and other load callbacks below are no-ops on
   * this screen.
   */
  @Override
  public void onSuccessSaveTilawah(boolean deleted, boolean isMarker) {

  }

  @Override
  public void onFailedSaveTilawah(boolean deleted, boolean isPending, String message) {

  }

  @Override
  public void onLoadTilawahPending(List<Tilawahku> list) {

  }

  @Override
  public void onSuccessPostTilawah(List<Tilawahku> list) {

  }

  @Override
  public void onFailedPostTilawah(List<Tilawahku> list, String message) {

  }

  @Override
  public void onLoadTilawah(List<Tilawahku> list) {
    // Same guard as in onLoadMarkers, so a list arriving after the sync has started is ignored.
    if (!syncDone && syncRequest) {
      synchronizeTilawah(list);
    }
  }

  @Override
  public void onLoadLastRead(Tilawahku tilawahku) {

  }

  @Override
  public void showProgress() {
    // The sync progress text is the only progress indicator on this screen.
    syncProgress.setVisibility(View.VISIBLE);
  }

  @Override
  public void dismissProgress() {
    syncProgress.setVisibility(View.GONE);
  }

  @Override
  public void onConnectionFailed() {

  }

  @Override
  public void onLoadTilawahWithoutPembatas(List<Tilawahku> list) {

  }

  @Override
  public void onGetTilawah(List<Tilawahku> list) {

  }

  private void synchronizeTilawah(List<Tilawahku> currList) {
    // Skipped for anonymous users or when getSyncTilawah is true; syncDone then stays false, so
    // each rerun of the chain loads every row and checks again.
    if (!UserPreference.isAnonym(this) && !QuranFontBasePreference.getSyncTilawah(this)) {
      // Set before the call so a callback that reruns the chain cannot start a second sync.
      syncDone = true;
      long last_sync = QuranFontBasePreference.getLastSyncTilawah(this);
      presenter.syncMyTilawah(currList, last_sync);
    }
  }

  private void openTilawah(Tilawahku item) {
    // The converted type picks the reader: "PER AYAT", in any letter case, opens the font-based
    // reader at surah and ayah, and any other type opens the image reader with the whole entry.
    String quran = ContentUtils.convertQuranTypeCode(item.getTypeQuran());
    // Saved before launching, so the reader starts with the chosen Quran type.
    QuranImagePreference.setQuran(mContext, quran);
    if (quran.equalsIgnoreCase("PER AYAT")) {
      Intent intent = new Intent(mContext, QuranFontBaseActivity.class);
      intent.putExtra("extra_surah", item.getSurah());
      intent.putExtra("extra_ayah", item.getAyah());
      startActivity(intent);
    } else {
      Intent intent = new Intent(mContext, QuranImageActivity.class);
      intent.putExtra("QURAN_LAST", quran);
      intent.putExtra("extra_pembatas", item);
      startActivity(intent);
    }
    // Closes this list so that going back from the reader skips it.
    finish();
  }

  private void loadDataSurahs() {
    try {
      // Tied to this activity's lifecycle; each emission replaces the surah list and reruns the
      // whole load chain. A thrown exception is only printed, and the lists then stay empty.
      getQuranSurahRepository().getAllQuranSurahs().observe(TilawahActivity.this,
          surahs -> {
            quranSurahList.clear();
            quranSurahList.addAll(surahs);

            presenter.loadTilawahPembatas();
          });
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  /**
   * Linear search returning the first surah whose id matches, or null when none does.
   */
  private QuranSurah getQuranSurahById(int surah) {
    QuranSurah found = null;
    for (QuranSurah item : quranSurahList) {
      if (item.getId() == surah) {
        found = item;
        break;
      }
    }
    return found;
  }
}

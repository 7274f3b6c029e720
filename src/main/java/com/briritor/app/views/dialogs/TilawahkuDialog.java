/*
 * Shows a dialog listing the user's saved Quran reading positions in two lists: numbered bookmark
 * and last-read rows on top, and beneath them a capped list of markers with a link to the full
 * reading screen. Loading is a chain of LiveData observers started once from onStart. Surah names
 * load first, each surah update reloads the bookmarks, and each bookmark update reloads the
 * markers, so later steps can look up surah names and size themselves by the bookmark count. A
 * partner banner appears only for an active partner with an image, and tapping a row opens the
 * matching Quran reader and dismisses the dialog.
 */
package com.briritor.app.views.dialogs;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.briritor.app.R;
import com.briritor.app.base.BaseDialogFragment;
import com.briritor.app.data.Partner;
import com.briritor.app.data.database.QuranSurah;
import com.briritor.app.data.database.Tilawahku;
import com.briritor.app.data.network.PartnerBanner;
import com.briritor.app.data.preference.QuranImagePreference;
import com.briritor.app.helper.ContentUtils;
import com.briritor.app.helper.GlideApp;
import com.briritor.app.helper.Partnership;
import com.briritor.app.helper.Utils;
import com.briritor.app.views.TilawahActivity;
import com.briritor.app.views.adapters.TilawahkuAdapter;
import com.briritor.app.views.quran_fontbase.QuranFontBaseActivity;
import com.briritor.app.views.quran_image.QuranImageActivity;

import java.util.ArrayList;
import java.util.List;

public class TilawahkuDialog extends BaseDialogFragment implements TilawahkuAdapter.ItemClickListener {
  /**
   * Both adapters use this dialog as their click listener, and adapter also serves as the flag
   * that setup has already run.
   */
  TilawahkuAdapter adapter, adapterMarker;
  @BindView(R.id.layerNoData)
  LinearLayout layerNoData;
  @BindView(R.id.mRecycler)
  RecyclerView mRecycler;
  @BindView(R.id.imgBanner)
  ImageView imgBanner;

  @BindView(R.id.panelMarker)
  View panelMarker;
  @BindView(R.id.mRecyclerMarker)
  RecyclerView mRecyclerMarker;
  @BindView(R.id.moreTilawahku)
  TextView moreTilawahku;

  /**
   * Filled before any bookmark loads so notes can show surah names, and searched by
   * getQuranSurahById.
   */
  List<QuranSurah> quranSurahList = new ArrayList<>();
  List<Tilawahku> tilawahkuList = new ArrayList<>();
  List<Tilawahku> markerList = new ArrayList<>();
  /**
   * Held so each reload can detach the previous observer before observing a fresh query; otherwise
   * old and new queries would both keep writing into the same lists.
   */
  LiveData<List<Tilawahku>> pembatasLiveData;
  LiveData<List<Tilawahku>> markerLiveData;


  @Override
  public void onStart() {
    super.onStart();
    // onStart runs each time the dialog returns to the foreground, and this check keeps the lists
    // and the observer chain from being built twice.
    if (adapter != null) {
      return;
    }
    initRecyclerViewList(mRecycler);
    adapter = new TilawahkuAdapter(mContext, tilawahkuList, false);
    adapter.setClickListener(this);
    mRecycler.setAdapter(adapter);

    initRecyclerViewList(mRecyclerMarker);
    adapterMarker = new TilawahkuAdapter(mContext, markerList, false);
    adapterMarker.setClickListener(this);
    mRecyclerMarker.setAdapter(adapterMarker);
    
    // Starts the chain; the bookmark and marker queries run only after surahs arrive.
    loadDataSurahs();
  }

  @Override
  protected int getResourceLayout() {
    return R.layout.fragment_tilawahku_dialog;
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup viewGroup, Bundle bundle) {
    Partner partner = Partnership.getInstance(getContext()).getPartner();
    // The banner shows only for a non-expired partner with a non-empty image, and a click action
    // is attached only when the action string is non-empty.
    if (partner != null && !partner.isExpired()) {
      PartnerBanner banner = partner.getBanner("tilawahku");
      if (banner != null && !banner.getImg().isEmpty()) {
        GlideApp.with(this).load(banner.getImg()).into(imgBanner);
        imgBanner.setVisibility(View.VISIBLE);
        if (banner.getAction() != null && !banner.getAction().isEmpty()) {
          imgBanner.setOnClickListener(view -> {
            Utils.goLink(getContext(), banner.getAction());
          });
        }
      } else {
        imgBanner.setVisibility(View.GONE);
      }
    } else {
      imgBanner.setVisibility(View.GONE);
    }

    // Marker section stays hidden until markers are loaded
    panelMarker.setVisibility(View.GONE);
    moreTilawahku.setVisibility(View.GONE);


    return super.onCreateView(inflater, viewGroup, bundle);
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    bindView();
    super.onViewCreated(view, savedInstanceState);
  }

  @Override
  public Dialog onCreateDialog(Bundle savedInstanceState){
    Dialog dialog = super.onCreateDialog(savedInstanceState);
    // Fixes the dialog width to the dimen324 resource and lets the height follow the content.
    final int width = requireActivity().getResources().getDimensionPixelSize(R.dimen.dimen324);
    dialog.getWindow().setLayout(width, LinearLayout.LayoutParams.WRAP_CONTENT);
    return dialog;
  }



  private void loadTilawahkus() {
    try {
      // Re-entered on every surah emission, so the earlier observer is removed to stop duplicate
      // callbacks.
      if (pembatasLiveData != null) {
        pembatasLiveData.removeObservers(this);
      }
      pembatasLiveData = getTilawahkuRepository().getAllTilawahkuPembatasOnly();
      pembatasLiveData.observe(this, tilawahkus -> {
        tilawahkuList.clear();
        tilawahkuList.addAll(tilawahkus);

        // Fill in default title and note where missing
        for (Tilawahku tilawahku : tilawahkus) {
          // Ids 1 to 5 are numbered bookmarks. An empty name becomes pembatas_title formatted with
          // the id (for example, id 3 formats with 3), and an empty note gets the page plus surah
          // and ayah. Any other id gets the last-read title and a note with only surah and ayah.
          if (tilawahku.getPembatasId() > 0 && tilawahku.getPembatasId() < 6) {
            if (tilawahku.getName() == null || tilawahku.getName().isEmpty()) {
              tilawahku.setName(getString(R.string.pembatas_title, tilawahku.getPembatasId()));
            }
            if (tilawahku.getNote() == null || tilawahku.getNote().isEmpty()) {
              // An unknown surah id yields null, so the surah name falls back to an empty string
              // and formatting still succeeds.
              QuranSurah quranSurah = getQuranSurahById(tilawahku.getSurah());
              tilawahku.setNote(
                getString(R.string.title_page, tilawahku.getPage()) + " | " +
                  getString(R.string.surah_ayat, tilawahku.getSurah(), quranSurah != null ? quranSurah.getSurahName() : "", tilawahku.getAyah())
              );
            }
          } else {
            if (tilawahku.getName() == null || tilawahku.getName().isEmpty()) {
              tilawahku.setName(getString(R.string.last_read));
            }
            if (tilawahku.getNote() == null || tilawahku.getNote().isEmpty()) {
              QuranSurah quranSurah = getQuranSurahById(tilawahku.getSurah());
              tilawahku.setNote(getString(R.string.surah_ayat, tilawahku.getSurah(), quranSurah != null ? quranSurah.getSurahName() : "", tilawahku.getAyah()));
            }
          }
        }

        adapter.notifyDataSetChanged();
        // Markers are requested after bookmarks because their cap depends on the size of
        // tilawahkuList.
        loadTilawahkuMarkers();
      });
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  private void loadTilawahkuMarkers() {
    try {
      // Markers fill the six slots the bookmarks leave. With 2 bookmarks, topExclude is 4, the
      // query asks for 6 markers, the first 4 are shown, and the more link appears if more than 4
      // came back.
      int topExclude = 6 - tilawahkuList.size();
      if (markerLiveData != null) {
        markerLiveData.removeObservers(this);
      }
      markerLiveData = getTilawahkuRepository().getAllTilawahkuMarkersOnly(topExclude + 2);
      markerLiveData.observe(this, tilawahkus -> {
        markerList.clear();

        // Both panels are reset to hidden first, so each emission recomputes visibility from
        // scratch; the empty-state layer stays visible only when bookmarks and markers are both
        // empty.
        layerNoData.setVisibility(tilawahkuList.size() > 0 ? View.GONE : View.VISIBLE);

        panelMarker.setVisibility(View.GONE);
        moreTilawahku.setVisibility(View.GONE);

        if (tilawahkus.size() > 0) {
          layerNoData.setVisibility(View.GONE);
          // With six or more bookmarks, topExclude is zero or less, so no marker is added and the
          // panel stays hidden, but any returned marker still reveals the more link.
          if (tilawahkus.size() > topExclude) {
            moreTilawahku.setVisibility(View.VISIBLE);
          }

          for (int i = 0; i < tilawahkus.size() && i < topExclude; i++) {
            markerList.add(tilawahkus.get(i));
          }

          if (markerList.size() > 0) {
            panelMarker.setVisibility(View.VISIBLE);
          }
        }

        adapterMarker.notifyDataSetChanged();
      });
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  private void bindView() {
  }

  private void initRecyclerViewList(RecyclerView recyclerView) {
    recyclerView.setHasFixedSize(true);
    recyclerView.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false));
    recyclerView.setItemAnimator(new DefaultItemAnimator());
  }

  private void loadDataSurahs() {
    try {
      getQuranSurahRepository().getAllQuranSurahs().observe(this, quranSurahs -> {
        quranSurahList.clear();
        quranSurahList.addAll(quranSurahs);

        loadTilawahkus();
      });
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  /**
   * A linear scan that returns null when no surah has that id, including before the surahs have
   * loaded.
   */
  private QuranSurah getQuranSurahById(int id) {
    for (QuranSurah quranSurah : quranSurahList) {
      if (quranSurah.getId() == id) {
        return quranSurah;
      }
    }
    return null;
  }

  @Override
  public void onItemClick(Tilawahku model, int position) {
    openTilawah(model);
  }

  @Override
  public void onActionClick(Tilawahku model, int position) {
  }

  @OnClick(R.id.moreTilawahku)
  public void openMoreTilawah() {
    // Opens the full reading list and closes this dialog.
    Intent intent = new Intent(mContext, TilawahActivity.class);
    mContext.startActivity(intent);
    dismiss();
  }

  private void openTilawah(Tilawahku model) {
    // The tapped entry's Quran type is saved to preferences before launching, so the reader opens
    // in that type.
    String quranType = ContentUtils.convertQuranTypeCode(model.getTypeQuran());
    QuranImagePreference.setQuran(mContext, quranType);

    // The per-verse type opens the text reader at the entry's surah and ayah, and every other type
    // opens the page-image reader with the whole entry passed as an extra.
    if (quranType.equalsIgnoreCase("PER AYAT")) {
      Intent intent = new Intent(mContext, QuranFontBaseActivity.class);
      intent.putExtra("extra_surah", model.getSurah());
      intent.putExtra("extra_ayah", model.getAyah());
      startActivity(intent);
    } else {
      Intent intent = new Intent(mContext, QuranImageActivity.class);
      intent.putExtra("QURAN_LAST", quranType);
      intent.putExtra("extra_pembatas", model);
      startActivity(intent);
    }
    dismiss();
  }
}

/*
 * Callbacks through which the Tilawah presenter returns saves, loads and sync results to a screen.
 */
package com.briritor.app.views;

import com.briritor.app.base.BaseView;
import com.briritor.app.data.database.Tilawahku;

import java.util.List;

public interface TilawahView extends BaseView {
  void onSuccessSaveTilawah(boolean isAutoSave, boolean forMarker);
  void onFailedSaveTilawah(boolean isAutoSave, boolean forMarker, String message);
  void onLoadTilawahPending(List<Tilawahku> list);

  /**
   * TilawahActivity uses this list as the input of its one sync.
   */
  void onLoadTilawah(List<Tilawahku> list);
  void onLoadLastRead(Tilawahku last_read);

  void onSuccessPostTilawah(List<Tilawahku> list);
  void onFailedPostTilawah(List<Tilawahku> list, String message);

  /**
   * The activity asks for markers only after this callback, so bookmarks always arrive first.
   */
  void onLoadPembatas(List<Tilawahku> tilawahkuList);
  void onLoadMarkers(List<Tilawahku> tilawahkuList);
  void onLoadTilawahWithoutPembatas(List<Tilawahku> list);

  void onGetTilawah(List<Tilawahku> list);
}

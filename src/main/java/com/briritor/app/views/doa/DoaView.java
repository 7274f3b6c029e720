/*
 * Callbacks through which doa operations report back to a view: loading lists, categories and
 * templates, checking and posting, updating, reporting, amin lists and posts, favorites, and
 * single-doa activity. Most operations pair a success callback carrying data with a failure
 * callback carrying a String, but onDoaActivityFailed and onDoaFailed carry nothing.
 */
package com.briritor.app.views.doa;

import com.briritor.app.data.Doa;
import com.briritor.app.data.DoaCategory;
import com.briritor.app.data.DoaTemplate;
import com.briritor.app.data.DoaUser;
import com.briritor.app.data.network.DoaAminPostResponse;

import java.util.List;

public interface DoaView {
  void onGetDoa(List<Doa> doaList);

  void onGetDoaFailed(String result);

  void onUpdateDoaVisibility();

  void onGetDoaCategories(List<DoaCategory> categories);

  void onFailedDoaCategories(String result);

  void onAllowPostDoa();

  /**
   * The rejection passes a title and a description rather than a single result string, unlike the
   * other failure callbacks.
   */
  void onDisallowPostDoa(String title, String desc);

  void onPostDoa();

  void onPostFailed(String result);

  void onUpdateFailed(String result);

  void onReportDoa();

  void onReportFailed(String result);

  void onGetAminList(List<DoaUser> amins);

  void onFailedAminList(String result);

  void onPostDoaAmin(DoaAminPostResponse model);

  void onFailedDoaAmin(String result);

  void onGetDoaActivity(Doa doa);

  void onDoaActivityFailed();

  void onDoaFailed();

  void onGetDoaTemplate(List<DoaTemplate> templates);

  /**
   * isDelete tells the receiver whether the favorite request removed the favorite rather than
   * adding it, since both cases share the one response type.
   */
  void onPostDoaFavorite(DoaAminPostResponse model, boolean isDelete);

  void onFailedDoaFavorite(String result);
}

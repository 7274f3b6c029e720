/*
 * Wraps one boolean that Gson writes as the JSON body {"is_favorite": true} or false.
 */
package com.briritor.app.data.network.request;

import com.google.gson.annotations.SerializedName;

public class DoaFavoriteRequest {
  @SerializedName("is_favorite")
  private boolean isFavorite;

  public DoaFavoriteRequest(boolean isFavorite) {
    this.isFavorite = isFavorite;
  }
}

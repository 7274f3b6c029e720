/*
 * Callbacks through which a view receives a Wof page or failure.
 */
package com.briritor.app.views.wof;

import com.briritor.app.data.Wof;

import java.util.List;

public interface WofView {

  void onWofFailed(String failed);

  void onLoadWof(List<Wof> wofResponse);
}

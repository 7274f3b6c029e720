/*
 * Callbacks for receiving a loaded list of Appreciate items or a failure message.
 */
package com.briritor.app.views.profile;

import com.briritor.app.data.Appreciate;

import java.util.List;

public interface AppreciateView {
    void onLoadApprecuate(List<Appreciate> appreciateList);

    void onLoadFailed(String message);


}

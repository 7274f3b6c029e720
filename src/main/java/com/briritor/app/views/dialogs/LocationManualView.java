/*
 * Result callbacks for a location search screen: oSuccess delivers matches, onFailed a message.
 */
package com.briritor.app.views.dialogs;

import com.briritor.app.base.BaseView;
import com.briritor.app.data.network.LocationSearch;

import java.util.List;

public interface LocationManualView extends BaseView {
    void onFailed(String message);
    void oSuccess(List<LocationSearch> data);

}

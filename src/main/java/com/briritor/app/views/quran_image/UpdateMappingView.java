/*
 * Callbacks that report update-mapping work: the list of available updates, success of a mapping
 * or content update, and two separate failure paths.
 */
package com.briritor.app.views.quran_image;

import com.briritor.app.base.BaseView;
import com.briritor.app.data.network.UpdateMapping;

import java.util.List;

public interface UpdateMappingView extends BaseView {
    void onGetContents(List<UpdateMapping> updateMappings);

    void onUpdateMappingSuccess(UpdateMapping update);

    void onUpdateFailed(String message);

    void onFailed(String message);

    void onUpdateContentSuccess(UpdateMapping update);
}

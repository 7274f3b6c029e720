/*
 * Callbacks a presenter uses to report mapping results: one success overload per response type,
 * each with a status string, and one failure message.
 */
package com.briritor.app.views.quran_image;

import com.briritor.app.base.BaseView;
import com.briritor.app.data.network.MappingRegionResponse;
import com.briritor.app.data.network.MappingResponse;

public interface ImageMappingView extends BaseView {
    void onMappingSuccess(MappingResponse data, String status);

    void onMappingSuccess(MappingRegionResponse data, String status);

    void onMappingFailed(String message);
}

/*
 * Callbacks for a view that receives one Slider or a failure message.
 */
package com.briritor.app.views.sliders;

import com.briritor.app.base.BaseView;
import com.briritor.app.data.Slider;

public interface SliderDetailView extends BaseView{
    void onGetSlider(Slider slider);
    void onFailed(String message);
}

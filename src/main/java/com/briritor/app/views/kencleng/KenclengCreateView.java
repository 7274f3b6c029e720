/*
 * Callbacks through which the presenter reports category loading and request submission results to
 * the kencleng create screen.
 */
package com.briritor.app.views.kencleng;

import com.briritor.app.base.BaseView;
import com.briritor.app.data.KenclengCategory;

import java.util.List;

public interface KenclengCreateView extends BaseView {
    void onProgramCategoriesLoaded(final List<KenclengCategory> categories);

    void onProgramCategoriesError(final String errMsg);

    void onSubmitRequestDone();

    void onSubmitRequestFailed(final String errMsg);
}

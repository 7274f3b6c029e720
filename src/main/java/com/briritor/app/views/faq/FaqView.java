/*
 * Extends BaseView with callbacks for a loaded FAQ response and for load and post outcomes.
 */
package com.briritor.app.views.faq;

import com.briritor.app.base.BaseView;
import com.briritor.app.data.network.FaqResponse;

public interface FaqView extends BaseView {
    void onGetFaq(FaqResponse faqResponse);

    void onPostSuccess(String sukses);

    void onFailed(String string);

    void onPostFailed(String string);
}

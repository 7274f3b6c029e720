/*
 * Result callbacks for a partnership confirmation: a failure message, or the response carrying the
 * partner details.
 */
package com.briritor.app.views.partnership;

import com.briritor.app.base.BaseView;
import com.briritor.app.data.network.PartnershipResponse;

public interface PartnershipView extends BaseView {
    void onFailure(String msg);

    void onSuccess(PartnershipResponse responsePartner);
}

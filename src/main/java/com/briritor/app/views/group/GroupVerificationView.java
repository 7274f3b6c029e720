/*
 * Callbacks a group verification presenter uses to report the created group or an error message.
 */
package com.briritor.app.views.group;

import com.briritor.app.base.BaseView;
import com.briritor.app.data.Groups;

public interface GroupVerificationView extends BaseView {
    void onVerificationSuccess(Groups newGroup);
    void onVerificationFailed(String message);
}

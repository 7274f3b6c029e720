/*
 * Callbacks for a Poin result, an argument-less total-point notice, and a total-point error
 * message.
 */
package com.briritor.app.views.profile;

import com.briritor.app.data.Poin;

public interface PoinView{
    void onGetPoin(Poin poin);
    void onTotalPointGetting();
    void onTotalPointError(String errMessage);
}

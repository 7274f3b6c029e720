/*
 * Callbacks for a program-page request: its start and stop, a failure message, or the page of
 * donations it returned.
 */
package com.briritor.app.views.kencleng;

import com.briritor.app.data.Donation;

import java.util.List;

public interface KenclengProgramView {

    void onGetProgramStart();
    void onGetProgramStop();
    void onGetProgramFailed(String message);
    void onGetProgram(List<Donation> donationList);

}

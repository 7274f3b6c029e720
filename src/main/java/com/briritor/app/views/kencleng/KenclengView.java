/*
 * Callbacks for four separate loads. Program categories, mosque donation programs and close
 * mosques each report start, result, stop and error, while groups report only a result or an
 * error. Each error callback carries a message string.
 */
package com.briritor.app.views.kencleng;

import com.briritor.app.data.Donation;
import com.briritor.app.data.Groups;
import com.briritor.app.data.KenclengCategory;
import com.briritor.app.data.Mosque;

import java.util.List;

public interface KenclengView {

    void onCategoryProgramLoadStart();
    void onCategoryProgramLoaded(List<KenclengCategory> kenclengCategoryList);
    void onCategoryProgramLoadStop();
    void onCategoryProgramError(String message);

    void onProgramMasjidLoadStart();
    void onProgramMasjidLoaded(List<Donation> donationList);
    void onProgramMasjidLoadStop();
    void onProgramMasjidError(String message);

    void onCloseMasjidLoadStart();
    void onCloseMasjidLoaded(List<Mosque> mosque);
    void onCloseMasjidLoadStop();
    void onCloseMasjidError(String message);

    void onGroupLoaded(List<Groups> groups);
    void onGroupLoadError(String groups);

}

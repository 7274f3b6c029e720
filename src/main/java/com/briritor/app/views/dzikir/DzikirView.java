/*
 * Callbacks that hand dzikir lists, dzikir menus, load failure and delete success or failure to a
 * screen.
 */
package com.briritor.app.views.dzikir;

import com.briritor.app.data.DzikirMenu;
import com.briritor.app.data.database.Dzikir;

import java.util.List;

public interface DzikirView {
    void onGetDzikir(List<Dzikir> dzikirs);
    void onFailed();
    void onGetDzikirMenu(List<DzikirMenu> dzikirMenus);
    void onDeleteSuccess(String message);
    void onDeleteFailed();
}

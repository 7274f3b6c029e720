/*
 * Declares home menu access: LiveData for all menus or for one by id, and Completables that insert
 * or clear.
 */
package com.briritor.app.data.repository;

import androidx.lifecycle.LiveData;

import com.briritor.app.data.database.HomeMenu;

import io.reactivex.Completable;

import java.util.List;

public interface HomeMenuRepository {
    LiveData<List<HomeMenu>> getAllHomeMenus();
    LiveData<HomeMenu> getHomeMenuById(int id);
    Completable insertOrReplace(HomeMenu homeMenu);
    Completable deleteAll();
}

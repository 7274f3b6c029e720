/*
 * Forwards home menu reads and writes to the injected HomeMenuDao. Queries return its LiveData,
 * while insert and delete-all return Completables.
 */
package com.briritor.app.data.repository;

import androidx.lifecycle.LiveData;

import com.briritor.app.data.database.HomeMenu;
import com.briritor.app.data.database.HomeMenuDao;

import io.reactivex.Completable;

import java.util.List;

import javax.inject.Inject;

public class HomeMenuDataSource implements HomeMenuRepository {

    private HomeMenuDao homeMenuDao;

    @Inject
    public HomeMenuDataSource(HomeMenuDao homeMenuDao){
        this.homeMenuDao = homeMenuDao;
    }

    public LiveData<List<HomeMenu>> getAllHomeMenus(){
        return homeMenuDao.getAllHomeMenus();
    }

    public LiveData<HomeMenu> getHomeMenuById(int id){
        return homeMenuDao.getHomeMenuById(id);
    }

    public Completable insertOrReplace(final HomeMenu homeMenu){
        // The insert runs on each subscription rather than at this call, on whichever thread
        // subscribes. A DAO exception becomes the Completable's error.
        return Completable.fromAction(()->{homeMenuDao.insert(homeMenu);});
    }

    public Completable deleteAll(){
        return Completable.fromAction(()->{homeMenuDao.deleteAll();});
    }
}

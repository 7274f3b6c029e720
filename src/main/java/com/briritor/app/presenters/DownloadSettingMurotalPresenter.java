/*
 * Loads all Quran surahs and ayahs from repositories supplied by BasePresenter and hands each list
 * to the attached DownloadSettingMurotalView. Each getter observes its repository stream with the
 * constructor's context cast to LifecycleOwner, so updates follow that owner's lifecycle.
 * onChanged calls views without a null check, so attachView must come before getSurah or getAyah.
 * detachView clears the disposable inherited from BasePresenter and drops the view.
 */
package com.briritor.app.presenters;

import android.content.Context;
import android.util.Log;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;

import com.briritor.app.base.BasePresenter;
import com.briritor.app.base.BasePresenterView;
import com.briritor.app.data.database.QuranAyah;
import com.briritor.app.data.database.QuranSurah;
import com.briritor.app.views.setting.DownloadSettingMurotalView;

import java.util.List;

public class DownloadSettingMurotalPresenter extends BasePresenter implements BasePresenterView<DownloadSettingMurotalView> {
    private final Context context;
    private DownloadSettingMurotalView views;


    public DownloadSettingMurotalPresenter(Context context) {
        super(context);
        this.context = context;
    }

    @Override
    public void attachView(DownloadSettingMurotalView mView) {
        this.views = mView;
    }

    @Override
    public void detachView() {
        disposable.clear();
        this.views = null;
    }

    public void getSurah() {
        try {
            // The cast needs a context that implements LifecycleOwner. Any other context throws
            // ClassCastException, which the catch only prints, so no surahs are loaded.
            getQuranSurahRepository().getAllQuranSurahs().observe((LifecycleOwner) context, new Observer<List<QuranSurah>>() {
                @Override
                public void onChanged(List<QuranSurah> quranSurahs) {
                    Log.d("", "[qdebug] Quran Ayah size: " + quranSurahs.size());
                    views.onLoadSurah(quranSurahs);

                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void getAyah() {
        try {
            // The same cast rule applies here; a non-lifecycle context means no ayahs are loaded.
            getQuranAyahRepository().getAllQuranAyahs().observe((LifecycleOwner) context, new Observer<List<QuranAyah>>() {
                @Override
                public void onChanged(List<QuranAyah> quranAyahs) {
                    Log.d("", "[qdebug] Quran Ayah size: " + quranAyahs.size());
                    views.onLoadAyah(quranAyahs);


                }
            });
        } catch (Exception e) {

            e.printStackTrace();
        }
    }

}

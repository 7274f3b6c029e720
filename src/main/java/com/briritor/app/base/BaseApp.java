package com.briritor.app.base;

import android.app.Application;

import com.briritor.app.R;
import com.briritor.app.injection.component.AppComponent;
import com.briritor.app.injection.component.DaggerAppComponent;
import com.briritor.app.injection.module.AppModule;
import com.briritor.app.injection.module.DatabaseModule;
import com.mta.tehreer.graphics.Typeface;
import com.mta.tehreer.graphics.TypefaceManager;

import timber.log.Timber;

/**
 * The Application. Activities, presenters and services call getAppComponent().inject(this), so the
 * component is built once here, before any of them runs.
 */
public class BaseApp extends Application {

    private static AppComponent appComponent;

    public static AppComponent getAppComponent() {
        return appComponent;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        Timber.plant(new Timber.DebugTree());

        appComponent = DaggerAppComponent.builder()
                .appModule(new AppModule(this, this))
                .databaseModule(new DatabaseModule(this))
                .build();
        appComponent.inject(this);

        // QuranAyahRecyclerViewAdapter reads the Arabic typeface by this tag.
        TypefaceManager.registerTypeface(new Typeface(getAssets(), "fonts/lpmq.ttf"), R.id.typeface_lpmq);
    }
}

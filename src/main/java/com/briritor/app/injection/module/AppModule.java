/*
 * Exposes application-wide objects to a Dagger graph from the two constructor arguments: the
 * BaseApp backs the app binding, the default preferences and the resources, while the separate
 * Context is returned only by applicationContext.
 */
package com.briritor.app.injection.module;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.preference.PreferenceManager;

import com.briritor.app.base.BaseApp;
import com.briritor.app.injection.scope.AppScope;

import dagger.Provides;

import javax.inject.Singleton;

@dagger.Module
public class AppModule {
    private final BaseApp baseApp;
    private Context applicationContext;

    public AppModule(BaseApp baseApp, Context context) {
        this.baseApp = baseApp;
        this.applicationContext = context;
    }

    @Provides
    @Singleton
    public BaseApp provideBaseApp() {
        return baseApp;
    }

    @Provides
    @Singleton
    public SharedPreferences provideSharedPreferences() {
        // Reads from baseApp rather than applicationContext, so the two arguments may differ
        // without changing which preferences are returned.
        return PreferenceManager.getDefaultSharedPreferences(baseApp);
    }

    @Provides
    @AppScope
    public Resources provideResources() { return baseApp.getResources();}

    /**
     * Package-private, which works because the generated factory in this package calls it
     * directly.
     */
    @Provides
    @AppScope
    Context applicationContext() {
        return this.applicationContext;
    }
}

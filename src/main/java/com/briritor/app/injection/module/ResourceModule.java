/*
 * Dagger module that declares two AppScope bindings: a Resources built around the injected
 * Context, and an empty CompositeDisposable.
 */
package com.briritor.app.injection.module;

import android.content.Context;

import com.briritor.app.helper.Resources;
import com.briritor.app.injection.scope.AppScope;

import dagger.Provides;

import io.reactivex.disposables.CompositeDisposable;

@dagger.Module
public class ResourceModule {

    @Provides
    @AppScope
    Resources resources(Context context) {
        // The Context comes from the graph; this module does not provide it.
        return new Resources(context);
    }

    @Provides
    @AppScope
    CompositeDisposable compositeDisposable() {
        return new CompositeDisposable();
    }

}

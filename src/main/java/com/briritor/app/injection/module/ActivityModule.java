/*
 * Hands one AppCompatActivity, given at construction, to a Dagger graph and derives its
 * FragmentManager from it; both bindings carry ActivityScope.
 */
package com.briritor.app.injection.module;

import android.app.FragmentManager;

import androidx.appcompat.app.AppCompatActivity;

import com.briritor.app.injection.scope.ActivityScope;

import dagger.Provides;

@dagger.Module
public class ActivityModule {
    private AppCompatActivity activityContext;

    public ActivityModule(AppCompatActivity activityContext) {
        this.activityContext = activityContext;
    }

    @ActivityScope
    @Provides
    AppCompatActivity activityContext() {
        return this.activityContext;
    }

    @ActivityScope
    @Provides
    FragmentManager fragmentManager() {
        // This is the platform android.app manager, not the androidx one, so fragments added
        // through getSupportFragmentManager are not listed here.
        return activityContext.getFragmentManager();
    }
}

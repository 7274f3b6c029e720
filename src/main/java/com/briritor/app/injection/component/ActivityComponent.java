/*
 * Declares an activity-scoped Dagger subcomponent, built from ActivityModule, whose one method
 * fills a SplashActivity's injectable members.
 */
package com.briritor.app.injection.component;

import com.briritor.app.injection.module.ActivityModule;
import com.briritor.app.injection.scope.ActivityScope;
import com.briritor.app.views.SplashActivity;

import dagger.Subcomponent;

@ActivityScope
@Subcomponent(modules = {ActivityModule.class})
public interface ActivityComponent {
    void inject(SplashActivity splashActivity);
}

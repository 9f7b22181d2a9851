/*
 * Singleton-scoped root Dagger component, built from the Android injection, app, activity and
 * splash modules.
 */
package com.velvitia.cryptotracker.module;

import android.app.Application;

import com.velvitia.cryptotracker.config.BitApplication;

import dagger.BindsInstance;
import dagger.Component;
import dagger.android.AndroidInjectionModule;

import javax.inject.Singleton;

@Singleton
@Component(modules = {AndroidInjectionModule.class,AppModule.class,
        ActivityModule.class, SplashModule.class})
public interface AppComponent {

    void inject(BitApplication bitApplication);
    @Component.Builder
    interface Builder {
        AppComponent build();
        /**
         * The Application given here is bound as an injectable instance and must be set before
         * build.
         */
        @BindsInstance
        Builder application(Application application);
    }
}

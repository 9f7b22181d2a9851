/*
 * Declares an abstract method returning SplashFragment; the splash activity subcomponent installs
 * this module.
 */
package com.velvitia.cryptotracker.module;

import com.velvitia.cryptotracker.fragment.SplashFragment;

import dagger.Module;

@Module
public abstract class SplashFragmentModule {

    abstract SplashFragment contributeSplashFragment();
}

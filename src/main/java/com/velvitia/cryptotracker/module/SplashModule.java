package com.velvitia.cryptotracker.module;

import com.velvitia.cryptotracker.activity.splash.SplashActivity;

import dagger.Module;

/**
 * Abstract module for SplashActivity, so Dagger never creates an instance.
 */
@Module
public abstract class SplashModule {

    abstract SplashActivity contributeSplasActivity();
}

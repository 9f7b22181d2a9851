/*
 * Launch screen: on a fresh start it bumps the app-entry counter and adds SplashFragment, and on
 * every start it begins a Branch session with the launching intent's data. Because the class
 * implements HasSupportFragmentInjector, BitApplication's activity callback injects it, and
 * supportFragmentInjector() then hands the injected fragment injector to fragments.
 */
package com.velvitia.cryptotracker.activity.splash;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.velvitia.cryptotracker.activity.base.BaseActivity;
import com.velvitia.cryptotracker.fragment.SplashFragment;
import com.velvitia.cryptotracker.utils.MainPreferences;

import javax.inject.Inject;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.HasSupportFragmentInjector;
import io.branch.referral.Branch;

/**
 * The launcher: shows SplashFragment, which loads the config and data and then opens MainActivity.
 */
public class SplashActivity extends BaseActivity implements HasSupportFragmentInjector {

    @Inject
    DispatchingAndroidInjector<Fragment> dispatchingAndroidInjector;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A restored instance gets its fragment back from the fragment manager, so the counter and
        // the add run only on a fresh launch, not after recreation.
        if (savedInstanceState == null) {
            MainPreferences.increaseEnterApp();
            getSupportFragmentManager().beginTransaction()
                    .add(android.R.id.content, new SplashFragment())
                    .commit();
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Branch's session starts with the launcher, against the address setting (unset: Branch's own).
        Branch.setAPIUrl(System.getProperty("cryptotracker.branch.url", "https://api2.branch.io/"));
        // Passes the launching intent's URI to Branch; it is null when the activity was started
        // without one.
        Branch.sessionBuilder(this).withData(getIntent().getData()).init();
    }

    @Override
    public AndroidInjector<Fragment> supportFragmentInjector() {
        return dispatchingAndroidInjector;
    }
}

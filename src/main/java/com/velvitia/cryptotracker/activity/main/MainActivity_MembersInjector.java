/*
 * Sets MainActivity's injected fields from three Dagger providers. The base-class view model
 * factory goes first through BaseActivity_MembersInjector, then the fragment injector, then the
 * navigation controller. Each injectMembers call invokes every provider again, so the instance
 * gets whatever each provider returns at that time, whether shared or new.
 */
package com.velvitia.cryptotracker.activity.main;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.velvitia.cryptotracker.activity.base.BaseActivity_MembersInjector;
import com.velvitia.cryptotracker.common.NavigationController;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class MainActivity_MembersInjector implements
        MembersInjector<MainActivity> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<DispatchingAndroidInjector<Fragment>> dispatchingAndroidInjectorProvider;

  private final Provider<NavigationController> mNavigationControllerProvider;

  public MainActivity_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<DispatchingAndroidInjector<Fragment>> dispatchingAndroidInjectorProvider,
      Provider<NavigationController> mNavigationControllerProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.dispatchingAndroidInjectorProvider = dispatchingAndroidInjectorProvider;
    this.mNavigationControllerProvider = mNavigationControllerProvider;
  }

  /**
   * Static factory that wraps the three providers without calling them. No dependency is fetched
   * until injectMembers runs.
   */
  public static MembersInjector<MainActivity> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<DispatchingAndroidInjector<Fragment>> dispatchingAndroidInjectorProvider,
      Provider<NavigationController> mNavigationControllerProvider) {
    return new MainActivity_MembersInjector(viewModelFactoryProvider, dispatchingAndroidInjectorProvider, mNavigationControllerProvider);
  }

  /**
   * The base-class field is set first so that the BaseActivity part is filled in before the
   * subclass fields. A provider that throws leaves the remaining fields unset.
   */
  @Override
  public void injectMembers(MainActivity instance) {
    BaseActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectDispatchingAndroidInjector(instance, dispatchingAndroidInjectorProvider.get());
    injectMNavigationController(instance, mNavigationControllerProvider.get());
  }

  /**
   * Assigns the field directly, so MainActivity.dispatchingAndroidInjector must stay visible to
   * this package. Making it private would break this call.
   */
  public static void injectDispatchingAndroidInjector(MainActivity instance,
      DispatchingAndroidInjector<Fragment> dispatchingAndroidInjector) {
    instance.dispatchingAndroidInjector = dispatchingAndroidInjector;
  }

  /**
   * Same direct assignment for the navigation controller. A null passed here is stored as is,
   * because nothing checks it.
   */
  public static void injectMNavigationController(MainActivity instance,
      NavigationController mNavigationController) {
    instance.mNavigationController = mNavigationController;
  }
}

/*
 * Supplies ProfileViewModel through ProfileActivityModule.contributeViewModel; get() delegates to
 * the static proxy without caching, so each call produces the module's fresh instance.
 */
package com.velvitia.cryptotracker.module;

import com.velvitia.cryptotracker.viewmodel.ProfileViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProfileActivityModule_ContributeViewModelFactory implements Factory<ProfileViewModel> {
  private final ProfileActivityModule module;

  public ProfileActivityModule_ContributeViewModelFactory(ProfileActivityModule module) {
    this.module = module;
  }

  @Override
  public ProfileViewModel get() {
    return proxyContributeViewModel(module);
  }

  public static ProfileActivityModule_ContributeViewModelFactory create(ProfileActivityModule module) {
    return new ProfileActivityModule_ContributeViewModelFactory(module);
  }

  public static ProfileViewModel proxyContributeViewModel(ProfileActivityModule instance) {
    return Preconditions.checkNotNull(instance.contributeViewModel(), "Cannot return null from a non-@Nullable @Provides method");
  }
}

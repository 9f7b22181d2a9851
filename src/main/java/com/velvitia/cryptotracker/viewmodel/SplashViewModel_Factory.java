/*
 * Dagger factory that builds a SplashViewModel from three repository providers. Each get call
 * resolves the currency, splash and video repositories in that order. create wraps the providers,
 * and newSplashViewModel constructs directly. Argument order must match the SplashViewModel
 * constructor: currency first, then splash, then video.
 */
package com.velvitia.cryptotracker.viewmodel;

import com.velvitia.cryptotracker.repository.CurrencyRepository;
import com.velvitia.cryptotracker.repository.SplashRepository;
import com.velvitia.cryptotracker.repository.VideoRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SplashViewModel_Factory implements Factory<SplashViewModel> {
  private final Provider<CurrencyRepository> currencyRepositoryProvider;

  private final Provider<SplashRepository> splashRepositoryProvider;

  private final Provider<VideoRepository> videoRepositoryProvider;

  public SplashViewModel_Factory(Provider<CurrencyRepository> currencyRepositoryProvider,
      Provider<SplashRepository> splashRepositoryProvider,
      Provider<VideoRepository> videoRepositoryProvider) {
    this.currencyRepositoryProvider = currencyRepositoryProvider;
    this.splashRepositoryProvider = splashRepositoryProvider;
    this.videoRepositoryProvider = videoRepositoryProvider;
  }

  @Override
  public SplashViewModel get() {
    // Every call builds a new instance, so any single-instance behaviour has to come from how the
    // component wraps this factory.
    return newSplashViewModel(currencyRepositoryProvider.get(), splashRepositoryProvider.get(), videoRepositoryProvider.get());
  }

  public static SplashViewModel_Factory create(
      Provider<CurrencyRepository> currencyRepositoryProvider,
      Provider<SplashRepository> splashRepositoryProvider,
      Provider<VideoRepository> videoRepositoryProvider) {
    return new SplashViewModel_Factory(currencyRepositoryProvider, splashRepositoryProvider, videoRepositoryProvider);
  }

  public static SplashViewModel newSplashViewModel(CurrencyRepository currencyRepository,
      SplashRepository splashRepository, VideoRepository videoRepository) {
    return new SplashViewModel(currencyRepository, splashRepository, videoRepository);
  }
}

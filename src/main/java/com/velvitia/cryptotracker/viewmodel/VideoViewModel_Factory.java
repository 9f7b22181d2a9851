/*
 * Dagger factory that returns a new VideoViewModel on each get call. Its static helpers either
 * wrap a provider or construct an instance directly from a repository.
 */
package com.velvitia.cryptotracker.viewmodel;

import com.velvitia.cryptotracker.repository.VideoRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VideoViewModel_Factory implements Factory<VideoViewModel> {
  private final Provider<VideoRepository> repositoryProvider;

  public VideoViewModel_Factory(Provider<VideoRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public VideoViewModel get() {
    // The repository is taken from the provider on each call, not held by the factory.
    return newVideoViewModel(repositoryProvider.get());
  }

  public static VideoViewModel_Factory create(Provider<VideoRepository> repositoryProvider) {
    return new VideoViewModel_Factory(repositoryProvider);
  }

  public static VideoViewModel newVideoViewModel(VideoRepository repository) {
    return new VideoViewModel(repository);
  }
}

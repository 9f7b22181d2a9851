/*
 * Dagger factory for VideoRepository: get() draws one value from each of the three providers and
 * hands them to newVideoRepository, which calls the package-private constructor. Each get() call
 * builds a new repository, and create only wraps the providers.
 */
package com.velvitia.cryptotracker.repository;

import com.velvitia.cryptotracker.db.BitDB;
import com.velvitia.cryptotracker.db.VideoModelDao;
import com.velvitia.cryptotracker.network.BitExecutors;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VideoRepository_Factory implements Factory<VideoRepository> {
  private final Provider<BitExecutors> bitExecutorsProvider;

  private final Provider<VideoModelDao> videoModelDaoProvider;

  private final Provider<BitDB> bitDBProvider;

  public VideoRepository_Factory(Provider<BitExecutors> bitExecutorsProvider,
      Provider<VideoModelDao> videoModelDaoProvider, Provider<BitDB> bitDBProvider) {
    this.bitExecutorsProvider = bitExecutorsProvider;
    this.videoModelDaoProvider = videoModelDaoProvider;
    this.bitDBProvider = bitDBProvider;
  }

  @Override
  public VideoRepository get() {
    // Provider values are read anew on every call, in constructor argument order.
    return newVideoRepository(bitExecutorsProvider.get(), videoModelDaoProvider.get(), bitDBProvider.get());
  }

  public static VideoRepository_Factory create(Provider<BitExecutors> bitExecutorsProvider,
      Provider<VideoModelDao> videoModelDaoProvider, Provider<BitDB> bitDBProvider) {
    return new VideoRepository_Factory(bitExecutorsProvider, videoModelDaoProvider, bitDBProvider);
  }

  public static VideoRepository newVideoRepository(BitExecutors bitExecutors,
      VideoModelDao videoModelDao, BitDB bitDB) {
    return new VideoRepository(bitExecutors, videoModelDao, bitDB);
  }
}

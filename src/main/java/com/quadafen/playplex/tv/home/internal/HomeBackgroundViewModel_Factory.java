/*
 * Builds HomeBackgroundViewModel instances for Dagger. get() pulls an AndroidVersions from the
 * stored provider and hands it to newInstance, which calls the constructor. create only wraps the
 * provider, so no dependency is fetched until get() runs.
 */
package com.quadafen.playplex.tv.home.internal;

import com.sybenia.shared.android.device.AndroidVersions;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HomeBackgroundViewModel_Factory implements Factory<HomeBackgroundViewModel> {
  private final Provider<AndroidVersions> androidVersionsProvider;

  public HomeBackgroundViewModel_Factory(Provider<AndroidVersions> androidVersionsProvider) {
    this.androidVersionsProvider = androidVersionsProvider;
  }

  @Override
  public HomeBackgroundViewModel get() {
    // Each call resolves the provider again and constructs a new view model, and nothing is cached
    // in this factory.
    return newInstance(androidVersionsProvider.get());
  }

  public static HomeBackgroundViewModel_Factory create(
      Provider<AndroidVersions> androidVersionsProvider) {
    return new HomeBackgroundViewModel_Factory(androidVersionsProvider);
  }

  public static HomeBackgroundViewModel newInstance(AndroidVersions androidVersions) {
    return new HomeBackgroundViewModel(androidVersions);
  }
}

/*
 * Builds FindWatchNextProgram instances for Dagger from a WatchNextProgramContentResolver. The
 * resolver arrives through a Provider, so it is looked up on each get() rather than when this
 * factory is created, and create() only stores that provider.
 */
package com.sybenia.playplex.tv.channels.usecase.internal.util;

import com.ralleria.android.neutron.modulesapi.channel.contentresolver.WatchNextProgramContentResolver;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FindWatchNextProgram_Factory implements Factory<FindWatchNextProgram> {
  private final Provider<WatchNextProgramContentResolver> contentResolverProvider;

  public FindWatchNextProgram_Factory(
      Provider<WatchNextProgramContentResolver> contentResolverProvider) {
    this.contentResolverProvider = contentResolverProvider;
  }

  @Override
  public FindWatchNextProgram get() {
    // Each call constructs a fresh FindWatchNextProgram around whatever resolver the provider
    // returns at that moment.
    return newInstance(contentResolverProvider.get());
  }

  public static FindWatchNextProgram_Factory create(
      Provider<WatchNextProgramContentResolver> contentResolverProvider) {
    return new FindWatchNextProgram_Factory(contentResolverProvider);
  }

  public static FindWatchNextProgram newInstance(
      WatchNextProgramContentResolver contentResolver) {
    return new FindWatchNextProgram(contentResolver);
  }
}

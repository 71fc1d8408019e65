/*
 * Supplies GetPlayNextProgramUseCaseImpl objects whose single dependency, a FindWatchNextProgram,
 * is taken from a provider each time get runs.
 */
package com.sybenia.playplex.tv.channels.usecase.internal;

import com.sybenia.playplex.tv.channels.usecase.internal.util.FindWatchNextProgram;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetPlayNextProgramUseCaseImpl_Factory implements Factory<GetPlayNextProgramUseCaseImpl> {
  private final Provider<FindWatchNextProgram> findWatchNextProgramProvider;

  public GetPlayNextProgramUseCaseImpl_Factory(
      Provider<FindWatchNextProgram> findWatchNextProgramProvider) {
    this.findWatchNextProgramProvider = findWatchNextProgramProvider;
  }

  @Override
  public GetPlayNextProgramUseCaseImpl get() {
    // No instance is kept between calls, so every get builds a new use case around whatever the
    // provider returns.
    return newInstance(findWatchNextProgramProvider.get());
  }

  public static GetPlayNextProgramUseCaseImpl_Factory create(
      Provider<FindWatchNextProgram> findWatchNextProgramProvider) {
    return new GetPlayNextProgramUseCaseImpl_Factory(findWatchNextProgramProvider);
  }

  public static GetPlayNextProgramUseCaseImpl newInstance(
      FindWatchNextProgram findWatchNextProgram) {
    return new GetPlayNextProgramUseCaseImpl(findWatchNextProgram);
  }
}

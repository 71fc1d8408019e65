/*
 * Creates LoadEpisodeSessionsUseCase objects for Dagger from a single LoadSeriesSessionUseCase
 * provider, which get() resolves on every call before newInstance invokes the constructor.
 */
package com.quadafen.playplex.alexa.strategy.internal.session;

import com.sybenia.playplex.storage.integrationapi.LoadSeriesSessionUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoadEpisodeSessionsUseCase_Factory implements Factory<LoadEpisodeSessionsUseCase> {
  private final Provider<LoadSeriesSessionUseCase> loadSeriesSessionUseCaseProvider;

  public LoadEpisodeSessionsUseCase_Factory(
      Provider<LoadSeriesSessionUseCase> loadSeriesSessionUseCaseProvider) {
    this.loadSeriesSessionUseCaseProvider = loadSeriesSessionUseCaseProvider;
  }

  @Override
  public LoadEpisodeSessionsUseCase get() {
    // Each call resolves the provider again and constructs a new LoadEpisodeSessionsUseCase around
    // the result.
    return newInstance(loadSeriesSessionUseCaseProvider.get());
  }

  public static LoadEpisodeSessionsUseCase_Factory create(
      Provider<LoadSeriesSessionUseCase> loadSeriesSessionUseCaseProvider) {
    return new LoadEpisodeSessionsUseCase_Factory(loadSeriesSessionUseCaseProvider);
  }

  /**
   * Constructor shortcut for callers that already hold a LoadSeriesSessionUseCase; no provider is
   * involved.
   */
  public static LoadEpisodeSessionsUseCase newInstance(
      LoadSeriesSessionUseCase loadSeriesSessionUseCase) {
    return new LoadEpisodeSessionsUseCase(loadSeriesSessionUseCase);
  }
}

/*
 * Supplies GetSavedPlayheadPositionUseCase objects backed by a LoadSeriesSessionUseCase: create
 * wraps the provider, and each get resolves the loader and passes it to newInstance for
 * construction.
 */
package com.ralleria.playplex.tv.player.internal.session;

import com.sybenia.playplex.storage.integrationapi.LoadSeriesSessionUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetSavedPlayheadPositionUseCase_Factory implements Factory<GetSavedPlayheadPositionUseCase> {
  private final Provider<LoadSeriesSessionUseCase> loadSeriesSessionUseCaseProvider;

  public GetSavedPlayheadPositionUseCase_Factory(
      Provider<LoadSeriesSessionUseCase> loadSeriesSessionUseCaseProvider) {
    this.loadSeriesSessionUseCaseProvider = loadSeriesSessionUseCaseProvider;
  }

  @Override
  public GetSavedPlayheadPositionUseCase get() {
    // The loader is fetched on each call, so repeated get calls create separate use cases that
    // share a loader only if the provider returns the same one.
    return newInstance(loadSeriesSessionUseCaseProvider.get());
  }

  public static GetSavedPlayheadPositionUseCase_Factory create(
      Provider<LoadSeriesSessionUseCase> loadSeriesSessionUseCaseProvider) {
    return new GetSavedPlayheadPositionUseCase_Factory(loadSeriesSessionUseCaseProvider);
  }

  /**
   * Usable directly, without a provider, when a caller already holds the loader.
   */
  public static GetSavedPlayheadPositionUseCase newInstance(
      LoadSeriesSessionUseCase loadSeriesSessionUseCase) {
    return new GetSavedPlayheadPositionUseCase(loadSeriesSessionUseCase);
  }
}

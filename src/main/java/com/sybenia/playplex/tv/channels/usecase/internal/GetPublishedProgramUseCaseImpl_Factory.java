/*
 * Supplies GetPublishedProgramUseCaseImpl objects built on a GetPreviewProgramUseCase, the same
 * type that GetPreviewProgramUseCase_Factory produces.
 */
package com.sybenia.playplex.tv.channels.usecase.internal;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetPublishedProgramUseCaseImpl_Factory implements Factory<GetPublishedProgramUseCaseImpl> {
  private final Provider<GetPreviewProgramUseCase> getPreviewProgramUseCaseProvider;

  public GetPublishedProgramUseCaseImpl_Factory(
      Provider<GetPreviewProgramUseCase> getPreviewProgramUseCaseProvider) {
    this.getPreviewProgramUseCaseProvider = getPreviewProgramUseCaseProvider;
  }

  @Override
  public GetPublishedProgramUseCaseImpl get() {
    // Resolves the GetPreviewProgramUseCase provider at call time, so each get returns a new use
    // case around that result.
    return newInstance(getPreviewProgramUseCaseProvider.get());
  }

  public static GetPublishedProgramUseCaseImpl_Factory create(
      Provider<GetPreviewProgramUseCase> getPreviewProgramUseCaseProvider) {
    return new GetPublishedProgramUseCaseImpl_Factory(getPreviewProgramUseCaseProvider);
  }

  public static GetPublishedProgramUseCaseImpl newInstance(
      GetPreviewProgramUseCase getPreviewProgramUseCase) {
    return new GetPublishedProgramUseCaseImpl(getPreviewProgramUseCase);
  }
}

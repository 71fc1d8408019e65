/*
 * Assembles InsertOrUpdateProgramUseCaseImpl from four collaborators: an insert use case, an
 * update use case, a published-programs lookup and a single preview-program lookup. The insert and
 * published-programs types come from the public channelsusecase API, while
 * UpdatePreviewProgramUseCase and GetPreviewProgramUseCase live in this package. get resolves all
 * four providers in order and hands them to newInstance.
 */
package com.sybenia.playplex.tv.channels.usecase.internal;

import com.sybenia.playplex.tv.modulesapi.channelsusecase.GetPublishedProgramsUseCase;
import com.sybenia.playplex.tv.modulesapi.channelsusecase.InsertPreviewProgramUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InsertOrUpdateProgramUseCaseImpl_Factory implements Factory<InsertOrUpdateProgramUseCaseImpl> {
  private final Provider<InsertPreviewProgramUseCase> insertPreviewProgramUseCaseProvider;

  /**
   * UpdatePreviewProgramUseCase is a concrete class of this package rather than an API interface,
   * so this provider is bound to that class directly.
   */
  private final Provider<UpdatePreviewProgramUseCase> updatePreviewProgramUseCaseProvider;

  private final Provider<GetPublishedProgramsUseCase> getPublishedProgramsUseCaseProvider;

  private final Provider<GetPreviewProgramUseCase> getPreviewProgramUseCaseProvider;

  public InsertOrUpdateProgramUseCaseImpl_Factory(
      Provider<InsertPreviewProgramUseCase> insertPreviewProgramUseCaseProvider,
      Provider<UpdatePreviewProgramUseCase> updatePreviewProgramUseCaseProvider,
      Provider<GetPublishedProgramsUseCase> getPublishedProgramsUseCaseProvider,
      Provider<GetPreviewProgramUseCase> getPreviewProgramUseCaseProvider) {
    this.insertPreviewProgramUseCaseProvider = insertPreviewProgramUseCaseProvider;
    this.updatePreviewProgramUseCaseProvider = updatePreviewProgramUseCaseProvider;
    this.getPublishedProgramsUseCaseProvider = getPublishedProgramsUseCaseProvider;
    this.getPreviewProgramUseCaseProvider = getPreviewProgramUseCaseProvider;
  }

  @Override
  public InsertOrUpdateProgramUseCaseImpl get() {
    // Each call builds a new use case. The four providers are resolved left to right, so a
    // provider that throws stops the later ones from being asked.
    return newInstance(insertPreviewProgramUseCaseProvider.get(), updatePreviewProgramUseCaseProvider.get(), getPublishedProgramsUseCaseProvider.get(), getPreviewProgramUseCaseProvider.get());
  }

  public static InsertOrUpdateProgramUseCaseImpl_Factory create(
      Provider<InsertPreviewProgramUseCase> insertPreviewProgramUseCaseProvider,
      Provider<UpdatePreviewProgramUseCase> updatePreviewProgramUseCaseProvider,
      Provider<GetPublishedProgramsUseCase> getPublishedProgramsUseCaseProvider,
      Provider<GetPreviewProgramUseCase> getPreviewProgramUseCaseProvider) {
    return new InsertOrUpdateProgramUseCaseImpl_Factory(insertPreviewProgramUseCaseProvider, updatePreviewProgramUseCaseProvider, getPublishedProgramsUseCaseProvider, getPreviewProgramUseCaseProvider);
  }

  /**
   * The four parameters have distinct types, so a reordered call fails to compile rather than
   * miswiring dependencies.
   */
  public static InsertOrUpdateProgramUseCaseImpl newInstance(
      InsertPreviewProgramUseCase insertPreviewProgramUseCase,
      UpdatePreviewProgramUseCase updatePreviewProgramUseCase,
      GetPublishedProgramsUseCase getPublishedProgramsUseCase,
      GetPreviewProgramUseCase getPreviewProgramUseCase) {
    return new InsertOrUpdateProgramUseCaseImpl(insertPreviewProgramUseCase, updatePreviewProgramUseCase, getPublishedProgramsUseCase, getPreviewProgramUseCase);
  }
}

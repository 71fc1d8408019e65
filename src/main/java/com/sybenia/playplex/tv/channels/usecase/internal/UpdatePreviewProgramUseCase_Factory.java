/*
 * Supplies UpdatePreviewProgramUseCase objects from a PreviewProgramContentResolver and a
 * ProgramFactory. The result is the concrete update dependency that
 * InsertOrUpdateProgramUseCaseImpl_Factory takes.
 */
package com.sybenia.playplex.tv.channels.usecase.internal;

import com.ralleria.android.neutron.modulesapi.channel.contentresolver.PreviewProgramContentResolver;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UpdatePreviewProgramUseCase_Factory implements Factory<UpdatePreviewProgramUseCase> {
  private final Provider<PreviewProgramContentResolver> previewProgramContentResolverProvider;

  private final Provider<ProgramFactory> programFactoryProvider;

  public UpdatePreviewProgramUseCase_Factory(
      Provider<PreviewProgramContentResolver> previewProgramContentResolverProvider,
      Provider<ProgramFactory> programFactoryProvider) {
    this.previewProgramContentResolverProvider = previewProgramContentResolverProvider;
    this.programFactoryProvider = programFactoryProvider;
  }

  @Override
  public UpdatePreviewProgramUseCase get() {
    // The resolver is fetched first, then the program factory. Both are fetched anew on every
    // call, so each get returns a new use case.
    return newInstance(previewProgramContentResolverProvider.get(), programFactoryProvider.get());
  }

  public static UpdatePreviewProgramUseCase_Factory create(
      Provider<PreviewProgramContentResolver> previewProgramContentResolverProvider,
      Provider<ProgramFactory> programFactoryProvider) {
    return new UpdatePreviewProgramUseCase_Factory(previewProgramContentResolverProvider, programFactoryProvider);
  }

  /**
   * Takes the same resolver and ProgramFactory types as InsertPreviewProgramUseCaseImpl_Factory,
   * but without its ContentUrisWrapper and in the reverse order.
   */
  public static UpdatePreviewProgramUseCase newInstance(
      PreviewProgramContentResolver previewProgramContentResolver, ProgramFactory programFactory) {
    return new UpdatePreviewProgramUseCase(previewProgramContentResolver, programFactory);
  }
}

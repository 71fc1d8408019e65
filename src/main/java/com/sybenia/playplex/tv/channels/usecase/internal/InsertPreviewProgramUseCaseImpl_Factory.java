/*
 * Supplies InsertPreviewProgramUseCaseImpl objects built from a ProgramFactory, a
 * PreviewProgramContentResolver and a ContentUrisWrapper. create only stores the three providers;
 * get resolves them in that order, and newInstance passes them to the constructor.
 */
package com.sybenia.playplex.tv.channels.usecase.internal;

import com.sybenia.shared.android.util.ContentUrisWrapper;
import com.ralleria.android.neutron.modulesapi.channel.contentresolver.PreviewProgramContentResolver;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InsertPreviewProgramUseCaseImpl_Factory implements Factory<InsertPreviewProgramUseCaseImpl> {
  private final Provider<ProgramFactory> programFactoryProvider;

  private final Provider<PreviewProgramContentResolver> previewProgramContentResolverProvider;

  private final Provider<ContentUrisWrapper> contentUrisWrapperProvider;

  public InsertPreviewProgramUseCaseImpl_Factory(
      Provider<ProgramFactory> programFactoryProvider,
      Provider<PreviewProgramContentResolver> previewProgramContentResolverProvider,
      Provider<ContentUrisWrapper> contentUrisWrapperProvider) {
    this.programFactoryProvider = programFactoryProvider;
    this.previewProgramContentResolverProvider = previewProgramContentResolverProvider;
    this.contentUrisWrapperProvider = contentUrisWrapperProvider;
  }

  @Override
  public InsertPreviewProgramUseCaseImpl get() {
    // Each get asks every provider again, so the returned use case is a new object whatever the
    // providers return.
    return newInstance(programFactoryProvider.get(), previewProgramContentResolverProvider.get(), contentUrisWrapperProvider.get());
  }

  public static InsertPreviewProgramUseCaseImpl_Factory create(
      Provider<ProgramFactory> programFactoryProvider,
      Provider<PreviewProgramContentResolver> previewProgramContentResolverProvider,
      Provider<ContentUrisWrapper> contentUrisWrapperProvider) {
    return new InsertPreviewProgramUseCaseImpl_Factory(programFactoryProvider, previewProgramContentResolverProvider, contentUrisWrapperProvider);
  }

  /**
   * Mirrors InsertPlayNextProgramUseCaseImpl_Factory, except that the preview resolver replaces
   * the watch-next resolver and no FindWatchNextProgram is needed.
   */
  public static InsertPreviewProgramUseCaseImpl newInstance(ProgramFactory programFactory,
      PreviewProgramContentResolver previewProgramContentResolver,
      ContentUrisWrapper contentUrisWrapper) {
    return new InsertPreviewProgramUseCaseImpl(programFactory, previewProgramContentResolver, contentUrisWrapper);
  }
}

/*
 * Builds InsertPlayNextProgramUseCaseImpl from a WatchNextProgramContentResolver, a
 * FindWatchNextProgram, a ProgramFactory and a ContentUrisWrapper. The same FindWatchNextProgram
 * type also feeds GetPlayNextProgramUseCaseImpl_Factory, and ProgramFactory is the type that
 * ProgramFactory_Factory supplies. get resolves the four providers in order and forwards them to
 * newInstance.
 */
package com.sybenia.playplex.tv.channels.usecase.internal;

import com.sybenia.playplex.tv.channels.usecase.internal.util.FindWatchNextProgram;
import com.sybenia.shared.android.util.ContentUrisWrapper;
import com.ralleria.android.neutron.modulesapi.channel.contentresolver.WatchNextProgramContentResolver;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InsertPlayNextProgramUseCaseImpl_Factory implements Factory<InsertPlayNextProgramUseCaseImpl> {
  /**
   * Despite the generic field name, this supplies the watch-next resolver, not the preview-program
   * resolver used by the preview factories.
   */
  private final Provider<WatchNextProgramContentResolver> contentResolverProvider;

  private final Provider<FindWatchNextProgram> findWatchNextProgramProvider;

  private final Provider<ProgramFactory> programFactoryProvider;

  private final Provider<ContentUrisWrapper> contentUrisWrapperProvider;

  public InsertPlayNextProgramUseCaseImpl_Factory(
      Provider<WatchNextProgramContentResolver> contentResolverProvider,
      Provider<FindWatchNextProgram> findWatchNextProgramProvider,
      Provider<ProgramFactory> programFactoryProvider,
      Provider<ContentUrisWrapper> contentUrisWrapperProvider) {
    this.contentResolverProvider = contentResolverProvider;
    this.findWatchNextProgramProvider = findWatchNextProgramProvider;
    this.programFactoryProvider = programFactoryProvider;
    this.contentUrisWrapperProvider = contentUrisWrapperProvider;
  }

  @Override
  public InsertPlayNextProgramUseCaseImpl get() {
    // A new use case is built on each call from whatever the four providers return at that moment.
    return newInstance(contentResolverProvider.get(), findWatchNextProgramProvider.get(), programFactoryProvider.get(), contentUrisWrapperProvider.get());
  }

  public static InsertPlayNextProgramUseCaseImpl_Factory create(
      Provider<WatchNextProgramContentResolver> contentResolverProvider,
      Provider<FindWatchNextProgram> findWatchNextProgramProvider,
      Provider<ProgramFactory> programFactoryProvider,
      Provider<ContentUrisWrapper> contentUrisWrapperProvider) {
    return new InsertPlayNextProgramUseCaseImpl_Factory(contentResolverProvider, findWatchNextProgramProvider, programFactoryProvider, contentUrisWrapperProvider);
  }

  /**
   * Positional wiring into the InsertPlayNextProgramUseCaseImpl constructor, in the order
   * resolver, finder, program factory, URI wrapper.
   */
  public static InsertPlayNextProgramUseCaseImpl newInstance(
      WatchNextProgramContentResolver contentResolver, FindWatchNextProgram findWatchNextProgram,
      ProgramFactory programFactory, ContentUrisWrapper contentUrisWrapper) {
    return new InsertPlayNextProgramUseCaseImpl(contentResolver, findWatchNextProgram, programFactory, contentUrisWrapper);
  }
}

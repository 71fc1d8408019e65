/*
 * Supplies ContinueWatchingUniversalItemPagedItemsSourceFactoryImpl objects for Dagger from five
 * dependencies: a video session repository, a separate video session repository writer, the app
 * configuration use case, the universal item repository and a coroutine dispatcher provider. Each
 * is held as a javax.inject Provider. get() resolves all five in declaration order and passes them
 * to newInstance, which calls the constructor. The static create method and the public constructor
 * build the same factory, so code wiring the graph may use either.
 */
package com.ralleria.android.neutron.domain.usecase.internal.pagination;

import com.quadafen.executor.CoroutineDispatcherProvider;
import com.quadafen.playplex.domain.configuration.usecase.GetAppConfigurationUseCase;
import com.quadafen.playplex.domain.repository.UniversalItemRepository;
import com.quadafen.playplex.session.VideoSessionRepository;
import com.quadafen.playplex.session.VideoSessionRepositoryWriter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ContinueWatchingUniversalItemPagedItemsSourceFactoryImpl_Factory implements Factory<ContinueWatchingUniversalItemPagedItemsSourceFactoryImpl> {
  private final Provider<VideoSessionRepository> videoSessionRepositoryProvider;

  /**
   * Reading and writing of video sessions arrive through two separate providers. Nothing here
   * requires them to resolve to the same object.
   */
  private final Provider<VideoSessionRepositoryWriter> videoSessionRepositoryWriterProvider;

  private final Provider<GetAppConfigurationUseCase> getAppConfigurationUseCaseProvider;

  private final Provider<UniversalItemRepository> universalItemRepositoryProvider;

  /**
   * Its type is Provider<CoroutineDispatcherProvider>, so resolving it yields a dispatcher
   * provider, not a dispatcher. That object is what newInstance receives under the parameter name
   * dispatcher.
   */
  private final Provider<CoroutineDispatcherProvider> dispatcherProvider;

  public ContinueWatchingUniversalItemPagedItemsSourceFactoryImpl_Factory(
      Provider<VideoSessionRepository> videoSessionRepositoryProvider,
      Provider<VideoSessionRepositoryWriter> videoSessionRepositoryWriterProvider,
      Provider<GetAppConfigurationUseCase> getAppConfigurationUseCaseProvider,
      Provider<UniversalItemRepository> universalItemRepositoryProvider,
      Provider<CoroutineDispatcherProvider> dispatcherProvider) {
    this.videoSessionRepositoryProvider = videoSessionRepositoryProvider;
    this.videoSessionRepositoryWriterProvider = videoSessionRepositoryWriterProvider;
    this.getAppConfigurationUseCaseProvider = getAppConfigurationUseCaseProvider;
    this.universalItemRepositoryProvider = universalItemRepositoryProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public ContinueWatchingUniversalItemPagedItemsSourceFactoryImpl get() {
    // Every call resolves every provider once and constructs a new instance. This class keeps no
    // state between calls beyond its five providers.
    return newInstance(videoSessionRepositoryProvider.get(), videoSessionRepositoryWriterProvider.get(), getAppConfigurationUseCaseProvider.get(), universalItemRepositoryProvider.get(), dispatcherProvider.get());
  }

  public static ContinueWatchingUniversalItemPagedItemsSourceFactoryImpl_Factory create(
      Provider<VideoSessionRepository> videoSessionRepositoryProvider,
      Provider<VideoSessionRepositoryWriter> videoSessionRepositoryWriterProvider,
      Provider<GetAppConfigurationUseCase> getAppConfigurationUseCaseProvider,
      Provider<UniversalItemRepository> universalItemRepositoryProvider,
      Provider<CoroutineDispatcherProvider> dispatcherProvider) {
    return new ContinueWatchingUniversalItemPagedItemsSourceFactoryImpl_Factory(videoSessionRepositoryProvider, videoSessionRepositoryWriterProvider, getAppConfigurationUseCaseProvider, universalItemRepositoryProvider, dispatcherProvider);
  }

  /**
   * Constructs the source factory directly from resolved values, with no provider lookup. The
   * arguments follow the constructor's parameter order.
   */
  public static ContinueWatchingUniversalItemPagedItemsSourceFactoryImpl newInstance(
      VideoSessionRepository videoSessionRepository,
      VideoSessionRepositoryWriter videoSessionRepositoryWriter,
      GetAppConfigurationUseCase getAppConfigurationUseCase,
      UniversalItemRepository universalItemRepository, CoroutineDispatcherProvider dispatcher) {
    return new ContinueWatchingUniversalItemPagedItemsSourceFactoryImpl(videoSessionRepository, videoSessionRepositoryWriter, getAppConfigurationUseCase, universalItemRepository, dispatcher);
  }
}

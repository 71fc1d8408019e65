/*
 * Supplies CardProgressHandlerFactory objects built from a session-lookup use case and a video
 * progress bus. The graph passes both providers to create(). Each get() resolves them in that
 * order and forwards them to newInstance(), so every call yields a new handler factory. The use
 * case and bus instances are whatever their own bindings return.
 */
package com.ralleria.playplex.tv.contentgrid.internal.cards;

import com.quadafen.playplex.session.usecases.GetSessionForContentUseCase;
import com.quadafen.playplex.tv.common.session.VideoProgressBus;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CardProgressHandlerFactory_Factory implements Factory<CardProgressHandlerFactory> {
  private final Provider<GetSessionForContentUseCase> getSessionForContentUseCaseProvider;

  private final Provider<VideoProgressBus> videoProgressBusProvider;

  public CardProgressHandlerFactory_Factory(
      Provider<GetSessionForContentUseCase> getSessionForContentUseCaseProvider,
      Provider<VideoProgressBus> videoProgressBusProvider) {
    this.getSessionForContentUseCaseProvider = getSessionForContentUseCaseProvider;
    this.videoProgressBusProvider = videoProgressBusProvider;
  }

  @Override
  public CardProgressHandlerFactory get() {
    // Both providers are queried at call time, not at construction, so a failure in either one
    // surfaces here.
    return newInstance(getSessionForContentUseCaseProvider.get(), videoProgressBusProvider.get());
  }

  public static CardProgressHandlerFactory_Factory create(
      Provider<GetSessionForContentUseCase> getSessionForContentUseCaseProvider,
      Provider<VideoProgressBus> videoProgressBusProvider) {
    return new CardProgressHandlerFactory_Factory(getSessionForContentUseCaseProvider, videoProgressBusProvider);
  }

  public static CardProgressHandlerFactory newInstance(
      GetSessionForContentUseCase getSessionForContentUseCase,
      VideoProgressBus videoProgressBus) {
    return new CardProgressHandlerFactory(getSessionForContentUseCase, videoProgressBus);
  }
}

/*
 * Builds LiveTvViewModel instances for Dagger from nine dependencies. The constructor keeps one
 * Provider per dependency, get() reads each Provider once, and newInstance calls the view model
 * constructor with the values in the same order. create mirrors the constructor as a static entry
 * point. One dependency is itself a view model, LiveTvAuthViewModel, so building a LiveTvViewModel
 * this way also obtains an auth view model from its Provider.
 */
package com.quadafen.playplex.tv.live.internal;

import com.sybenia.android.neutron.modulesapi.exceptions.BaseExceptionHandler;
import com.sybenia.android.neutron.player.commons.api.PlayerMgidUseCase;
import com.sybenia.playplex.tv.modulesapi.streamcard.StreamCardViewModelFactory;
import com.ralleria.android.neutron.modulesapi.domain.usecase.GetLiveTvListUseCase;
import com.ralleria.android.neutron.modulesapi.player.model.VideoItemCreator;
import com.ralleria.android.neutron.modulesapi.videoplayer.VideoPlayerEventBus;
import com.ralleria.playplex.tv.modulesapi.videoplayer.TvPlayer;
import com.quadafen.android.neutron.player.commons.reporting.CurrentTrackSelectionHolder;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LiveTvViewModel_Factory implements Factory<LiveTvViewModel> {
  private final Provider<TvPlayer> playerProvider;

  private final Provider<VideoPlayerEventBus> videoPlayerEventBusProvider;

  private final Provider<GetLiveTvListUseCase> getLiveTvListUseCaseProvider;

  private final Provider<BaseExceptionHandler> exceptionHandlerProvider;

  private final Provider<StreamCardViewModelFactory> streamCardViewModelFactoryProvider;

  private final Provider<VideoItemCreator> videoItemCreatorProvider;

  /**
   * Supplies the value passed in as authUiViewModel. If this Provider is backed by
   * LiveTvAuthViewModel_Factory, every get() here yields a new auth view model along with the new
   * LiveTvViewModel.
   */
  private final Provider<LiveTvAuthViewModel> authUiViewModelProvider;

  private final Provider<CurrentTrackSelectionHolder> currentTrackSelectionHolderProvider;

  private final Provider<PlayerMgidUseCase> playerMgidUseCaseProvider;

  /**
   * Parameters are stored unchanged and unchecked. A null Provider only surfaces as a
   * NullPointerException the first time get() is called.
   */
  public LiveTvViewModel_Factory(Provider<TvPlayer> playerProvider,
      Provider<VideoPlayerEventBus> videoPlayerEventBusProvider,
      Provider<GetLiveTvListUseCase> getLiveTvListUseCaseProvider,
      Provider<BaseExceptionHandler> exceptionHandlerProvider,
      Provider<StreamCardViewModelFactory> streamCardViewModelFactoryProvider,
      Provider<VideoItemCreator> videoItemCreatorProvider,
      Provider<LiveTvAuthViewModel> authUiViewModelProvider,
      Provider<CurrentTrackSelectionHolder> currentTrackSelectionHolderProvider,
      Provider<PlayerMgidUseCase> playerMgidUseCaseProvider) {
    this.playerProvider = playerProvider;
    this.videoPlayerEventBusProvider = videoPlayerEventBusProvider;
    this.getLiveTvListUseCaseProvider = getLiveTvListUseCaseProvider;
    this.exceptionHandlerProvider = exceptionHandlerProvider;
    this.streamCardViewModelFactoryProvider = streamCardViewModelFactoryProvider;
    this.videoItemCreatorProvider = videoItemCreatorProvider;
    this.authUiViewModelProvider = authUiViewModelProvider;
    this.currentTrackSelectionHolderProvider = currentTrackSelectionHolderProvider;
    this.playerMgidUseCaseProvider = playerMgidUseCaseProvider;
  }

  @Override
  public LiveTvViewModel get() {
    // The nine Providers are queried left to right in constructor order. Any work they do, such as
    // building the auth view model, happens in that sequence before the LiveTvViewModel
    // constructor runs.
    return newInstance(playerProvider.get(), videoPlayerEventBusProvider.get(), getLiveTvListUseCaseProvider.get(), exceptionHandlerProvider.get(), streamCardViewModelFactoryProvider.get(), videoItemCreatorProvider.get(), authUiViewModelProvider.get(), currentTrackSelectionHolderProvider.get(), playerMgidUseCaseProvider.get());
  }

  public static LiveTvViewModel_Factory create(Provider<TvPlayer> playerProvider,
      Provider<VideoPlayerEventBus> videoPlayerEventBusProvider,
      Provider<GetLiveTvListUseCase> getLiveTvListUseCaseProvider,
      Provider<BaseExceptionHandler> exceptionHandlerProvider,
      Provider<StreamCardViewModelFactory> streamCardViewModelFactoryProvider,
      Provider<VideoItemCreator> videoItemCreatorProvider,
      Provider<LiveTvAuthViewModel> authUiViewModelProvider,
      Provider<CurrentTrackSelectionHolder> currentTrackSelectionHolderProvider,
      Provider<PlayerMgidUseCase> playerMgidUseCaseProvider) {
    return new LiveTvViewModel_Factory(playerProvider, videoPlayerEventBusProvider, getLiveTvListUseCaseProvider, exceptionHandlerProvider, streamCardViewModelFactoryProvider, videoItemCreatorProvider, authUiViewModelProvider, currentTrackSelectionHolderProvider, playerMgidUseCaseProvider);
  }

  /**
   * The arguments must match the LiveTvViewModel constructor's parameter order: TvPlayer,
   * VideoPlayerEventBus, GetLiveTvListUseCase, BaseExceptionHandler, StreamCardViewModelFactory,
   * VideoItemCreator, LiveTvAuthViewModel, CurrentTrackSelectionHolder, PlayerMgidUseCase. Because
   * every type is distinct, a reordering fails to compile rather than passing a wrong value.
   */
  public static LiveTvViewModel newInstance(TvPlayer player,
      VideoPlayerEventBus videoPlayerEventBus, GetLiveTvListUseCase getLiveTvListUseCase,
      BaseExceptionHandler exceptionHandler, StreamCardViewModelFactory streamCardViewModelFactory,
      VideoItemCreator videoItemCreator, LiveTvAuthViewModel authUiViewModel,
      CurrentTrackSelectionHolder currentTrackSelectionHolder,
      PlayerMgidUseCase playerMgidUseCase) {
    return new LiveTvViewModel(player, videoPlayerEventBus, getLiveTvListUseCase, exceptionHandler, streamCardViewModelFactory, videoItemCreator, authUiViewModel, currentTrackSelectionHolder, playerMgidUseCase);
  }
}

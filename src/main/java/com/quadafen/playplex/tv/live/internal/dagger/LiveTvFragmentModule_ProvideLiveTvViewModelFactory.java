/*
 * Supplies LiveTvViewModel instances through LiveTvFragmentModule.provideLiveTvViewModel instead
 * of calling the view model constructor. get() reads one value from each of ten Providers and
 * hands them, with the stored module, to the static provideLiveTvViewModel. That method calls the
 * module method and rejects a null result. Compared with LiveTvViewModel_Factory, this path also
 * takes an ObservableLifecycle and orders its arguments differently, so the module method decides
 * how those values reach the view model.
 */
package com.quadafen.playplex.tv.live.internal.dagger;

import com.sybenia.android.neutron.modulesapi.exceptions.BaseExceptionHandler;
import com.sybenia.android.neutron.player.commons.api.PlayerMgidUseCase;
import com.sybenia.playplex.tv.modulesapi.streamcard.StreamCardViewModelFactory;
import com.sybenia.shared.android.util.lifecycle.ObservableLifecycle;
import com.ralleria.android.neutron.modulesapi.domain.usecase.GetLiveTvListUseCase;
import com.ralleria.android.neutron.modulesapi.player.model.VideoItemCreator;
import com.ralleria.android.neutron.modulesapi.videoplayer.VideoPlayerEventBus;
import com.ralleria.playplex.tv.modulesapi.videoplayer.TvPlayer;
import com.quadafen.android.neutron.player.commons.reporting.CurrentTrackSelectionHolder;
import com.quadafen.playplex.tv.live.internal.LiveTvAuthViewModel;
import com.quadafen.playplex.tv.live.internal.LiveTvViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LiveTvFragmentModule_ProvideLiveTvViewModelFactory implements Factory<LiveTvViewModel> {
  private final LiveTvFragmentModule module;

  /**
   * The lifecycle is the one input this factory has beyond LiveTvViewModel_Factory.
   * LiveTvFragmentModule_GetObservableLifecycleFactory is one source of such a value, deriving it
   * from the Fragment.
   */
  private final Provider<ObservableLifecycle> lifecycleProvider;

  private final Provider<GetLiveTvListUseCase> getLiveTvListUseCaseProvider;

  private final Provider<LiveTvAuthViewModel> liveTvAuthViewModelProvider;

  private final Provider<BaseExceptionHandler> exceptionHandlerProvider;

  private final Provider<StreamCardViewModelFactory> streamCardsViewModelFactoryProvider;

  private final Provider<TvPlayer> tvPlayerProvider;

  private final Provider<VideoPlayerEventBus> videoPlayerEventBusProvider;

  private final Provider<VideoItemCreator> videoItemCreatorProvider;

  private final Provider<CurrentTrackSelectionHolder> currentTrackSelectionHolderProvider;

  private final Provider<PlayerMgidUseCase> playerMgidUseCaseProvider;

  /**
   * The module is held as a plain reference, not a Provider, so every get() on this factory calls
   * into the same LiveTvFragmentModule object. The other arguments are stored unchecked, and a
   * null Provider fails only when get() reaches it.
   */
  public LiveTvFragmentModule_ProvideLiveTvViewModelFactory(LiveTvFragmentModule module,
      Provider<ObservableLifecycle> lifecycleProvider,
      Provider<GetLiveTvListUseCase> getLiveTvListUseCaseProvider,
      Provider<LiveTvAuthViewModel> liveTvAuthViewModelProvider,
      Provider<BaseExceptionHandler> exceptionHandlerProvider,
      Provider<StreamCardViewModelFactory> streamCardsViewModelFactoryProvider,
      Provider<TvPlayer> tvPlayerProvider,
      Provider<VideoPlayerEventBus> videoPlayerEventBusProvider,
      Provider<VideoItemCreator> videoItemCreatorProvider,
      Provider<CurrentTrackSelectionHolder> currentTrackSelectionHolderProvider,
      Provider<PlayerMgidUseCase> playerMgidUseCaseProvider) {
    this.module = module;
    this.lifecycleProvider = lifecycleProvider;
    this.getLiveTvListUseCaseProvider = getLiveTvListUseCaseProvider;
    this.liveTvAuthViewModelProvider = liveTvAuthViewModelProvider;
    this.exceptionHandlerProvider = exceptionHandlerProvider;
    this.streamCardsViewModelFactoryProvider = streamCardsViewModelFactoryProvider;
    this.tvPlayerProvider = tvPlayerProvider;
    this.videoPlayerEventBusProvider = videoPlayerEventBusProvider;
    this.videoItemCreatorProvider = videoItemCreatorProvider;
    this.currentTrackSelectionHolderProvider = currentTrackSelectionHolderProvider;
    this.playerMgidUseCaseProvider = playerMgidUseCaseProvider;
  }

  @Override
  public LiveTvViewModel get() {
    // Each call asks all ten Providers once, in the order the module method expects, starting with
    // the lifecycle. Whatever work they do runs in that order before the module method is invoked.
    return provideLiveTvViewModel(module, lifecycleProvider.get(), getLiveTvListUseCaseProvider.get(), liveTvAuthViewModelProvider.get(), exceptionHandlerProvider.get(), streamCardsViewModelFactoryProvider.get(), tvPlayerProvider.get(), videoPlayerEventBusProvider.get(), videoItemCreatorProvider.get(), currentTrackSelectionHolderProvider.get(), playerMgidUseCaseProvider.get());
  }

  public static LiveTvFragmentModule_ProvideLiveTvViewModelFactory create(
      LiveTvFragmentModule module, Provider<ObservableLifecycle> lifecycleProvider,
      Provider<GetLiveTvListUseCase> getLiveTvListUseCaseProvider,
      Provider<LiveTvAuthViewModel> liveTvAuthViewModelProvider,
      Provider<BaseExceptionHandler> exceptionHandlerProvider,
      Provider<StreamCardViewModelFactory> streamCardsViewModelFactoryProvider,
      Provider<TvPlayer> tvPlayerProvider,
      Provider<VideoPlayerEventBus> videoPlayerEventBusProvider,
      Provider<VideoItemCreator> videoItemCreatorProvider,
      Provider<CurrentTrackSelectionHolder> currentTrackSelectionHolderProvider,
      Provider<PlayerMgidUseCase> playerMgidUseCaseProvider) {
    return new LiveTvFragmentModule_ProvideLiveTvViewModelFactory(module, lifecycleProvider, getLiveTvListUseCaseProvider, liveTvAuthViewModelProvider, exceptionHandlerProvider, streamCardsViewModelFactoryProvider, tvPlayerProvider, videoPlayerEventBusProvider, videoItemCreatorProvider, currentTrackSelectionHolderProvider, playerMgidUseCaseProvider);
  }

  /**
   * The argument order differs from LiveTvViewModel_Factory.newInstance. The lifecycle comes
   * first, then the list use case, auth view model, exception handler and stream card factory, and
   * only after them the player and event bus. Since every parameter has a distinct type, a
   * mismatch fails to compile instead of silently passing the wrong value.
   */
  public static LiveTvViewModel provideLiveTvViewModel(LiveTvFragmentModule instance,
      ObservableLifecycle lifecycle, GetLiveTvListUseCase getLiveTvListUseCase,
      LiveTvAuthViewModel liveTvAuthViewModel, BaseExceptionHandler exceptionHandler,
      StreamCardViewModelFactory streamCardsViewModelFactory, TvPlayer tvPlayer,
      VideoPlayerEventBus videoPlayerEventBus, VideoItemCreator videoItemCreator,
      CurrentTrackSelectionHolder currentTrackSelectionHolder,
      PlayerMgidUseCase playerMgidUseCase) {
    // If the module's provideLiveTvViewModel returns null, checkNotNullFromProvides throws here,
    // so this factory never hands out a null LiveTvViewModel.
    return Preconditions.checkNotNullFromProvides(instance.provideLiveTvViewModel(lifecycle, getLiveTvListUseCase, liveTvAuthViewModel, exceptionHandler, streamCardsViewModelFactory, tvPlayer, videoPlayerEventBus, videoItemCreator, currentTrackSelectionHolder, playerMgidUseCase));
  }
}

/*
 * Assembles TvSingleRecommendationViewModelImpl for Dagger from eleven dependencies: the
 * media-controls client controller, video player event bus, player recommendations, display info,
 * end-action overlay visibility, Android version info, single-recommendation reporter, recommended
 * video item holder, availability detector, end-action manager and player content. create() or the
 * constructor captures one provider per dependency. get() resolves every provider and forwards the
 * values through newInstance() to the view model constructor. The factory holds nothing besides
 * the providers, so each get() yields a separate view model.
 */
package com.ralleria.android.neutron.tv.recommended.internal;

import com.sybenia.shared.android.device.AndroidVersions;
import com.sybenia.shared.android.device.DisplayInfo;
import com.ralleria.android.neutron.modulesapi.player.content.PlayerContent;
import com.ralleria.android.neutron.modulesapi.player.endaction.VideoEndActionOverlaysVisibility;
import com.ralleria.android.neutron.modulesapi.player.endactions.EndActionManager;
import com.ralleria.android.neutron.modulesapi.player.mediacontrols.MediaControlsClientController;
import com.ralleria.android.neutron.modulesapi.player.recommendations.PlayerRecommendations;
import com.ralleria.android.neutron.modulesapi.videoplayer.VideoPlayerEventBus;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TvSingleRecommendationViewModelImpl_Factory implements Factory<TvSingleRecommendationViewModelImpl> {
  /**
   * Providers are stored unresolved, and none is called until get(), so building the factory
   * creates no dependency.
   */
  private final Provider<MediaControlsClientController> controlsClientControllerProvider;

  private final Provider<VideoPlayerEventBus> videoPlayerEventBusProvider;

  private final Provider<PlayerRecommendations> playerRecommendationsProvider;

  private final Provider<DisplayInfo> displayInfoProvider;

  private final Provider<VideoEndActionOverlaysVisibility> videoEndActionOverlaysVisibilityProvider;

  private final Provider<AndroidVersions> androidVersionsProvider;

  private final Provider<TvSingleRecommendationReporter> reporterProvider;

  /**
   * The detector built by SingleRecommendationAvailableDetector_Factory also takes a
   * RecommendedVideoItemHolder. The view model and its detector therefore share one holder only if
   * the providers behind them return the same object.
   */
  private final Provider<RecommendedVideoItemHolder> recommendedVideoItemHolderProvider;

  private final Provider<SingleRecommendationAvailableDetector> singleRecommendationAvailableDetectorProvider;

  private final Provider<EndActionManager> endActionManagerProvider;

  /**
   * PlayerContent likewise reaches both the view model and the detector, through separate provider
   * calls.
   */
  private final Provider<PlayerContent> playerContentProvider;

  /**
   * The arguments are only assigned here and not checked. A null provider would show up as a
   * NullPointerException when get() calls it.
   */
  public TvSingleRecommendationViewModelImpl_Factory(
      Provider<MediaControlsClientController> controlsClientControllerProvider,
      Provider<VideoPlayerEventBus> videoPlayerEventBusProvider,
      Provider<PlayerRecommendations> playerRecommendationsProvider,
      Provider<DisplayInfo> displayInfoProvider,
      Provider<VideoEndActionOverlaysVisibility> videoEndActionOverlaysVisibilityProvider,
      Provider<AndroidVersions> androidVersionsProvider,
      Provider<TvSingleRecommendationReporter> reporterProvider,
      Provider<RecommendedVideoItemHolder> recommendedVideoItemHolderProvider,
      Provider<SingleRecommendationAvailableDetector> singleRecommendationAvailableDetectorProvider,
      Provider<EndActionManager> endActionManagerProvider,
      Provider<PlayerContent> playerContentProvider) {
    this.controlsClientControllerProvider = controlsClientControllerProvider;
    this.videoPlayerEventBusProvider = videoPlayerEventBusProvider;
    this.playerRecommendationsProvider = playerRecommendationsProvider;
    this.displayInfoProvider = displayInfoProvider;
    this.videoEndActionOverlaysVisibilityProvider = videoEndActionOverlaysVisibilityProvider;
    this.androidVersionsProvider = androidVersionsProvider;
    this.reporterProvider = reporterProvider;
    this.recommendedVideoItemHolderProvider = recommendedVideoItemHolderProvider;
    this.singleRecommendationAvailableDetectorProvider = singleRecommendationAvailableDetectorProvider;
    this.endActionManagerProvider = endActionManagerProvider;
    this.playerContentProvider = playerContentProvider;
  }

  @Override
  public TvSingleRecommendationViewModelImpl get() {
    // Providers are called left to right, controller first and player content last. If one throws,
    // the later ones are never resolved and no view model is built.
    return newInstance(controlsClientControllerProvider.get(), videoPlayerEventBusProvider.get(), playerRecommendationsProvider.get(), displayInfoProvider.get(), videoEndActionOverlaysVisibilityProvider.get(), androidVersionsProvider.get(), reporterProvider.get(), recommendedVideoItemHolderProvider.get(), singleRecommendationAvailableDetectorProvider.get(), endActionManagerProvider.get(), playerContentProvider.get());
  }

  public static TvSingleRecommendationViewModelImpl_Factory create(
      Provider<MediaControlsClientController> controlsClientControllerProvider,
      Provider<VideoPlayerEventBus> videoPlayerEventBusProvider,
      Provider<PlayerRecommendations> playerRecommendationsProvider,
      Provider<DisplayInfo> displayInfoProvider,
      Provider<VideoEndActionOverlaysVisibility> videoEndActionOverlaysVisibilityProvider,
      Provider<AndroidVersions> androidVersionsProvider,
      Provider<TvSingleRecommendationReporter> reporterProvider,
      Provider<RecommendedVideoItemHolder> recommendedVideoItemHolderProvider,
      Provider<SingleRecommendationAvailableDetector> singleRecommendationAvailableDetectorProvider,
      Provider<EndActionManager> endActionManagerProvider,
      Provider<PlayerContent> playerContentProvider) {
    // Returns a new factory on each call, unlike the single shared instances kept for the holder
    // and key factories.
    return new TvSingleRecommendationViewModelImpl_Factory(controlsClientControllerProvider, videoPlayerEventBusProvider, playerRecommendationsProvider, displayInfoProvider, videoEndActionOverlaysVisibilityProvider, androidVersionsProvider, reporterProvider, recommendedVideoItemHolderProvider, singleRecommendationAvailableDetectorProvider, endActionManagerProvider, playerContentProvider);
  }

  /**
   * Arguments are positional and must track the view model constructor's order. All eleven types
   * here differ, so swapping two arguments would not type-check.
   */
  public static TvSingleRecommendationViewModelImpl newInstance(
      MediaControlsClientController controlsClientController,
      VideoPlayerEventBus videoPlayerEventBus, PlayerRecommendations playerRecommendations,
      DisplayInfo displayInfo, VideoEndActionOverlaysVisibility videoEndActionOverlaysVisibility,
      AndroidVersions androidVersions, TvSingleRecommendationReporter reporter,
      RecommendedVideoItemHolder recommendedVideoItemHolder,
      SingleRecommendationAvailableDetector singleRecommendationAvailableDetector,
      EndActionManager endActionManager, PlayerContent playerContent) {
    return new TvSingleRecommendationViewModelImpl(controlsClientController, videoPlayerEventBus, playerRecommendations, displayInfo, videoEndActionOverlaysVisibility, androidVersions, reporter, recommendedVideoItemHolder, singleRecommendationAvailableDetector, endActionManager, playerContent);
  }
}

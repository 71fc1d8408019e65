/*
 * Assembles a TvPlayerViewModel from twenty-four collaborators. The factory holds one Provider per
 * collaborator and resolves them only when get is called. It then hands the resolved values to
 * newInstance, which invokes the TvPlayerViewModel constructor. create is the static way to build
 * the factory, and newInstance lets a caller skip providers entirely. Any change to the
 * dependencies has to be made at the same position in the fields, the constructor, create, get and
 * newInstance, because all five list them in one shared order.
 */
package com.ralleria.playplex.tv.player.internal;

import com.sybenia.android.neutron.player.commons.api.LastPlayedEpisodeInfoRepository;
import com.sybenia.android.neutron.player.commons.api.PlayerMgidUseCase;
import com.sybenia.android.neutron.player.commons.api.playhead.GetSessionPlayheadUseCase;
import com.sybenia.shared.android.device.AndroidVersions;
import com.sybenia.shared.android.device.screen.ScreenStateProvider;
import com.ralleria.android.neutron.modulesapi.channel.ChannelsController;
import com.ralleria.android.neutron.modulesapi.player.ads.AdvertIdUseCase;
import com.ralleria.android.neutron.modulesapi.player.closingcredits.ClosingCreditsVisibility;
import com.ralleria.android.neutron.modulesapi.player.content.PlayerContent;
import com.ralleria.android.neutron.modulesapi.player.endaction.VideoEndActionOverlaysVisibility;
import com.ralleria.android.neutron.modulesapi.player.endactions.EndActionManager;
import com.ralleria.android.neutron.modulesapi.player.mediacontrols.MediaControlsClientController;
import com.ralleria.android.neutron.modulesapi.player.reporter.VideoEdenRelatedReporter;
import com.ralleria.android.neutron.modulesapi.videoplayer.VideoPlayerEventBus;
import com.ralleria.playplex.tv.modulesapi.config.TvFeaturesConfig;
import com.ralleria.playplex.tv.modulesapi.videoplayer.TvPlayer;
import com.ralleria.playplex.tv.player.internal.reporting.SendDisplayAwarenessUseCase;
import com.ralleria.playplex.tv.player.internal.reporting.TvPlayerScreenTracker;
import com.ralleria.playplex.tv.player.internal.session.TvPlayerSessionManager;
import com.quadafen.android.neutron.player.commons.PlayerContextWrapper;
import com.quadafen.android.neutron.player.commons.reporting.VideoReporter;
import com.quadafen.playplex.domain.config.SubscriptionTierProvider;
import com.quadafen.playplex.tv.common.auth.AuthStatusProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TvPlayerViewModel_Factory implements Factory<TvPlayerViewModel> {
  /**
   * This holds the provider for the player; like every field below it, it is read only inside get
   * and never at construction time.
   */
  private final Provider<TvPlayer> playerProvider;

  private final Provider<TvPlayerSessionManager> sessionManagerProvider;

  private final Provider<TvFeaturesConfig> featuresConfigProvider;

  private final Provider<ChannelsController> channelsControllerProvider;

  /**
   * Despite the name, this field is the Provider that wraps an AuthStatusProvider; one get call on
   * it yields the AuthStatusProvider instance that the view model receives.
   */
  private final Provider<AuthStatusProvider> authStatusProvider;

  private final Provider<TvPlayerScreenTracker> screenTrackerProvider;

  private final Provider<MediaControlsClientController> controlsClientControllerProvider;

  private final Provider<ClosingCreditsVisibility> closingCreditsVisibilityProvider;

  /**
   * Worked example of the shared order: this is the ninth field, the ninth constructor parameter,
   * the ninth get call inside get and the ninth argument to newInstance.
   */
  private final Provider<VideoEndActionOverlaysVisibility> videoEndActionOverlaysVisibilityProvider;

  private final Provider<VideoPlayerEventBus> videoPlayerEventBusProvider;

  private final Provider<VideoReporter> reporterProvider;

  private final Provider<VideoEdenRelatedReporter> videoEdenRelatedReporterProvider;

  /**
   * Same naming pattern as authStatusProvider: the field is a Provider<ScreenStateProvider>, and
   * get unwraps it to the ScreenStateProvider that is passed on.
   */
  private final Provider<ScreenStateProvider> screenStateProvider;

  private final Provider<EndActionManager> endActionManagerProvider;

  private final Provider<PlayerContent> playerContentProvider;

  private final Provider<PlayerContextWrapper> playerContextWrapperProvider;

  private final Provider<AdvertIdUseCase> advertIdUseCaseProvider;

  private final Provider<SendDisplayAwarenessUseCase> sendDisplayAwarenessUseCaseProvider;

  private final Provider<PlayerMgidUseCase> playerMgidUseCaseProvider;

  /**
   * Any Factory<MgidTemporaryMapper>, such as MgidTemporaryMapper_Factory in this package, is also
   * a Provider and can be passed in here.
   */
  private final Provider<MgidTemporaryMapper> mgidTemporaryMapperProvider;

  /**
   * Another Provider whose element type itself ends in Provider; get returns the
   * SubscriptionTierProvider, not another provider layer.
   */
  private final Provider<SubscriptionTierProvider> subscriptionTierProvider;

  private final Provider<AndroidVersions> androidVersionsProvider;

  private final Provider<LastPlayedEpisodeInfoRepository> lastPlayedEpisodeRepositoryProvider;

  /**
   * Last of the twenty-four providers; its value becomes the final constructor argument.
   */
  private final Provider<GetSessionPlayheadUseCase> getSessionPlayheadUseCaseProvider;

  /**
   * The parameters run in the same order as the fields and as the parameters of newInstance, which
   * keeps create, get and newInstance aligned when they are read side by side.
   */
  public TvPlayerViewModel_Factory(Provider<TvPlayer> playerProvider,
      Provider<TvPlayerSessionManager> sessionManagerProvider,
      Provider<TvFeaturesConfig> featuresConfigProvider,
      Provider<ChannelsController> channelsControllerProvider,
      Provider<AuthStatusProvider> authStatusProvider,
      Provider<TvPlayerScreenTracker> screenTrackerProvider,
      Provider<MediaControlsClientController> controlsClientControllerProvider,
      Provider<ClosingCreditsVisibility> closingCreditsVisibilityProvider,
      Provider<VideoEndActionOverlaysVisibility> videoEndActionOverlaysVisibilityProvider,
      Provider<VideoPlayerEventBus> videoPlayerEventBusProvider,
      Provider<VideoReporter> reporterProvider,
      Provider<VideoEdenRelatedReporter> videoEdenRelatedReporterProvider,
      Provider<ScreenStateProvider> screenStateProvider,
      Provider<EndActionManager> endActionManagerProvider,
      Provider<PlayerContent> playerContentProvider,
      Provider<PlayerContextWrapper> playerContextWrapperProvider,
      Provider<AdvertIdUseCase> advertIdUseCaseProvider,
      Provider<SendDisplayAwarenessUseCase> sendDisplayAwarenessUseCaseProvider,
      Provider<PlayerMgidUseCase> playerMgidUseCaseProvider,
      Provider<MgidTemporaryMapper> mgidTemporaryMapperProvider,
      Provider<SubscriptionTierProvider> subscriptionTierProvider,
      Provider<AndroidVersions> androidVersionsProvider,
      Provider<LastPlayedEpisodeInfoRepository> lastPlayedEpisodeRepositoryProvider,
      Provider<GetSessionPlayheadUseCase> getSessionPlayheadUseCaseProvider) {
    // Each provider reference is stored as given, with no null check; a null provider surfaces as
    // a NullPointerException only when get is called.
    this.playerProvider = playerProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.featuresConfigProvider = featuresConfigProvider;
    this.channelsControllerProvider = channelsControllerProvider;
    this.authStatusProvider = authStatusProvider;
    this.screenTrackerProvider = screenTrackerProvider;
    this.controlsClientControllerProvider = controlsClientControllerProvider;
    this.closingCreditsVisibilityProvider = closingCreditsVisibilityProvider;
    this.videoEndActionOverlaysVisibilityProvider = videoEndActionOverlaysVisibilityProvider;
    this.videoPlayerEventBusProvider = videoPlayerEventBusProvider;
    this.reporterProvider = reporterProvider;
    this.videoEdenRelatedReporterProvider = videoEdenRelatedReporterProvider;
    this.screenStateProvider = screenStateProvider;
    this.endActionManagerProvider = endActionManagerProvider;
    this.playerContentProvider = playerContentProvider;
    this.playerContextWrapperProvider = playerContextWrapperProvider;
    this.advertIdUseCaseProvider = advertIdUseCaseProvider;
    this.sendDisplayAwarenessUseCaseProvider = sendDisplayAwarenessUseCaseProvider;
    this.playerMgidUseCaseProvider = playerMgidUseCaseProvider;
    this.mgidTemporaryMapperProvider = mgidTemporaryMapperProvider;
    this.subscriptionTierProvider = subscriptionTierProvider;
    this.androidVersionsProvider = androidVersionsProvider;
    this.lastPlayedEpisodeRepositoryProvider = lastPlayedEpisodeRepositoryProvider;
    // After this last assignment the factory never changes, since every field is final; the same
    // factory can serve any number of get calls.
    this.getSessionPlayheadUseCaseProvider = getSessionPlayheadUseCaseProvider;
  }

  @Override
  public TvPlayerViewModel get() {
    // Resolves all twenty-four providers in a single expression. Java evaluates arguments left to
    // right, so the player is fetched first and the session playhead use case last. An exception
    // from any provider stops the later ones from being asked, and no view model is created.
    // Whether a given provider returns a shared object or a new one depends on how that provider
    // is bound, but the view model itself is new on every call, because newInstance calls the
    // constructor.
    return newInstance(playerProvider.get(), sessionManagerProvider.get(), featuresConfigProvider.get(), channelsControllerProvider.get(), authStatusProvider.get(), screenTrackerProvider.get(), controlsClientControllerProvider.get(), closingCreditsVisibilityProvider.get(), videoEndActionOverlaysVisibilityProvider.get(), videoPlayerEventBusProvider.get(), reporterProvider.get(), videoEdenRelatedReporterProvider.get(), screenStateProvider.get(), endActionManagerProvider.get(), playerContentProvider.get(), playerContextWrapperProvider.get(), advertIdUseCaseProvider.get(), sendDisplayAwarenessUseCaseProvider.get(), playerMgidUseCaseProvider.get(), mgidTemporaryMapperProvider.get(), subscriptionTierProvider.get(), androidVersionsProvider.get(), lastPlayedEpisodeRepositoryProvider.get(), getSessionPlayheadUseCaseProvider.get());
  }

  /**
   * Static counterpart of the constructor. It takes the same twenty-four providers in the same
   * order and returns a new factory on each call, keeping no shared instance.
   */
  public static TvPlayerViewModel_Factory create(Provider<TvPlayer> playerProvider,
      Provider<TvPlayerSessionManager> sessionManagerProvider,
      Provider<TvFeaturesConfig> featuresConfigProvider,
      Provider<ChannelsController> channelsControllerProvider,
      Provider<AuthStatusProvider> authStatusProvider,
      Provider<TvPlayerScreenTracker> screenTrackerProvider,
      Provider<MediaControlsClientController> controlsClientControllerProvider,
      Provider<ClosingCreditsVisibility> closingCreditsVisibilityProvider,
      Provider<VideoEndActionOverlaysVisibility> videoEndActionOverlaysVisibilityProvider,
      Provider<VideoPlayerEventBus> videoPlayerEventBusProvider,
      Provider<VideoReporter> reporterProvider,
      Provider<VideoEdenRelatedReporter> videoEdenRelatedReporterProvider,
      Provider<ScreenStateProvider> screenStateProvider,
      Provider<EndActionManager> endActionManagerProvider,
      Provider<PlayerContent> playerContentProvider,
      Provider<PlayerContextWrapper> playerContextWrapperProvider,
      Provider<AdvertIdUseCase> advertIdUseCaseProvider,
      Provider<SendDisplayAwarenessUseCase> sendDisplayAwarenessUseCaseProvider,
      Provider<PlayerMgidUseCase> playerMgidUseCaseProvider,
      Provider<MgidTemporaryMapper> mgidTemporaryMapperProvider,
      Provider<SubscriptionTierProvider> subscriptionTierProvider,
      Provider<AndroidVersions> androidVersionsProvider,
      Provider<LastPlayedEpisodeInfoRepository> lastPlayedEpisodeRepositoryProvider,
      Provider<GetSessionPlayheadUseCase> getSessionPlayheadUseCaseProvider) {
    return new TvPlayerViewModel_Factory(playerProvider, sessionManagerProvider, featuresConfigProvider, channelsControllerProvider, authStatusProvider, screenTrackerProvider, controlsClientControllerProvider, closingCreditsVisibilityProvider, videoEndActionOverlaysVisibilityProvider, videoPlayerEventBusProvider, reporterProvider, videoEdenRelatedReporterProvider, screenStateProvider, endActionManagerProvider, playerContentProvider, playerContextWrapperProvider, advertIdUseCaseProvider, sendDisplayAwarenessUseCaseProvider, playerMgidUseCaseProvider, mgidTemporaryMapperProvider, subscriptionTierProvider, androidVersionsProvider, lastPlayedEpisodeRepositoryProvider, getSessionPlayheadUseCaseProvider);
  }

  /**
   * Builds the view model directly from values that are already resolved; the parameters map one
   * to one, in order, onto the TvPlayerViewModel constructor.
   */
  public static TvPlayerViewModel newInstance(TvPlayer player,
      TvPlayerSessionManager sessionManager, TvFeaturesConfig featuresConfig,
      ChannelsController channelsController, AuthStatusProvider authStatusProvider,
      TvPlayerScreenTracker screenTracker, MediaControlsClientController controlsClientController,
      ClosingCreditsVisibility closingCreditsVisibility,
      VideoEndActionOverlaysVisibility videoEndActionOverlaysVisibility,
      VideoPlayerEventBus videoPlayerEventBus, VideoReporter reporter,
      VideoEdenRelatedReporter videoEdenRelatedReporter, ScreenStateProvider screenStateProvider,
      EndActionManager endActionManager, PlayerContent playerContent,
      PlayerContextWrapper playerContextWrapper, AdvertIdUseCase advertIdUseCase,
      SendDisplayAwarenessUseCase sendDisplayAwarenessUseCase,
      PlayerMgidUseCase playerMgidUseCase, MgidTemporaryMapper mgidTemporaryMapper,
      SubscriptionTierProvider subscriptionTierProvider, AndroidVersions androidVersions,
      LastPlayedEpisodeInfoRepository lastPlayedEpisodeRepository,
      GetSessionPlayheadUseCase getSessionPlayheadUseCase) {
    // Every argument is passed straight through: no defaults are filled in and nulls are not
    // rejected here, so any such checking is left to the TvPlayerViewModel constructor.
    return new TvPlayerViewModel(player, sessionManager, featuresConfig, channelsController, authStatusProvider, screenTracker, controlsClientController, closingCreditsVisibility, videoEndActionOverlaysVisibility, videoPlayerEventBus, reporter, videoEdenRelatedReporter, screenStateProvider, endActionManager, playerContent, playerContextWrapper, advertIdUseCase, sendDisplayAwarenessUseCase, playerMgidUseCase, mgidTemporaryMapper, subscriptionTierProvider, androidVersions, lastPlayedEpisodeRepository, getSessionPlayheadUseCase);
  }
}

/*
 * Fills the dependency fields of a TvPlayerActivity from a fixed set of javax.inject Providers.
 * The constructor, or the static create factory that only forwards to it, stores one Provider per
 * dependency. injectMembers then pulls a value from each Provider in turn and passes it to the
 * matching static inject method, which writes it straight into the activity's field. Two
 * dependencies, the voice controls manager and the error slate view model, are not resolved during
 * injection; they are wrapped in a caching Lazy, so their Providers run only when the activity
 * first asks for them. The static setters are public, so a caller can also set any single field
 * without going through injectMembers.
 */
package com.ralleria.playplex.tv.player.internal;

import com.sybenia.neutron.android.player.pictureinpicture.api.PictureInPictureController;
import com.sybenia.shared.android.util.accessibility.AccessibilityUtils;
import com.ralleria.android.neutron.commons.configuration.AppBuildConfig;
import com.ralleria.android.neutron.commons.dagger.ViewModelProvider;
import com.ralleria.android.neutron.commons.dagger.ViewModelType;
import com.ralleria.android.neutron.commons.featureflags.FeatureFlagValueProvider;
import com.ralleria.android.neutron.commons.navigation.ParentIntentNavigationController;
import com.ralleria.android.neutron.commons.ui.toast.ToastDataProvider;
import com.ralleria.android.neutron.commons.viewmodel.ExternalViewModelProvider;
import com.ralleria.android.neutron.modulesapi.chromecast.castconnect.CastConnectMediaLoader;
import com.ralleria.android.neutron.modulesapi.content.context.AppContentContextUpdater;
import com.ralleria.android.neutron.modulesapi.player.epg.EpgInflater;
import com.ralleria.android.neutron.modulesapi.player.epg.EpgViewModel;
import com.ralleria.android.neutron.modulesapi.player.error.ErrorSlateViewModel;
import com.ralleria.android.neutron.modulesapi.player.initial.VideoArgumentProvider;
import com.ralleria.android.neutron.modulesapi.player.multichannel.MultiChannelSelectorInflater;
import com.ralleria.android.neutron.modulesapi.player.multichannel.MultiChannelSelectorViewModel;
import com.ralleria.android.neutron.modulesapi.player.plugin.PlayerPluginActivityBinder;
import com.ralleria.android.neutron.modulesapi.player.recommendations.tv.TvSingleRecommendationViewModel;
import com.ralleria.android.neutron.modulesapi.player.stillwatching.StillWatchingViewModel;
import com.ralleria.android.neutron.modulesapi.player.stillwatching.StillWatchingViewModelInflater;
import com.ralleria.android.neutron.modulesapi.player.upnext.UpNextInflater;
import com.ralleria.android.neutron.modulesapi.upnext.UpNextViewModel;
import com.ralleria.playplex.tv.player.internal.mediacontrols.LowerControlsViewModel;
import com.ralleria.playplex.tv.player.internal.meta.PlayerMetaViewModel;
import com.ralleria.playplex.tv.player.internal.navigation.TvPlayerNavigationController;
import com.ralleria.playplex.tv.player.internal.overlay.LowerControlsKeyEventDispatcher;
import com.ralleria.playplex.tv.player.internal.recommendation.SingleRecommendationInflater;
import com.ralleria.playplex.tv.player.internal.voice.VoiceControlsManager;
import com.quadafen.android.player.events.InitializePlayer;
import com.quadafen.android.player.events.legacy.LegacyPlayerEventsViewModelStoreOwnerProvider;
import com.quadafen.android.player.innovid.InflateInnovidViewUseCase;
import com.quadafen.android.player.innovid.InnovidVisibilityUseCase;
import com.quadafen.android.player.pauseads.InflatePauseAdViewUseCase;
import com.quadafen.android.player.pauseads.UserInteractionsOnPauseAds;
import com.quadafen.android.player.playback.position.saver.InitializePlaybackPositionSaver;
import com.quadafen.android.player.poster.InflatePosterViewUseCase;
import com.quadafen.android.player.tracker.avia.usecase.InitializePlayerAviaTrackerUseCase;
import com.quadafen.android.player.tracker.comscore.InitializeComscoreTrackerUseCase;
import com.quadafen.android.player.tracker.eden.InitializeEdenTrackerUseCase;
import com.quadafen.android.player.tracks.InflateTrackSelectionScreen;
import com.quadafen.playplex.tv.modulesapi.authmvpd.AuthMvpdNavigator;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

/**
 * All Provider fields are final and are only read, never reassigned, so one injector can serve
 * many activity instances. Each call to injectMembers calls get() again on the same Providers, and
 * whether that yields a new object or a shared one depends on how each Provider is bound, not on
 * this class.
 */
public final class TvPlayerActivity_MembersInjector implements MembersInjector<TvPlayerActivity> {
  /**
   * Every field below holds a Provider, not the dependency itself. Nothing is resolved when the
   * injector is built, so construction only stores references and cannot fail because a dependency
   * is unavailable.
   */
  private final Provider<AppBuildConfig> appBuildConfigProvider;

  private final Provider<PlayerPluginActivityBinder> playerPluginActivityBinderProvider;

  /**
   * injectMembers reads this Provider only through DoubleCheck.lazy, so its get() is not called
   * during injection at all; it runs on the activity's first Lazy.get().
   */
  private final Provider<VoiceControlsManager> voiceControlsManagerProvider;

  /**
   * Deferred in the same way as the voice controls Provider above: the activity receives a Lazy
   * wrapper, and no ErrorSlateViewModel is obtained unless that wrapper is read.
   */
  private final Provider<ErrorSlateViewModel> errorSlateViewModelProvider;

  private final Provider<TvPlayerNavigationController> navigationControllerProvider;

  private final Provider<InflatePauseAdViewUseCase> inflatePauseAdViewUseCaseProvider;

  private final Provider<UserInteractionsOnPauseAds> userInteractionsOnPauseAdsProvider;

  private final Provider<InflateInnovidViewUseCase> inflateInnovidViewUseCaseProvider;

  private final Provider<InnovidVisibilityUseCase> innovidVisibilityUseCaseProvider;

  private final Provider<InflatePosterViewUseCase> inflatePosterViewUseCaseProvider;

  private final Provider<InitializePlayer> initializePlayerProvider;

  /**
   * Like the other ExternalViewModelProvider fields, this is a Provider of a provider: get() in
   * injectMembers returns the wrapper object, and that wrapper is what the activity stores.
   */
  private final Provider<ExternalViewModelProvider<PlayerMetaViewModel>>
      playerMetaViewModelProvider;

  /**
   * The field name carries no extra Provider suffix because the dependency type already ends in
   * Provider; get() returns a ToastDataProvider.
   */
  private final Provider<ToastDataProvider> toastDataProvider;

  private final Provider<ExternalViewModelProvider<LowerControlsViewModel>>
      lowerControlsViewModelProvider;

  private final Provider<ExternalViewModelProvider<TvSingleRecommendationViewModel>>
      tvSingleRecommendationViewModelProvider;

  private final Provider<InitializePlayerAviaTrackerUseCase> initializeAviaTrackerProvider;

  private final Provider<InitializeEdenTrackerUseCase> initializeEdenTrackerProvider;

  private final Provider<InflateTrackSelectionScreen> inflateTrackSelectionScreenProvider;

  private final Provider<InitializePlaybackPositionSaver> initializePlaybackPositionSaverProvider;

  private final Provider<InitializeComscoreTrackerUseCase> initializeComscoreTrackerProvider;

  private final Provider<StillWatchingViewModelInflater> stillWatchingViewModelInflaterProvider;

  private final Provider<ExternalViewModelProvider<StillWatchingViewModel>>
      tvStillWatchingViewModelProvider;

  /**
   * Named the same way as toastDataProvider and videoArgumentProvider: get() returns a
   * FeatureFlagValueProvider object, not a flag value, so flags are read later by the activity,
   * not at injection time.
   */
  private final Provider<FeatureFlagValueProvider> featureFlagValueProvider;

  /**
   * The field and the activity member it fills are named upNextViewStubInflater, while the type is
   * UpNextInflater; injectUpNextViewStubInflater is the setter that pairs with it.
   */
  private final Provider<UpNextInflater> upNextViewStubInflaterProvider;

  private final Provider<SingleRecommendationInflater> singleRecommendationInflaterProvider;

  /**
   * Typed as LowerControlsKeyEventDispatcher, while the field, its setter and the activity member
   * all use the shorter controlsKeyEventDispatcher name.
   */
  private final Provider<LowerControlsKeyEventDispatcher> controlsKeyEventDispatcherProvider;

  private final Provider<ExternalViewModelProvider<UpNextViewModel>> upNextViewModelProvider;

  private final Provider<MultiChannelSelectorInflater> multiChannelSelectorInflaterProvider;

  private final Provider<ExternalViewModelProvider<MultiChannelSelectorViewModel>>
      multiChannelSelectorViewModelProvider;

  /**
   * get() returns the VideoArgumentProvider itself. Whatever video arguments it exposes are read
   * by the activity after injection, not here.
   */
  private final Provider<VideoArgumentProvider> videoArgumentProvider;

  private final Provider<PictureInPictureController> pictureInPictureControllerProvider;

  private final Provider<AuthMvpdNavigator> authMvpdNavigatorProvider;

  private final Provider<CastConnectMediaLoader> castConnectMediaLoaderProvider;

  private final Provider<EpgInflater> epgInflaterProvider;

  private final Provider<ExternalViewModelProvider<EpgViewModel>> epgViewModelProvider;

  private final Provider<AppContentContextUpdater> appContentContextUpdaterProvider;

  private final Provider<AccessibilityUtils> accessibilityUtilsProvider;

  /**
   * Another field whose dependency type already ends in Provider. The stored object is a
   * LegacyPlayerEventsViewModelStoreOwnerProvider, not a view model store owner.
   */
  private final Provider<LegacyPlayerEventsViewModelStoreOwnerProvider>
      legacyPlayerEventsViewModelStoreOwnerProvider;

  private final Provider<ParentIntentNavigationController> parentIntentNavigationControllerProvider;

  /**
   * Stores each argument as given, with no null checks. A null Provider is accepted here, and for
   * each one that injectMembers reads with get(), the failure surfaces there as a
   * NullPointerException.
   */
  public TvPlayerActivity_MembersInjector(
      Provider<AppBuildConfig> appBuildConfigProvider,
      Provider<PlayerPluginActivityBinder> playerPluginActivityBinderProvider,
      Provider<VoiceControlsManager> voiceControlsManagerProvider,
      Provider<ErrorSlateViewModel> errorSlateViewModelProvider,
      Provider<TvPlayerNavigationController> navigationControllerProvider,
      Provider<InflatePauseAdViewUseCase> inflatePauseAdViewUseCaseProvider,
      Provider<UserInteractionsOnPauseAds> userInteractionsOnPauseAdsProvider,
      Provider<InflateInnovidViewUseCase> inflateInnovidViewUseCaseProvider,
      Provider<InnovidVisibilityUseCase> innovidVisibilityUseCaseProvider,
      Provider<InflatePosterViewUseCase> inflatePosterViewUseCaseProvider,
      Provider<InitializePlayer> initializePlayerProvider,
      Provider<ExternalViewModelProvider<PlayerMetaViewModel>> playerMetaViewModelProvider,
      Provider<ToastDataProvider> toastDataProvider,
      Provider<ExternalViewModelProvider<LowerControlsViewModel>> lowerControlsViewModelProvider,
      Provider<ExternalViewModelProvider<TvSingleRecommendationViewModel>>
          tvSingleRecommendationViewModelProvider,
      Provider<InitializePlayerAviaTrackerUseCase> initializeAviaTrackerProvider,
      Provider<InitializeEdenTrackerUseCase> initializeEdenTrackerProvider,
      Provider<InflateTrackSelectionScreen> inflateTrackSelectionScreenProvider,
      Provider<InitializePlaybackPositionSaver> initializePlaybackPositionSaverProvider,
      Provider<InitializeComscoreTrackerUseCase> initializeComscoreTrackerProvider,
      Provider<StillWatchingViewModelInflater> stillWatchingViewModelInflaterProvider,
      Provider<ExternalViewModelProvider<StillWatchingViewModel>>
          tvStillWatchingViewModelProvider,
      Provider<FeatureFlagValueProvider> featureFlagValueProvider,
      Provider<UpNextInflater> upNextViewStubInflaterProvider,
      Provider<SingleRecommendationInflater> singleRecommendationInflaterProvider,
      Provider<LowerControlsKeyEventDispatcher> controlsKeyEventDispatcherProvider,
      Provider<ExternalViewModelProvider<UpNextViewModel>> upNextViewModelProvider,
      Provider<MultiChannelSelectorInflater> multiChannelSelectorInflaterProvider,
      Provider<ExternalViewModelProvider<MultiChannelSelectorViewModel>>
          multiChannelSelectorViewModelProvider,
      Provider<VideoArgumentProvider> videoArgumentProvider,
      Provider<PictureInPictureController> pictureInPictureControllerProvider,
      Provider<AuthMvpdNavigator> authMvpdNavigatorProvider,
      Provider<CastConnectMediaLoader> castConnectMediaLoaderProvider,
      Provider<EpgInflater> epgInflaterProvider,
      Provider<ExternalViewModelProvider<EpgViewModel>> epgViewModelProvider,
      Provider<AppContentContextUpdater> appContentContextUpdaterProvider,
      Provider<AccessibilityUtils> accessibilityUtilsProvider,
      Provider<LegacyPlayerEventsViewModelStoreOwnerProvider>
          legacyPlayerEventsViewModelStoreOwnerProvider,
      Provider<ParentIntentNavigationController> parentIntentNavigationControllerProvider) {
    // Each field is written exactly once, here, and is read only inside injectMembers, so the
    // order of these assignments has no effect on behaviour.
    this.appBuildConfigProvider = appBuildConfigProvider;
    this.playerPluginActivityBinderProvider = playerPluginActivityBinderProvider;
    this.voiceControlsManagerProvider = voiceControlsManagerProvider;
    this.errorSlateViewModelProvider = errorSlateViewModelProvider;
    this.navigationControllerProvider = navigationControllerProvider;
    this.inflatePauseAdViewUseCaseProvider = inflatePauseAdViewUseCaseProvider;
    this.userInteractionsOnPauseAdsProvider = userInteractionsOnPauseAdsProvider;
    this.inflateInnovidViewUseCaseProvider = inflateInnovidViewUseCaseProvider;
    this.innovidVisibilityUseCaseProvider = innovidVisibilityUseCaseProvider;
    this.inflatePosterViewUseCaseProvider = inflatePosterViewUseCaseProvider;
    this.initializePlayerProvider = initializePlayerProvider;
    this.playerMetaViewModelProvider = playerMetaViewModelProvider;
    this.toastDataProvider = toastDataProvider;
    this.lowerControlsViewModelProvider = lowerControlsViewModelProvider;
    this.tvSingleRecommendationViewModelProvider = tvSingleRecommendationViewModelProvider;
    this.initializeAviaTrackerProvider = initializeAviaTrackerProvider;
    this.initializeEdenTrackerProvider = initializeEdenTrackerProvider;
    this.inflateTrackSelectionScreenProvider = inflateTrackSelectionScreenProvider;
    this.initializePlaybackPositionSaverProvider = initializePlaybackPositionSaverProvider;
    this.initializeComscoreTrackerProvider = initializeComscoreTrackerProvider;
    this.stillWatchingViewModelInflaterProvider = stillWatchingViewModelInflaterProvider;
    this.tvStillWatchingViewModelProvider = tvStillWatchingViewModelProvider;
    this.featureFlagValueProvider = featureFlagValueProvider;
    this.upNextViewStubInflaterProvider = upNextViewStubInflaterProvider;
    this.singleRecommendationInflaterProvider = singleRecommendationInflaterProvider;
    this.controlsKeyEventDispatcherProvider = controlsKeyEventDispatcherProvider;
    this.upNextViewModelProvider = upNextViewModelProvider;
    this.multiChannelSelectorInflaterProvider = multiChannelSelectorInflaterProvider;
    this.multiChannelSelectorViewModelProvider = multiChannelSelectorViewModelProvider;
    this.videoArgumentProvider = videoArgumentProvider;
    this.pictureInPictureControllerProvider = pictureInPictureControllerProvider;
    this.authMvpdNavigatorProvider = authMvpdNavigatorProvider;
    this.castConnectMediaLoaderProvider = castConnectMediaLoaderProvider;
    this.epgInflaterProvider = epgInflaterProvider;
    this.epgViewModelProvider = epgViewModelProvider;
    this.appContentContextUpdaterProvider = appContentContextUpdaterProvider;
    this.accessibilityUtilsProvider = accessibilityUtilsProvider;
    this.legacyPlayerEventsViewModelStoreOwnerProvider = legacyPlayerEventsViewModelStoreOwnerProvider;
    this.parentIntentNavigationControllerProvider = parentIntentNavigationControllerProvider;
  }

  /**
   * Forwards its arguments unchanged to the constructor and returns the result typed as
   * MembersInjector, so callers depend only on the interface. Every parameter has a distinct
   * Provider type, so passing arguments in the wrong order is a compile error, not a silent swap
   * of two dependencies.
   */
  public static MembersInjector<TvPlayerActivity> create(
      Provider<AppBuildConfig> appBuildConfigProvider,
      Provider<PlayerPluginActivityBinder> playerPluginActivityBinderProvider,
      Provider<VoiceControlsManager> voiceControlsManagerProvider,
      Provider<ErrorSlateViewModel> errorSlateViewModelProvider,
      Provider<TvPlayerNavigationController> navigationControllerProvider,
      Provider<InflatePauseAdViewUseCase> inflatePauseAdViewUseCaseProvider,
      Provider<UserInteractionsOnPauseAds> userInteractionsOnPauseAdsProvider,
      Provider<InflateInnovidViewUseCase> inflateInnovidViewUseCaseProvider,
      Provider<InnovidVisibilityUseCase> innovidVisibilityUseCaseProvider,
      Provider<InflatePosterViewUseCase> inflatePosterViewUseCaseProvider,
      Provider<InitializePlayer> initializePlayerProvider,
      Provider<ExternalViewModelProvider<PlayerMetaViewModel>> playerMetaViewModelProvider,
      Provider<ToastDataProvider> toastDataProvider,
      Provider<ExternalViewModelProvider<LowerControlsViewModel>> lowerControlsViewModelProvider,
      Provider<ExternalViewModelProvider<TvSingleRecommendationViewModel>>
          tvSingleRecommendationViewModelProvider,
      Provider<InitializePlayerAviaTrackerUseCase> initializeAviaTrackerProvider,
      Provider<InitializeEdenTrackerUseCase> initializeEdenTrackerProvider,
      Provider<InflateTrackSelectionScreen> inflateTrackSelectionScreenProvider,
      Provider<InitializePlaybackPositionSaver> initializePlaybackPositionSaverProvider,
      Provider<InitializeComscoreTrackerUseCase> initializeComscoreTrackerProvider,
      Provider<StillWatchingViewModelInflater> stillWatchingViewModelInflaterProvider,
      Provider<ExternalViewModelProvider<StillWatchingViewModel>>
          tvStillWatchingViewModelProvider,
      Provider<FeatureFlagValueProvider> featureFlagValueProvider,
      Provider<UpNextInflater> upNextViewStubInflaterProvider,
      Provider<SingleRecommendationInflater> singleRecommendationInflaterProvider,
      Provider<LowerControlsKeyEventDispatcher> controlsKeyEventDispatcherProvider,
      Provider<ExternalViewModelProvider<UpNextViewModel>> upNextViewModelProvider,
      Provider<MultiChannelSelectorInflater> multiChannelSelectorInflaterProvider,
      Provider<ExternalViewModelProvider<MultiChannelSelectorViewModel>>
          multiChannelSelectorViewModelProvider,
      Provider<VideoArgumentProvider> videoArgumentProvider,
      Provider<PictureInPictureController> pictureInPictureControllerProvider,
      Provider<AuthMvpdNavigator> authMvpdNavigatorProvider,
      Provider<CastConnectMediaLoader> castConnectMediaLoaderProvider,
      Provider<EpgInflater> epgInflaterProvider,
      Provider<ExternalViewModelProvider<EpgViewModel>> epgViewModelProvider,
      Provider<AppContentContextUpdater> appContentContextUpdaterProvider,
      Provider<AccessibilityUtils> accessibilityUtilsProvider,
      Provider<LegacyPlayerEventsViewModelStoreOwnerProvider>
          legacyPlayerEventsViewModelStoreOwnerProvider,
      Provider<ParentIntentNavigationController> parentIntentNavigationControllerProvider) {
    // The argument order matches the constructor's parameter list position by position, so each
    // Provider lands in the field of the same name.
    return new TvPlayerActivity_MembersInjector(
        appBuildConfigProvider,
        playerPluginActivityBinderProvider,
        voiceControlsManagerProvider,
        errorSlateViewModelProvider,
        navigationControllerProvider,
        inflatePauseAdViewUseCaseProvider,
        userInteractionsOnPauseAdsProvider,
        inflateInnovidViewUseCaseProvider,
        innovidVisibilityUseCaseProvider,
        inflatePosterViewUseCaseProvider,
        initializePlayerProvider,
        playerMetaViewModelProvider,
        toastDataProvider,
        lowerControlsViewModelProvider,
        tvSingleRecommendationViewModelProvider,
        initializeAviaTrackerProvider,
        initializeEdenTrackerProvider,
        inflateTrackSelectionScreenProvider,
        initializePlaybackPositionSaverProvider,
        initializeComscoreTrackerProvider,
        stillWatchingViewModelInflaterProvider,
        tvStillWatchingViewModelProvider,
        featureFlagValueProvider,
        upNextViewStubInflaterProvider,
        singleRecommendationInflaterProvider,
        controlsKeyEventDispatcherProvider,
        upNextViewModelProvider,
        multiChannelSelectorInflaterProvider,
        multiChannelSelectorViewModelProvider,
        videoArgumentProvider,
        pictureInPictureControllerProvider,
        authMvpdNavigatorProvider,
        castConnectMediaLoaderProvider,
        epgInflaterProvider,
        epgViewModelProvider,
        appContentContextUpdaterProvider,
        accessibilityUtilsProvider,
        legacyPlayerEventsViewModelStoreOwnerProvider,
        parentIntentNavigationControllerProvider);
  }

  /**
   * Resolves dependencies strictly from top to bottom, and each get() finishes before the next
   * field is written. Any side effects of building a dependency therefore happen in this order. If
   * one Provider throws, the fields before it are already set and the ones after it keep their
   * previous values, which are null on a fresh activity. The instance itself is not null-checked:
   * a null activity fails with a NullPointerException in the first setter.
   */
  @Override
  public void injectMembers(TvPlayerActivity instance) {
    // Eager resolution: get() runs now, so the AppBuildConfig exists before the activity can read
    // this field.
    injectAppBuildConfig(instance, appBuildConfigProvider.get());
    injectPlayerPluginActivityBinder(instance, playerPluginActivityBinderProvider.get());
    // DoubleCheck.lazy returns a Lazy that calls the Provider on its first get() and returns that
    // same instance on every later get(). It uses locking so that concurrent first calls still
    // produce one instance. Until then, no VoiceControlsManager is built.
    injectVoiceControlsManager(instance, DoubleCheck.lazy(voiceControlsManagerProvider));
    // Same deferral for the error slate view model. The activity field has type
    // Lazy<ErrorSlateViewModel>, so the activity must call get() on it to reach the view model.
    injectErrorSlateViewModel(instance, DoubleCheck.lazy(errorSlateViewModelProvider));
    // From here to the end, every dependency is resolved eagerly again; only the two lines above
    // use Lazy.
    injectNavigationController(instance, navigationControllerProvider.get());
    injectInflatePauseAdViewUseCase(instance, inflatePauseAdViewUseCaseProvider.get());
    injectUserInteractionsOnPauseAds(instance, userInteractionsOnPauseAdsProvider.get());
    injectInflateInnovidViewUseCase(instance, inflateInnovidViewUseCaseProvider.get());
    injectInnovidVisibilityUseCase(instance, innovidVisibilityUseCaseProvider.get());
    injectInflatePosterViewUseCase(instance, inflatePosterViewUseCaseProvider.get());
    injectInitializePlayer(instance, initializePlayerProvider.get());
    // The activity field receives the ExternalViewModelProvider wrapper, not a
    // PlayerMetaViewModel. The view model is obtained through that wrapper later.
    injectPlayerMetaViewModelProvider(instance, playerMetaViewModelProvider.get());
    injectToastDataProvider(instance, toastDataProvider.get());
    injectLowerControlsViewModelProvider(instance, lowerControlsViewModelProvider.get());
    injectTvSingleRecommendationViewModelProvider(instance, tvSingleRecommendationViewModelProvider.get());
    // The Avia, Eden and Comscore tracker setup use cases and the playback position saver are only
    // stored here. Nothing in this method invokes them, so whatever they set up starts only when
    // the activity calls them.
    injectInitializeAviaTracker(instance, initializeAviaTrackerProvider.get());
    injectInitializeEdenTracker(instance, initializeEdenTrackerProvider.get());
    injectInflateTrackSelectionScreen(instance, inflateTrackSelectionScreenProvider.get());
    injectInitializePlaybackPositionSaver(instance, initializePlaybackPositionSaverProvider.get());
    injectInitializeComscoreTracker(instance, initializeComscoreTrackerProvider.get());
    injectStillWatchingViewModelInflater(instance, stillWatchingViewModelInflaterProvider.get());
    injectTvStillWatchingViewModelProvider(instance, tvStillWatchingViewModelProvider.get());
    // The flag provider is set after the ad, poster, tracker and recommendation dependencies, but
    // none of those setters reads it, so this position imposes no ordering constraint.
    injectFeatureFlagValueProvider(instance, featureFlagValueProvider.get());
    injectUpNextViewStubInflater(instance, upNextViewStubInflaterProvider.get());
    injectSingleRecommendationInflater(instance, singleRecommendationInflaterProvider.get());
    injectControlsKeyEventDispatcher(instance, controlsKeyEventDispatcherProvider.get());
    injectUpNextViewModelProvider(instance, upNextViewModelProvider.get());
    injectMultiChannelSelectorInflater(instance, multiChannelSelectorInflaterProvider.get());
    injectMultiChannelSelectorViewModelProvider(instance, multiChannelSelectorViewModelProvider.get());
    // Each value is fetched once per injection. Later changes in what a Provider would return are
    // not seen by the activity unless injection runs again or a static setter overwrites the
    // field.
    injectVideoArgumentProvider(instance, videoArgumentProvider.get());
    injectPictureInPictureController(instance, pictureInPictureControllerProvider.get());
    injectAuthMvpdNavigator(instance, authMvpdNavigatorProvider.get());
    injectCastConnectMediaLoader(instance, castConnectMediaLoaderProvider.get());
    injectEpgInflater(instance, epgInflaterProvider.get());
    injectEpgViewModelProvider(instance, epgViewModelProvider.get());
    injectAppContentContextUpdater(instance, appContentContextUpdaterProvider.get());
    injectAccessibilityUtils(instance, accessibilityUtilsProvider.get());
    injectLegacyPlayerEventsViewModelStoreOwnerProvider(instance, legacyPlayerEventsViewModelStoreOwnerProvider.get());
    // Last write. Once this returns without an exception, every activity field this injector
    // covers has been assigned, though a Provider that returned null leaves its field null.
    injectParentIntentNavigationController(instance, parentIntentNavigationControllerProvider.get());
  }

  /**
   * A plain field write with no checks. The direct assignment compiles only because
   * TvPlayerActivity, in the same package, leaves this field non-private; every setter below
   * depends on the same visibility.
   */
  public static void injectAppBuildConfig(TvPlayerActivity instance, AppBuildConfig appBuildConfig) {
    instance.appBuildConfig = appBuildConfig;
  }

  /**
   * Like every static setter here, this can be called on its own, and it overwrites whatever the
   * field held before.
   */
  public static void injectPlayerPluginActivityBinder(TvPlayerActivity instance,
      PlayerPluginActivityBinder playerPluginActivityBinder) {
    instance.playerPluginActivityBinder = playerPluginActivityBinder;
  }

  /**
   * Takes the Lazy wrapper, not the manager. The activity calls get() on whatever Lazy is passed,
   * so a wrapper supplied here should return the same VoiceControlsManager on each call to match
   * DoubleCheck.
   */
  public static void injectVoiceControlsManager(TvPlayerActivity instance,
      Lazy<VoiceControlsManager> voiceControlsManager) {
    instance.voiceControlsManager = voiceControlsManager;
  }

  /**
   * The activity reaches the ErrorSlateViewModel only through this Lazy's get(), following the
   * same contract as the voice controls setter.
   */
  public static void injectErrorSlateViewModel(TvPlayerActivity instance,
      Lazy<ErrorSlateViewModel> errorSlateViewModel) {
    instance.errorSlateViewModel = errorSlateViewModel;
  }

  /**
   * Receives a value already resolved by injectMembers, so any cost of building the
   * TvPlayerNavigationController has been paid before this write.
   */
  public static void injectNavigationController(TvPlayerActivity instance,
      TvPlayerNavigationController navigationController) {
    instance.navigationController = navigationController;
  }

  /**
   * Sets the pause-ad view inflater only. The pause-ad interaction handler is a separate field
   * with its own setter, and nothing here ties the two together.
   */
  public static void injectInflatePauseAdViewUseCase(TvPlayerActivity instance,
      InflatePauseAdViewUseCase inflatePauseAdViewUseCase) {
    instance.inflatePauseAdViewUseCase = inflatePauseAdViewUseCase;
  }

  public static void injectUserInteractionsOnPauseAds(TvPlayerActivity instance,
      UserInteractionsOnPauseAds userInteractionsOnPauseAds) {
    instance.userInteractionsOnPauseAds = userInteractionsOnPauseAds;
  }

  /**
   * The Innovid view inflater and the Innovid visibility use case are likewise set independently;
   * supplying one does not imply the other.
   */
  public static void injectInflateInnovidViewUseCase(TvPlayerActivity instance,
      InflateInnovidViewUseCase inflateInnovidViewUseCase) {
    instance.inflateInnovidViewUseCase = inflateInnovidViewUseCase;
  }

  public static void injectInnovidVisibilityUseCase(TvPlayerActivity instance,
      InnovidVisibilityUseCase innovidVisibilityUseCase) {
    instance.innovidVisibilityUseCase = innovidVisibilityUseCase;
  }

  /**
   * Stores the poster inflation use case. Nothing is inflated here; inflation happens when the
   * activity invokes it.
   */
  public static void injectInflatePosterViewUseCase(TvPlayerActivity instance,
      InflatePosterViewUseCase inflatePosterViewUseCase) {
    instance.inflatePosterViewUseCase = inflatePosterViewUseCase;
  }

  /**
   * Stores the InitializePlayer object only. Whether and when the player is initialised is decided
   * by the activity, not by injection.
   */
  public static void injectInitializePlayer(TvPlayerActivity instance,
      InitializePlayer initializePlayer) {
    instance.initializePlayer = initializePlayer;
  }

  /**
   * The ViewModelProvider annotation with ViewModelType.ACTIVITY appears on each of the seven
   * setters that take an ExternalViewModelProvider. The body ignores it and simply assigns the
   * argument.
   */
  @ViewModelProvider(
      viewModelType = ViewModelType.ACTIVITY
  )
  public static void injectPlayerMetaViewModelProvider(TvPlayerActivity instance,
      ExternalViewModelProvider<PlayerMetaViewModel> playerMetaViewModelProvider) {
    instance.playerMetaViewModelProvider = playerMetaViewModelProvider;
  }

  /**
   * Assigns the toast data provider as given. Every setter from here on follows the same pattern:
   * one direct write and no validation.
   */
  public static void injectToastDataProvider(TvPlayerActivity instance,
      ToastDataProvider toastDataProvider) {
    instance.toastDataProvider = toastDataProvider;
  }

  /**
   * Lower-controls view model access arrives through its ExternalViewModelProvider, in the same
   * way as the player-meta one above.
   */
  @ViewModelProvider(
      viewModelType = ViewModelType.ACTIVITY
  )
  public static void injectLowerControlsViewModelProvider(TvPlayerActivity instance,
      ExternalViewModelProvider<LowerControlsViewModel> lowerControlsViewModelProvider) {
    instance.lowerControlsViewModelProvider = lowerControlsViewModelProvider;
  }

  /**
   * The single-recommendation feature gets two independent fields: this view model provider and
   * the SingleRecommendationInflater set by injectSingleRecommendationInflater. Nothing here pairs
   * them.
   */
  @ViewModelProvider(
      viewModelType = ViewModelType.ACTIVITY
  )
  public static void injectTvSingleRecommendationViewModelProvider(TvPlayerActivity instance,
      ExternalViewModelProvider<TvSingleRecommendationViewModel> tvSingleRecommendationViewModelProvider) {
    instance.tvSingleRecommendationViewModelProvider = tvSingleRecommendationViewModelProvider;
  }

  /**
   * Only the Avia tracker setup use case is stored; no tracking starts during injection.
   */
  public static void injectInitializeAviaTracker(TvPlayerActivity instance,
      InitializePlayerAviaTrackerUseCase initializeAviaTracker) {
    instance.initializeAviaTracker = initializeAviaTracker;
  }

  public static void injectInitializeEdenTracker(TvPlayerActivity instance,
      InitializeEdenTrackerUseCase initializeEdenTracker) {
    instance.initializeEdenTracker = initializeEdenTracker;
  }

  public static void injectInflateTrackSelectionScreen(TvPlayerActivity instance,
      InflateTrackSelectionScreen inflateTrackSelectionScreen) {
    instance.inflateTrackSelectionScreen = inflateTrackSelectionScreen;
  }

  /**
   * The playback position saver setup is stored, not run. Positions are saved only after the
   * activity invokes it.
   */
  public static void injectInitializePlaybackPositionSaver(TvPlayerActivity instance,
      InitializePlaybackPositionSaver initializePlaybackPositionSaver) {
    instance.initializePlaybackPositionSaver = initializePlaybackPositionSaver;
  }

  public static void injectInitializeComscoreTracker(TvPlayerActivity instance,
      InitializeComscoreTrackerUseCase initializeComscoreTracker) {
    instance.initializeComscoreTracker = initializeComscoreTracker;
  }

  /**
   * The still-watching feature also comes as an inflater plus a separate
   * ExternalViewModelProvider, injected by the next setter. The two are fetched from different
   * Providers.
   */
  public static void injectStillWatchingViewModelInflater(TvPlayerActivity instance,
      StillWatchingViewModelInflater stillWatchingViewModelInflater) {
    instance.stillWatchingViewModelInflater = stillWatchingViewModelInflater;
  }

  @ViewModelProvider(
      viewModelType = ViewModelType.ACTIVITY
  )
  public static void injectTvStillWatchingViewModelProvider(TvPlayerActivity instance,
      ExternalViewModelProvider<StillWatchingViewModel> tvStillWatchingViewModelProvider) {
    // Stores the still-watching wrapper. The activity member it fills carries a tv prefix, while
    // the view model type is StillWatchingViewModel.
    instance.tvStillWatchingViewModelProvider = tvStillWatchingViewModelProvider;
  }

  public static void injectFeatureFlagValueProvider(TvPlayerActivity instance,
      FeatureFlagValueProvider featureFlagValueProvider) {
    instance.featureFlagValueProvider = featureFlagValueProvider;
  }

  /**
   * Pairs with the UpNextViewModel provider set by injectUpNextViewModelProvider. In
   * injectMembers, the up-next inflater is set before the single-recommendation inflater and key
   * dispatcher, and the view model provider after them.
   */
  public static void injectUpNextViewStubInflater(TvPlayerActivity instance,
      UpNextInflater upNextViewStubInflater) {
    instance.upNextViewStubInflater = upNextViewStubInflater;
  }

  public static void injectSingleRecommendationInflater(TvPlayerActivity instance,
      SingleRecommendationInflater singleRecommendationInflater) {
    instance.singleRecommendationInflater = singleRecommendationInflater;
  }

  public static void injectControlsKeyEventDispatcher(TvPlayerActivity instance,
      LowerControlsKeyEventDispatcher controlsKeyEventDispatcher) {
    // Stores the key event dispatcher as given. Which events it handles is up to the dispatcher
    // and the activity, not this setter.
    instance.controlsKeyEventDispatcher = controlsKeyEventDispatcher;
  }

  @ViewModelProvider(
      viewModelType = ViewModelType.ACTIVITY
  )
  public static void injectUpNextViewModelProvider(TvPlayerActivity instance,
      ExternalViewModelProvider<UpNextViewModel> upNextViewModelProvider) {
    instance.upNextViewModelProvider = upNextViewModelProvider;
  }

  /**
   * The multi-channel selector follows the same inflater and view model provider split. Its two
   * setters run on consecutive lines of injectMembers.
   */
  public static void injectMultiChannelSelectorInflater(TvPlayerActivity instance,
      MultiChannelSelectorInflater multiChannelSelectorInflater) {
    instance.multiChannelSelectorInflater = multiChannelSelectorInflater;
  }

  @ViewModelProvider(
      viewModelType = ViewModelType.ACTIVITY
  )
  public static void injectMultiChannelSelectorViewModelProvider(TvPlayerActivity instance,
      ExternalViewModelProvider<MultiChannelSelectorViewModel> multiChannelSelectorViewModelProvider) {
    instance.multiChannelSelectorViewModelProvider = multiChannelSelectorViewModelProvider;
  }

  /**
   * Stores the VideoArgumentProvider reference. The arguments it supplies are read when the
   * activity queries it, not copied here.
   */
  public static void injectVideoArgumentProvider(TvPlayerActivity instance,
      VideoArgumentProvider videoArgumentProvider) {
    instance.videoArgumentProvider = videoArgumentProvider;
  }

  /**
   * Stores the picture-in-picture controller. This setter does not enter or leave
   * picture-in-picture mode.
   */
  public static void injectPictureInPictureController(TvPlayerActivity instance,
      PictureInPictureController pictureInPictureController) {
    instance.pictureInPictureController = pictureInPictureController;
  }

  /**
   * Stores the navigator as given. No navigation happens during injection.
   */
  public static void injectAuthMvpdNavigator(TvPlayerActivity instance,
      AuthMvpdNavigator authMvpdNavigator) {
    instance.authMvpdNavigator = authMvpdNavigator;
  }

  /**
   * Stores the Cast Connect media loader. Loading media is left to the activity's own calls.
   */
  public static void injectCastConnectMediaLoader(TvPlayerActivity instance,
      CastConnectMediaLoader castConnectMediaLoader) {
    instance.castConnectMediaLoader = castConnectMediaLoader;
  }

  /**
   * The EPG inflater pairs with the EPG view model provider set by the next setter. Both are
   * needed for the activity to build and drive that screen part, but this class enforces neither.
   */
  public static void injectEpgInflater(TvPlayerActivity instance, EpgInflater epgInflater) {
    instance.epgInflater = epgInflater;
  }

  @ViewModelProvider(
      viewModelType = ViewModelType.ACTIVITY
  )
  public static void injectEpgViewModelProvider(TvPlayerActivity instance,
      ExternalViewModelProvider<EpgViewModel> epgViewModelProvider) {
    // Last of the seven ExternalViewModelProvider writes. As with the others, the activity
    // receives the wrapper, not an EpgViewModel.
    instance.epgViewModelProvider = epgViewModelProvider;
  }

  public static void injectAppContentContextUpdater(TvPlayerActivity instance,
      AppContentContextUpdater appContentContextUpdater) {
    // Stores the content context updater. Any update it performs happens only when the activity
    // calls it.
    instance.appContentContextUpdater = appContentContextUpdater;
  }

  public static void injectAccessibilityUtils(TvPlayerActivity instance,
      AccessibilityUtils accessibilityUtils) {
    // Stores the accessibility helper. No accessibility state is queried during injection.
    instance.accessibilityUtils = accessibilityUtils;
  }

  public static void injectLegacyPlayerEventsViewModelStoreOwnerProvider(TvPlayerActivity instance,
      LegacyPlayerEventsViewModelStoreOwnerProvider legacyPlayerEventsViewModelStoreOwnerProvider) {
    // Stores the legacy player events store owner provider, which the activity can consult after
    // injection.
    instance.legacyPlayerEventsViewModelStoreOwnerProvider = legacyPlayerEventsViewModelStoreOwnerProvider;
  }

  public static void injectParentIntentNavigationController(TvPlayerActivity instance,
      ParentIntentNavigationController parentIntentNavigationController) {
    // The final setter, and the last field injectMembers fills. A caller using the static setters
    // alone must invoke each one it needs, since skipping one leaves that activity field
    // untouched.
    instance.parentIntentNavigationController = parentIntentNavigationController;
  }
}

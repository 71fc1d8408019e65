/*
 * Fills eighteen fields of an already existing VideoActivity. The constructor and create() only
 * store providers, and nothing is resolved until injectMembers(). That method asks each provider
 * for a value and hands it to a matching static setter, which writes straight into the activity's
 * field. Every value is fetched eagerly except the navigation controller, which is wrapped in a
 * caching Lazy so that it is built on first use. The static setters can also be called on their
 * own to set a single field.
 */
package com.ralleria.android.neutron.player;

import com.ralleria.android.neutron.commons.AppLocalConfig;
import com.ralleria.android.neutron.commons.dagger.ViewModelProvider;
import com.ralleria.android.neutron.commons.dagger.ViewModelType;
import com.ralleria.android.neutron.commons.navigation.ParentIntentNavigationController;
import com.ralleria.android.neutron.commons.viewmodel.ExternalViewModelProvider;
import com.ralleria.android.neutron.commons.viewmodel.ViewModelFactory;
import com.ralleria.android.neutron.modulesapi.auth.ui.SuccessfulAuthMessageViewModel;
import com.ralleria.android.neutron.modulesapi.chromecast.CastButtonInitializer;
import com.ralleria.android.neutron.modulesapi.chromecast.CastConstantProvider;
import com.ralleria.android.neutron.modulesapi.chromecast.strategy.CastVideoStrategy;
import com.ralleria.android.neutron.modulesapi.player.PlayerFlavorConfig;
import com.ralleria.android.neutron.modulesapi.player.error.ErrorSlateViewModel;
import com.ralleria.android.neutron.modulesapi.player.plugin.PlayerPluginActivityBinder;
import com.ralleria.android.neutron.modulesapi.player.state.PlayerActivityState;
import com.ralleria.android.neutron.modulesapi.player.upsell.mobile.MobileUpsellPlayerViewModel;
import com.ralleria.android.neutron.modulesapi.recommendations.mobile.RecommendationsTrayViewModel;
import com.ralleria.android.neutron.modulesapi.upnext.mobile.MobileUpNextViewModel;
import com.ralleria.android.neutron.player.contentrating.UpperControlsContentRatingViewModel;
import com.ralleria.android.neutron.player.internal.VideoArgumentProviderImpl;
import com.ralleria.android.neutron.player.internal.navigation.VideoNavigationController;
import com.ralleria.android.neutron.player.mediator.delegate.ScreenOnTracker;
import com.quadafen.android.neutron.player.commons.reporting.VideoReporter;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class VideoActivity_MembersInjector implements MembersInjector<VideoActivity> {
  /**
   * Each field below holds a provider, not a value, so the same injector can serve several
   * activity instances and asks every provider again on each injectMembers() call.
   */
  private final Provider<ErrorSlateViewModel> errorSlateViewModelProvider;

  private final Provider<ParentIntentNavigationController> parentIntentNavigationControllerProvider;

  private final Provider<CastButtonInitializer> castButtonInitializerProvider;

  private final Provider<VideoNavigationController> navigationControllerProvider;

  /**
   * Holds a provider of CastConstantProvider, and injectMembers() stores its value in the
   * activity's pageNameProvider field.
   */
  private final Provider<CastConstantProvider> pageNameProvider;

  private final Provider<PlayerFlavorConfig> playerFlavorConfigProvider;

  /**
   * The activity receives a ViewModelFactory for the content-rating view model, not the view model
   * itself.
   */
  private final Provider<ViewModelFactory<UpperControlsContentRatingViewModel>> upperControlsContentRatingViewModelFactoryProvider;

  private final Provider<AppLocalConfig> appLocalConfigProvider;

  private final Provider<VideoReporter> reporterProvider;

  private final Provider<VideoArgumentProviderImpl> videoArgumentProvider;

  private final Provider<SuccessfulAuthMessageViewModel> successfulSignInViewModelProvider;

  private final Provider<ScreenOnTracker> screenOnTrackerProvider;

  private final Provider<PlayerPluginActivityBinder> playerPluginBinderProvider;

  private final Provider<CastVideoStrategy> castVideoStrategyProvider;

  private final Provider<PlayerActivityState> playerActivityStateProvider;

  /**
   * Each of the last three fields yields an ExternalViewModelProvider wrapper for one view model
   * type. The activity keeps the wrapper, and no view model is created here.
   */
  private final Provider<ExternalViewModelProvider<RecommendationsTrayViewModel>> recommendationsTrayViewModelProvider;

  private final Provider<ExternalViewModelProvider<MobileUpsellPlayerViewModel>> upsellEndcardViewModelProvider;

  private final Provider<ExternalViewModelProvider<MobileUpNextViewModel>> upNextViewModelProvider;

  /**
   * Only stores the providers and calls none of them, so building the injector cannot fail because
   * of a dependency.
   */
  public VideoActivity_MembersInjector(
      Provider<ErrorSlateViewModel> errorSlateViewModelProvider,
      Provider<ParentIntentNavigationController> parentIntentNavigationControllerProvider,
      Provider<CastButtonInitializer> castButtonInitializerProvider,
      Provider<VideoNavigationController> navigationControllerProvider,
      Provider<CastConstantProvider> pageNameProvider,
      Provider<PlayerFlavorConfig> playerFlavorConfigProvider,
      Provider<ViewModelFactory<UpperControlsContentRatingViewModel>> upperControlsContentRatingViewModelFactoryProvider,
      Provider<AppLocalConfig> appLocalConfigProvider,
      Provider<VideoReporter> reporterProvider,
      Provider<VideoArgumentProviderImpl> videoArgumentProvider,
      Provider<SuccessfulAuthMessageViewModel> successfulSignInViewModelProvider,
      Provider<ScreenOnTracker> screenOnTrackerProvider,
      Provider<PlayerPluginActivityBinder> playerPluginBinderProvider,
      Provider<CastVideoStrategy> castVideoStrategyProvider,
      Provider<PlayerActivityState> playerActivityStateProvider,
      Provider<ExternalViewModelProvider<RecommendationsTrayViewModel>> recommendationsTrayViewModelProvider,
      Provider<ExternalViewModelProvider<MobileUpsellPlayerViewModel>> upsellEndcardViewModelProvider,
      Provider<ExternalViewModelProvider<MobileUpNextViewModel>> upNextViewModelProvider) {
    this.errorSlateViewModelProvider = errorSlateViewModelProvider;
    this.parentIntentNavigationControllerProvider = parentIntentNavigationControllerProvider;
    this.castButtonInitializerProvider = castButtonInitializerProvider;
    this.navigationControllerProvider = navigationControllerProvider;
    this.pageNameProvider = pageNameProvider;
    this.playerFlavorConfigProvider = playerFlavorConfigProvider;
    this.upperControlsContentRatingViewModelFactoryProvider = upperControlsContentRatingViewModelFactoryProvider;
    this.appLocalConfigProvider = appLocalConfigProvider;
    this.reporterProvider = reporterProvider;
    this.videoArgumentProvider = videoArgumentProvider;
    this.successfulSignInViewModelProvider = successfulSignInViewModelProvider;
    this.screenOnTrackerProvider = screenOnTrackerProvider;
    this.playerPluginBinderProvider = playerPluginBinderProvider;
    this.castVideoStrategyProvider = castVideoStrategyProvider;
    this.playerActivityStateProvider = playerActivityStateProvider;
    this.recommendationsTrayViewModelProvider = recommendationsTrayViewModelProvider;
    this.upsellEndcardViewModelProvider = upsellEndcardViewModelProvider;
    this.upNextViewModelProvider = upNextViewModelProvider;
  }

  /**
   * Same as the constructor, but typed as MembersInjector. All eighteen parameters have different
   * generic types, so passing two providers in swapped order fails to compile instead of filling
   * the wrong field.
   */
  public static MembersInjector<VideoActivity> create(
      Provider<ErrorSlateViewModel> errorSlateViewModelProvider,
      Provider<ParentIntentNavigationController> parentIntentNavigationControllerProvider,
      Provider<CastButtonInitializer> castButtonInitializerProvider,
      Provider<VideoNavigationController> navigationControllerProvider,
      Provider<CastConstantProvider> pageNameProvider,
      Provider<PlayerFlavorConfig> playerFlavorConfigProvider,
      Provider<ViewModelFactory<UpperControlsContentRatingViewModel>> upperControlsContentRatingViewModelFactoryProvider,
      Provider<AppLocalConfig> appLocalConfigProvider,
      Provider<VideoReporter> reporterProvider,
      Provider<VideoArgumentProviderImpl> videoArgumentProvider,
      Provider<SuccessfulAuthMessageViewModel> successfulSignInViewModelProvider,
      Provider<ScreenOnTracker> screenOnTrackerProvider,
      Provider<PlayerPluginActivityBinder> playerPluginBinderProvider,
      Provider<CastVideoStrategy> castVideoStrategyProvider,
      Provider<PlayerActivityState> playerActivityStateProvider,
      Provider<ExternalViewModelProvider<RecommendationsTrayViewModel>> recommendationsTrayViewModelProvider,
      Provider<ExternalViewModelProvider<MobileUpsellPlayerViewModel>> upsellEndcardViewModelProvider,
      Provider<ExternalViewModelProvider<MobileUpNextViewModel>> upNextViewModelProvider) {
    return new VideoActivity_MembersInjector(errorSlateViewModelProvider, parentIntentNavigationControllerProvider, castButtonInitializerProvider, navigationControllerProvider, pageNameProvider, playerFlavorConfigProvider, upperControlsContentRatingViewModelFactoryProvider, appLocalConfigProvider, reporterProvider, videoArgumentProvider, successfulSignInViewModelProvider, screenOnTrackerProvider, playerPluginBinderProvider, castVideoStrategyProvider, playerActivityStateProvider, recommendationsTrayViewModelProvider, upsellEndcardViewModelProvider, upNextViewModelProvider);
  }

  /**
   * Runs the setters in field order and asks each provider once per call. If a provider throws,
   * the fields before it are already set and the ones after it stay unset, which leaves the
   * activity partly injected.
   */
  @Override
  public void injectMembers(VideoActivity instance) {
    injectErrorSlateViewModel(instance, errorSlateViewModelProvider.get());
    injectParentIntentNavigationController(instance, parentIntentNavigationControllerProvider.get());
    injectCastButtonInitializer(instance, castButtonInitializerProvider.get());
    // DoubleCheck.lazy keeps VideoNavigationController from being built during injection. The
    // first get() on the Lazy builds it, and later calls return that same object. A new Lazy is
    // made on each injectMembers() call, so the cache belongs to one injection, not to the
    // injector.
    injectNavigationController(instance, DoubleCheck.lazy(navigationControllerProvider));
    injectPageNameProvider(instance, pageNameProvider.get());
    injectPlayerFlavorConfig(instance, playerFlavorConfigProvider.get());
    injectUpperControlsContentRatingViewModelFactory(instance, upperControlsContentRatingViewModelFactoryProvider.get());
    injectAppLocalConfig(instance, appLocalConfigProvider.get());
    injectReporter(instance, reporterProvider.get());
    injectVideoArgumentProvider(instance, videoArgumentProvider.get());
    injectSuccessfulSignInViewModel(instance, successfulSignInViewModelProvider.get());
    injectScreenOnTracker(instance, screenOnTrackerProvider.get());
    injectPlayerPluginBinder(instance, playerPluginBinderProvider.get());
    injectCastVideoStrategy(instance, castVideoStrategyProvider.get());
    injectPlayerActivityState(instance, playerActivityStateProvider.get());
    // For the three ExternalViewModelProvider fields, the outer provider is resolved here, and the
    // wrapper it returns is what the activity keeps.
    injectRecommendationsTrayViewModelProvider(instance, recommendationsTrayViewModelProvider.get());
    injectUpsellEndcardViewModelProvider(instance, upsellEndcardViewModelProvider.get());
    injectUpNextViewModelProvider(instance, upNextViewModelProvider.get());
  }

  /**
   * Each setter assigns the field directly with no null check. The activity's fields must
   * therefore be reachable from this package, and a null value is stored as given.
   */
  public static void injectErrorSlateViewModel(VideoActivity instance,
      ErrorSlateViewModel errorSlateViewModel) {
    instance.errorSlateViewModel = errorSlateViewModel;
  }

  public static void injectParentIntentNavigationController(VideoActivity instance,
      ParentIntentNavigationController parentIntentNavigationController) {
    instance.parentIntentNavigationController = parentIntentNavigationController;
  }

  public static void injectCastButtonInitializer(VideoActivity instance,
      CastButtonInitializer castButtonInitializer) {
    instance.castButtonInitializer = castButtonInitializer;
  }

  /**
   * Takes the Lazy, not a controller: the field holds the wrapper, and the activity must call
   * get() on it to reach the controller.
   */
  public static void injectNavigationController(VideoActivity instance,
      Lazy<VideoNavigationController> navigationController) {
    instance.navigationController = navigationController;
  }

  public static void injectPageNameProvider(VideoActivity instance,
      CastConstantProvider pageNameProvider) {
    instance.pageNameProvider = pageNameProvider;
  }

  public static void injectPlayerFlavorConfig(VideoActivity instance,
      PlayerFlavorConfig playerFlavorConfig) {
    instance.playerFlavorConfig = playerFlavorConfig;
  }

  public static void injectUpperControlsContentRatingViewModelFactory(VideoActivity instance,
      ViewModelFactory<UpperControlsContentRatingViewModel> upperControlsContentRatingViewModelFactory) {
    instance.upperControlsContentRatingViewModelFactory = upperControlsContentRatingViewModelFactory;
  }

  public static void injectAppLocalConfig(VideoActivity instance, AppLocalConfig appLocalConfig) {
    instance.appLocalConfig = appLocalConfig;
  }

  public static void injectReporter(VideoActivity instance, VideoReporter reporter) {
    instance.reporter = reporter;
  }

  public static void injectVideoArgumentProvider(VideoActivity instance,
      VideoArgumentProviderImpl videoArgumentProvider) {
    instance.videoArgumentProvider = videoArgumentProvider;
  }

  public static void injectSuccessfulSignInViewModel(VideoActivity instance,
      SuccessfulAuthMessageViewModel successfulSignInViewModel) {
    instance.successfulSignInViewModel = successfulSignInViewModel;
  }

  public static void injectScreenOnTracker(VideoActivity instance, ScreenOnTracker screenOnTracker) {
    instance.screenOnTracker = screenOnTracker;
  }

  public static void injectPlayerPluginBinder(VideoActivity instance,
      PlayerPluginActivityBinder playerPluginBinder) {
    instance.playerPluginBinder = playerPluginBinder;
  }

  public static void injectCastVideoStrategy(VideoActivity instance,
      CastVideoStrategy castVideoStrategy) {
    instance.castVideoStrategy = castVideoStrategy;
  }

  public static void injectPlayerActivityState(VideoActivity instance,
      PlayerActivityState playerActivityState) {
    instance.playerActivityState = playerActivityState;
  }

  /**
   * The ViewModelProvider annotation with ACTIVITY type appears only on these three setters. The
   * setter neither reads it nor changes what is stored because of it.
   */
  @ViewModelProvider(
      viewModelType = ViewModelType.ACTIVITY
  )
  public static void injectRecommendationsTrayViewModelProvider(VideoActivity instance,
      ExternalViewModelProvider<RecommendationsTrayViewModel> recommendationsTrayViewModelProvider) {
    instance.recommendationsTrayViewModelProvider = recommendationsTrayViewModelProvider;
  }

  @ViewModelProvider(
      viewModelType = ViewModelType.ACTIVITY
  )
  public static void injectUpsellEndcardViewModelProvider(VideoActivity instance,
      ExternalViewModelProvider<MobileUpsellPlayerViewModel> upsellEndcardViewModelProvider) {
    instance.upsellEndcardViewModelProvider = upsellEndcardViewModelProvider;
  }

  @ViewModelProvider(
      viewModelType = ViewModelType.ACTIVITY
  )
  public static void injectUpNextViewModelProvider(VideoActivity instance,
      ExternalViewModelProvider<MobileUpNextViewModel> upNextViewModelProvider) {
    // This is the last assignment made by injectMembers(). When no provider throws, every field
    // above has been set by the time it returns.
    instance.upNextViewModelProvider = upNextViewModelProvider;
  }
}

/*
 * Fills the injectable fields of an existing HomeFragment instead of passing them through its
 * constructor. The injector keeps one Provider per dependency. injectMembers resolves each
 * provider with get() and passes the value to a static setter that assigns one field directly on
 * the instance. The static setters can also be called alone to set a single field without touching
 * the rest. The fragment's fields must be visible from this package for these direct assignments
 * to compile.
 */
package com.quadafen.playplex.tv.home.internal;

import com.sybenia.playplex.tv.modulesapi.uievents.HeaderViewModel;
import com.sybenia.shared.android.device.AndroidVersions;
import com.ralleria.android.neutron.commons.dagger.ViewModelProvider;
import com.ralleria.android.neutron.commons.dagger.ViewModelType;
import com.ralleria.android.neutron.commons.viewmodel.ExternalViewModelProvider;
import com.ralleria.android.neutron.modulesapi.content.context.AppContentContextUpdater;
import com.ralleria.playplex.tv.modulesapi.config.TvFeaturesConfig;
import com.quadafen.playplex.reporting.PageTrackingNotifier;
import com.quadafen.playplex.tv.home.internal.contentrows.HomeNavigationController;
import com.quadafen.playplex.tv.modulesapi.alexaintroduction.AlexaIntroductionPreferences;
import com.quadafen.playplex.tv.modulesapi.alexaintroduction.TvAlexaNavigator;
import com.quadafen.playplex.tv.modulesapi.devsettings.TvDevSettings;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HomeFragment_MembersInjector implements MembersInjector<HomeFragment> {
  /**
   * Providers are kept instead of values, so every injectMembers call resolves the dependencies
   * again. Whether that yields a new object or a shared one depends on each binding's scope.
   */
  private final Provider<HomeNavigationController> navigationControllerProvider;

  /**
   * The fragment receives this ExternalViewModelProvider object itself, not a HeaderViewModel
   * instance.
   */
  private final Provider<ExternalViewModelProvider<HeaderViewModel>> headerViewModelProvider;

  private final Provider<AndroidVersions> androidVersionsProvider;

  private final Provider<PageTrackingNotifier> pageTrackingNotifierProvider;

  private final Provider<TvFeaturesConfig> tvFeaturesConfigProvider;

  private final Provider<TvDevSettings> tvDevSettingsProvider;

  private final Provider<TvAlexaNavigator> alexaNavigatorProvider;

  private final Provider<AlexaIntroductionPreferences> alexaIntroductionPreferencesProvider;

  private final Provider<AppContentContextUpdater> appContentContextUpdaterProvider;

  /**
   * Stores the nine providers as given, with no checks. Nothing is resolved here, so a failing
   * provider only shows up later, when injectMembers calls its get().
   */
  public HomeFragment_MembersInjector(
      Provider<HomeNavigationController> navigationControllerProvider,
      Provider<ExternalViewModelProvider<HeaderViewModel>> headerViewModelProvider,
      Provider<AndroidVersions> androidVersionsProvider,
      Provider<PageTrackingNotifier> pageTrackingNotifierProvider,
      Provider<TvFeaturesConfig> tvFeaturesConfigProvider,
      Provider<TvDevSettings> tvDevSettingsProvider,
      Provider<TvAlexaNavigator> alexaNavigatorProvider,
      Provider<AlexaIntroductionPreferences> alexaIntroductionPreferencesProvider,
      Provider<AppContentContextUpdater> appContentContextUpdaterProvider) {
    this.navigationControllerProvider = navigationControllerProvider;
    this.headerViewModelProvider = headerViewModelProvider;
    this.androidVersionsProvider = androidVersionsProvider;
    this.pageTrackingNotifierProvider = pageTrackingNotifierProvider;
    this.tvFeaturesConfigProvider = tvFeaturesConfigProvider;
    this.tvDevSettingsProvider = tvDevSettingsProvider;
    this.alexaNavigatorProvider = alexaNavigatorProvider;
    this.alexaIntroductionPreferencesProvider = alexaIntroductionPreferencesProvider;
    this.appContentContextUpdaterProvider = appContentContextUpdaterProvider;
  }

  /**
   * Returns a new injector behind the MembersInjector interface and passes the providers on in the
   * same order the constructor takes them.
   */
  public static MembersInjector<HomeFragment> create(
      Provider<HomeNavigationController> navigationControllerProvider,
      Provider<ExternalViewModelProvider<HeaderViewModel>> headerViewModelProvider,
      Provider<AndroidVersions> androidVersionsProvider,
      Provider<PageTrackingNotifier> pageTrackingNotifierProvider,
      Provider<TvFeaturesConfig> tvFeaturesConfigProvider,
      Provider<TvDevSettings> tvDevSettingsProvider,
      Provider<TvAlexaNavigator> alexaNavigatorProvider,
      Provider<AlexaIntroductionPreferences> alexaIntroductionPreferencesProvider,
      Provider<AppContentContextUpdater> appContentContextUpdaterProvider) {
    return new HomeFragment_MembersInjector(navigationControllerProvider, headerViewModelProvider, androidVersionsProvider, pageTrackingNotifierProvider, tvFeaturesConfigProvider, tvDevSettingsProvider, alexaNavigatorProvider, alexaIntroductionPreferencesProvider, appContentContextUpdaterProvider);
  }

  @Override
  public void injectMembers(HomeFragment instance) {
    // Dependencies are resolved and assigned in this fixed order. If the fourth provider's get()
    // throws, the navigation controller, header provider and AndroidVersions fields are already
    // set, and the remaining six stay unassigned.
    injectNavigationController(instance, navigationControllerProvider.get());
    injectHeaderViewModelProvider(instance, headerViewModelProvider.get());
    injectAndroidVersions(instance, androidVersionsProvider.get());
    injectPageTrackingNotifier(instance, pageTrackingNotifierProvider.get());
    injectTvFeaturesConfig(instance, tvFeaturesConfigProvider.get());
    injectTvDevSettings(instance, tvDevSettingsProvider.get());
    injectAlexaNavigator(instance, alexaNavigatorProvider.get());
    injectAlexaIntroductionPreferences(instance, alexaIntroductionPreferencesProvider.get());
    injectAppContentContextUpdater(instance, appContentContextUpdaterProvider.get());
  }

  /**
   * This is a plain field write with no null check, so a null argument leaves the field null.
   */
  public static void injectNavigationController(HomeFragment instance,
      HomeNavigationController navigationController) {
    instance.navigationController = navigationController;
  }

  /**
   * The ViewModelProvider qualifier with ViewModelType.ACTIVITY tells Dagger which binding of
   * ExternalViewModelProvider<HeaderViewModel> to supply. The binding for this dependency has to
   * carry the same qualifier.
   */
  @ViewModelProvider(viewModelType = ViewModelType.ACTIVITY)
  public static void injectHeaderViewModelProvider(HomeFragment instance,
      ExternalViewModelProvider<HeaderViewModel> headerViewModelProvider) {
    instance.headerViewModelProvider = headerViewModelProvider;
  }

  /**
   * Like each setter here, this replaces any earlier value. Calling it after injectMembers
   * overrides what injection assigned.
   */
  public static void injectAndroidVersions(HomeFragment instance, AndroidVersions androidVersions) {
    instance.androidVersions = androidVersions;
  }

  public static void injectPageTrackingNotifier(HomeFragment instance,
      PageTrackingNotifier pageTrackingNotifier) {
    instance.pageTrackingNotifier = pageTrackingNotifier;
  }

  public static void injectTvFeaturesConfig(HomeFragment instance,
      TvFeaturesConfig tvFeaturesConfig) {
    instance.tvFeaturesConfig = tvFeaturesConfig;
  }

  /**
   * This runs sixth in injectMembers, after the features config and before the navigator.
   */
  public static void injectTvDevSettings(HomeFragment instance, TvDevSettings tvDevSettings) {
    instance.tvDevSettings = tvDevSettings;
  }

  public static void injectAlexaNavigator(HomeFragment instance, TvAlexaNavigator alexaNavigator) {
    instance.alexaNavigator = alexaNavigator;
  }

  /**
   * This assignment is skipped whenever an earlier provider in injectMembers throws, since the
   * calls run one after another with no recovery.
   */
  public static void injectAlexaIntroductionPreferences(HomeFragment instance,
      AlexaIntroductionPreferences alexaIntroductionPreferences) {
    instance.alexaIntroductionPreferences = alexaIntroductionPreferences;
  }

  /**
   * This runs last in injectMembers, so the field is set only if all eight earlier providers
   * resolved without throwing.
   */
  public static void injectAppContentContextUpdater(HomeFragment instance,
      AppContentContextUpdater appContentContextUpdater) {
    instance.appContentContextUpdater = appContentContextUpdater;
  }
}

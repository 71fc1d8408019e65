/*
 * Fills the injected fields of a TvSearchFragment. The constructor and create only store seven
 * providers. injectMembers asks each provider for a value when it is called and assigns that value
 * through a static inject method, in the order the fields are declared. The static methods write
 * the fragment's fields directly, so they can set a single dependency without building the
 * injector, and those fields must stay accessible from this package. Values are fetched on each
 * injectMembers call, so an unscoped dependency may be a new object for each fragment injected.
 */
package com.quadafen.playplex.tv.ui.search.internal;

import com.sybenia.playplex.tv.modulesapi.uievents.HeaderViewModel;
import com.sybenia.shared.android.ui.keyboard.KeyboardManager;
import com.ralleria.android.neutron.commons.dagger.ViewModelProvider;
import com.ralleria.android.neutron.commons.dagger.ViewModelType;
import com.ralleria.android.neutron.commons.featureflags.FeatureFlagValueProvider;
import com.ralleria.android.neutron.commons.viewmodel.ExternalViewModelProvider;
import com.ralleria.android.neutron.modulesapi.content.context.AppContentContextUpdater;
import com.ralleria.playplex.tv.modulesapi.config.TvFeaturesConfig;
import com.quadafen.playplex.reporting.PageTrackingNotifier;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TvSearchFragment_MembersInjector implements MembersInjector<TvSearchFragment> {
  private final Provider<TvSearchNavigationController> searchNavigationControllerProvider;

  private final Provider<PageTrackingNotifier> pageTrackingNotifierProvider;

  private final Provider<TvFeaturesConfig> featuresConfigProvider;

  private final Provider<AppContentContextUpdater> appContentContextUpdaterProvider;

  /**
   * The injected value is an ExternalViewModelProvider of HeaderViewModel, not a HeaderViewModel,
   * so this injector never creates the view model itself.
   */
  private final Provider<ExternalViewModelProvider<HeaderViewModel>> headerViewModelProvider;

  private final Provider<FeatureFlagValueProvider> featureFlagValueProvider;

  private final Provider<KeyboardManager> keyboardManagerProvider;

  public TvSearchFragment_MembersInjector(
      Provider<TvSearchNavigationController> searchNavigationControllerProvider,
      Provider<PageTrackingNotifier> pageTrackingNotifierProvider,
      Provider<TvFeaturesConfig> featuresConfigProvider,
      Provider<AppContentContextUpdater> appContentContextUpdaterProvider,
      Provider<ExternalViewModelProvider<HeaderViewModel>> headerViewModelProvider,
      Provider<FeatureFlagValueProvider> featureFlagValueProvider,
      Provider<KeyboardManager> keyboardManagerProvider) {
    this.searchNavigationControllerProvider = searchNavigationControllerProvider;
    this.pageTrackingNotifierProvider = pageTrackingNotifierProvider;
    this.featuresConfigProvider = featuresConfigProvider;
    this.appContentContextUpdaterProvider = appContentContextUpdaterProvider;
    this.headerViewModelProvider = headerViewModelProvider;
    this.featureFlagValueProvider = featureFlagValueProvider;
    this.keyboardManagerProvider = keyboardManagerProvider;
  }

  /**
   * Nothing is resolved here. Providers are only queried when injectMembers runs.
   */
  public static MembersInjector<TvSearchFragment> create(
      Provider<TvSearchNavigationController> searchNavigationControllerProvider,
      Provider<PageTrackingNotifier> pageTrackingNotifierProvider,
      Provider<TvFeaturesConfig> featuresConfigProvider,
      Provider<AppContentContextUpdater> appContentContextUpdaterProvider,
      Provider<ExternalViewModelProvider<HeaderViewModel>> headerViewModelProvider,
      Provider<FeatureFlagValueProvider> featureFlagValueProvider,
      Provider<KeyboardManager> keyboardManagerProvider) {
    return new TvSearchFragment_MembersInjector(searchNavigationControllerProvider, pageTrackingNotifierProvider, featuresConfigProvider, appContentContextUpdaterProvider, headerViewModelProvider, featureFlagValueProvider, keyboardManagerProvider);
  }

  /**
   * Works on a fragment that already exists, so these fields are assigned after construction
   * rather than passed to a constructor.
   */
  @Override
  public void injectMembers(TvSearchFragment instance) {
    // Each provider's get() is called once per injectMembers, in this fixed order. If one throws,
    // the fields after it are left as they were.
    injectSearchNavigationController(instance, searchNavigationControllerProvider.get());
    injectPageTrackingNotifier(instance, pageTrackingNotifierProvider.get());
    injectFeaturesConfig(instance, featuresConfigProvider.get());
    injectAppContentContextUpdater(instance, appContentContextUpdaterProvider.get());
    injectHeaderViewModelProvider(instance, headerViewModelProvider.get());
    injectFeatureFlagValueProvider(instance, featureFlagValueProvider.get());
    injectKeyboardManager(instance, keyboardManagerProvider.get());
  }

  public static void injectSearchNavigationController(TvSearchFragment instance,
      TvSearchNavigationController searchNavigationController) {
    instance.searchNavigationController = searchNavigationController;
  }

  public static void injectPageTrackingNotifier(TvSearchFragment instance,
      PageTrackingNotifier pageTrackingNotifier) {
    instance.pageTrackingNotifier = pageTrackingNotifier;
  }

  public static void injectFeaturesConfig(TvSearchFragment instance,
      TvFeaturesConfig featuresConfig) {
    instance.featuresConfig = featuresConfig;
  }

  public static void injectAppContentContextUpdater(TvSearchFragment instance,
      AppContentContextUpdater appContentContextUpdater) {
    instance.appContentContextUpdater = appContentContextUpdater;
  }

  /**
   * Of the seven injection points, this is the only one carrying the ViewModelProvider annotation,
   * here with ViewModelType.ACTIVITY. The assignment itself is the same plain field write as the
   * others.
   */
  @ViewModelProvider(viewModelType = ViewModelType.ACTIVITY)
  public static void injectHeaderViewModelProvider(TvSearchFragment instance,
      ExternalViewModelProvider<HeaderViewModel> headerViewModelProvider) {
    instance.headerViewModelProvider = headerViewModelProvider;
  }

  public static void injectFeatureFlagValueProvider(TvSearchFragment instance,
      FeatureFlagValueProvider featureFlagValueProvider) {
    instance.featureFlagValueProvider = featureFlagValueProvider;
  }

  public static void injectKeyboardManager(TvSearchFragment instance,
      KeyboardManager keyboardManager) {
    instance.keyboardManager = keyboardManager;
  }
}

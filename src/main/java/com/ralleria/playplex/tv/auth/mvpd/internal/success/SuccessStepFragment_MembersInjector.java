/*
 * Fills the injectable fields of a SuccessStepFragment after the fragment already exists, instead
 * of through its constructor. injectMembers resolves three providers in a fixed order and writes
 * each value straight into a field through a static helper. Those fields must therefore be visible
 * from this package. The static inject methods can also be called one at a time to set a single
 * field.
 */
package com.ralleria.playplex.tv.auth.mvpd.internal.success;

import com.sybenia.shared.android.util.accessibility.AccessibilityUtils;
import com.ralleria.playplex.tv.modulesapi.config.TvFeaturesConfig;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SuccessStepFragment_MembersInjector implements MembersInjector<SuccessStepFragment> {
  private final Provider<TvFeaturesConfig> tvFeaturesConfigProvider;

  /**
   * Each injection asks this provider for a SuccessNavigationController, which
   * SuccessNavigationController_Factory builds from a Fragment and a navigator.
   */
  private final Provider<SuccessNavigationController> navigationControllerProvider;

  private final Provider<AccessibilityUtils> accessibilityUtilsProvider;

  public SuccessStepFragment_MembersInjector(Provider<TvFeaturesConfig> tvFeaturesConfigProvider,
      Provider<SuccessNavigationController> navigationControllerProvider,
      Provider<AccessibilityUtils> accessibilityUtilsProvider) {
    this.tvFeaturesConfigProvider = tvFeaturesConfigProvider;
    this.navigationControllerProvider = navigationControllerProvider;
    this.accessibilityUtilsProvider = accessibilityUtilsProvider;
  }

  public static MembersInjector<SuccessStepFragment> create(
      Provider<TvFeaturesConfig> tvFeaturesConfigProvider,
      Provider<SuccessNavigationController> navigationControllerProvider,
      Provider<AccessibilityUtils> accessibilityUtilsProvider) {
    return new SuccessStepFragment_MembersInjector(tvFeaturesConfigProvider, navigationControllerProvider, accessibilityUtilsProvider);
  }

  @Override
  public void injectMembers(SuccessStepFragment instance) {
    // The three assignments are independent of each other. Their order only decides which provider
    // runs first, and a failing provider leaves the later fields unset.
    injectTvFeaturesConfig(instance, tvFeaturesConfigProvider.get());
    injectNavigationController(instance, navigationControllerProvider.get());
    injectAccessibilityUtils(instance, accessibilityUtilsProvider.get());
  }

  public static void injectTvFeaturesConfig(SuccessStepFragment instance,
      TvFeaturesConfig tvFeaturesConfig) {
    // A plain field write with no null check, so whatever the provider returned is stored as is.
    instance.tvFeaturesConfig = tvFeaturesConfig;
  }

  public static void injectNavigationController(SuccessStepFragment instance,
      SuccessNavigationController navigationController) {
    instance.navigationController = navigationController;
  }

  public static void injectAccessibilityUtils(SuccessStepFragment instance,
      AccessibilityUtils accessibilityUtils) {
    instance.accessibilityUtils = accessibilityUtils;
  }
}

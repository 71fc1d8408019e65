/*
 * Sets EnhancedDetailsFragment's two injected fields from providers. injectMembers gets one value
 * from each provider and assigns it through the static setters, which a subclass's injector can
 * call directly.
 */
package com.sybenia.android.neutron.enhanced.details.ui;

import com.sybenia.shared.android.util.accessibility.AccessibilityUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills the two fields EnhancedDetailsFragment declares (its accessibility utils and its
 * navigation controller); subclasses' injectors call its static setters for them.
 */
public final class EnhancedDetailsFragment_MembersInjector implements MembersInjector<EnhancedDetailsFragment> {
  /**
   * Providers are kept rather than values, so each injection gets its values at that moment.
   */
  private final Provider<AccessibilityUtils> accessibilityUtilsProvider;

  private final Provider<EnhancedDetailsNavigationController> navigationControllerProvider;

  public EnhancedDetailsFragment_MembersInjector(Provider<AccessibilityUtils> accessibilityUtilsProvider,
      Provider<EnhancedDetailsNavigationController> navigationControllerProvider) {
    this.accessibilityUtilsProvider = accessibilityUtilsProvider;
    this.navigationControllerProvider = navigationControllerProvider;
  }

  public static MembersInjector<EnhancedDetailsFragment> create(
      Provider<AccessibilityUtils> accessibilityUtilsProvider,
      Provider<EnhancedDetailsNavigationController> navigationControllerProvider) {
    return new EnhancedDetailsFragment_MembersInjector(accessibilityUtilsProvider, navigationControllerProvider);
  }

  @Override
  public void injectMembers(EnhancedDetailsFragment instance) {
    // The accessibility utils are set before the navigation controller; neither setter depends on
    // the other.
    injectAccessibilityUtils(instance, accessibilityUtilsProvider.get());
    injectNavigationController(instance, navigationControllerProvider.get());
  }

  public static void injectAccessibilityUtils(EnhancedDetailsFragment instance,
      AccessibilityUtils accessibilityUtils) {
    // The field is assigned directly, so it must stay visible to this package.
    instance.accessibilityUtils = accessibilityUtils;
  }

  public static void injectNavigationController(EnhancedDetailsFragment instance,
      EnhancedDetailsNavigationController navigationController) {
    instance.navigationController = navigationController;
  }
}

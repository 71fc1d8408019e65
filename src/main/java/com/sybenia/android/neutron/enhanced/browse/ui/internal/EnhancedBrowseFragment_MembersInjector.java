/*
 * Sets the navigation controller field on an EnhancedBrowseFragment from a provider. injectMembers
 * asks the provider for a controller on every call, and the static setter lets other injectors
 * fill the same field directly.
 */
package com.sybenia.android.neutron.enhanced.browse.ui.internal;

import com.sybenia.android.neutron.enhanced.browse.internal.EnhancedBrowseNavigationController;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills the field EnhancedBrowseFragment declares (its navigation controller); subclasses'
 * injectors call its static setter for it.
 */
public final class EnhancedBrowseFragment_MembersInjector implements MembersInjector<EnhancedBrowseFragment> {
  private final Provider<EnhancedBrowseNavigationController> enhancedBrowseNavigationControllerProvider;

  public EnhancedBrowseFragment_MembersInjector(
      Provider<EnhancedBrowseNavigationController> enhancedBrowseNavigationControllerProvider) {
    this.enhancedBrowseNavigationControllerProvider = enhancedBrowseNavigationControllerProvider;
  }

  public static MembersInjector<EnhancedBrowseFragment> create(
      Provider<EnhancedBrowseNavigationController> enhancedBrowseNavigationControllerProvider) {
    return new EnhancedBrowseFragment_MembersInjector(enhancedBrowseNavigationControllerProvider);
  }

  @Override
  public void injectMembers(EnhancedBrowseFragment instance) {
    // The provider is queried on each injection, so whether instances are shared depends on the
    // controller's binding.
    injectEnhancedBrowseNavigationController(instance, enhancedBrowseNavigationControllerProvider.get());
  }

  /**
   * Writes the field directly; it must run before onViewCreated reads the controller.
   */
  public static void injectEnhancedBrowseNavigationController(EnhancedBrowseFragment instance,
      EnhancedBrowseNavigationController enhancedBrowseNavigationController) {
    instance.enhancedBrowseNavigationController = enhancedBrowseNavigationController;
  }
}

/*
 * Fills the controller field of an existing LegalPolicyListFragmentImpl with a
 * LegalPolicyNavigationController taken from a Provider. The field is assigned directly rather
 * than through a constructor, so it stays unset until injectMembers or injectController runs.
 */
package com.quadafen.playplex.tv.settings.internal.legalpolicy;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LegalPolicyListFragmentImpl_MembersInjector implements MembersInjector<LegalPolicyListFragmentImpl> {
  private final Provider<LegalPolicyNavigationController> controllerProvider;

  public LegalPolicyListFragmentImpl_MembersInjector(
      Provider<LegalPolicyNavigationController> controllerProvider) {
    this.controllerProvider = controllerProvider;
  }

  public static MembersInjector<LegalPolicyListFragmentImpl> create(
      Provider<LegalPolicyNavigationController> controllerProvider) {
    return new LegalPolicyListFragmentImpl_MembersInjector(controllerProvider);
  }

  @Override
  public void injectMembers(LegalPolicyListFragmentImpl instance) {
    // The provider is asked again on every call, so whether fragments share a controller depends
    // on that provider's binding.
    injectController(instance, controllerProvider.get());
  }

  public static void injectController(LegalPolicyListFragmentImpl instance,
      LegalPolicyNavigationController controller) {
    instance.controller = controller;
  }
}

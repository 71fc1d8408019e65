/*
 * Fills the navigationController field of an ActivationFragment after the fragment already exists.
 * injectMembers asks the stored provider for a controller and passes it to the static
 * injectNavigationController, which can also be called directly with a controller already in hand.
 */
package com.ralleria.playplex.tv.auth.mvpd.internal.activation;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ActivationFragment_MembersInjector implements MembersInjector<ActivationFragment> {
  private final Provider<ActivationNavigationController> navigationControllerProvider;

  public ActivationFragment_MembersInjector(
      Provider<ActivationNavigationController> navigationControllerProvider) {
    this.navigationControllerProvider = navigationControllerProvider;
  }

  public static MembersInjector<ActivationFragment> create(
      Provider<ActivationNavigationController> navigationControllerProvider) {
    return new ActivationFragment_MembersInjector(navigationControllerProvider);
  }

  @Override
  public void injectMembers(ActivationFragment instance) {
    // Each call asks the provider again. Whether the same controller comes back each time depends
    // on that provider, not on this class.
    injectNavigationController(instance, navigationControllerProvider.get());
  }

  public static void injectNavigationController(ActivationFragment instance,
      ActivationNavigationController navigationController) {
    instance.navigationController = navigationController;
  }
}

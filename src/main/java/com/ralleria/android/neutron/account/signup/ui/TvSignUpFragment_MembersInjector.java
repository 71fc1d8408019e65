/*
 * Injects the navigation controller into a TvSignUpFragment. injectMembers reads the provider once
 * per injected fragment and hands the value to the static injectNavigationController, which
 * assigns the fragment's field directly.
 */
package com.ralleria.android.neutron.account.signup.ui;

import com.ralleria.android.neutron.account.signup.ui.navigation.TvSignUpNavigationController;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TvSignUpFragment_MembersInjector implements MembersInjector<TvSignUpFragment> {
  private final Provider<TvSignUpNavigationController> navigationControllerProvider;

  public TvSignUpFragment_MembersInjector(
      Provider<TvSignUpNavigationController> navigationControllerProvider) {
    this.navigationControllerProvider = navigationControllerProvider;
  }

  public static MembersInjector<TvSignUpFragment> create(
      Provider<TvSignUpNavigationController> navigationControllerProvider) {
    return new TvSignUpFragment_MembersInjector(navigationControllerProvider);
  }

  @Override
  public void injectMembers(TvSignUpFragment instance) {
    // Each call reads the provider again, so whether two fragments share a controller depends on
    // the provider's scoping.
    injectNavigationController(instance, navigationControllerProvider.get());
  }

  public static void injectNavigationController(TvSignUpFragment instance,
      TvSignUpNavigationController navigationController) {
    // Direct field assignment, so navigationController must stay accessible from this package; the
    // fragment can use it only after injection has run.
    instance.navigationController = navigationController;
  }
}

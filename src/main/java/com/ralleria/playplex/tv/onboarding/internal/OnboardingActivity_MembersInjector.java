/*
 * Sets the navigation controller on an OnboardingActivity. injectMembers pulls a fresh value from
 * the held Provider on each call and hands it to the static injectNavigationController, which
 * writes it straight into the activity's field.
 */
package com.ralleria.playplex.tv.onboarding.internal;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OnboardingActivity_MembersInjector implements MembersInjector<OnboardingActivity> {
  private final Provider<OnboardingNavigationController> navigationControllerProvider;

  public OnboardingActivity_MembersInjector(
      Provider<OnboardingNavigationController> navigationControllerProvider) {
    this.navigationControllerProvider = navigationControllerProvider;
  }

  public static MembersInjector<OnboardingActivity> create(
      Provider<OnboardingNavigationController> navigationControllerProvider) {
    return new OnboardingActivity_MembersInjector(navigationControllerProvider);
  }

  @Override
  public void injectMembers(OnboardingActivity instance) {
    injectNavigationController(instance, navigationControllerProvider.get());
  }

  public static void injectNavigationController(OnboardingActivity instance,
      OnboardingNavigationController navigationController) {
    // This is a direct field write, so the field cannot be private. Any value the provider
    // returns, null included, is stored unchecked.
    instance.navigationController = navigationController;
  }
}

/*
 * Injects the navigation controller into a SunsetLearnMoreDialogFragment through field assignment.
 * create wraps a Provider. injectMembers asks that provider for a controller each time it runs and
 * hands it to the static injector, which writes the fragment's field directly. For this to work,
 * the field must be visible from this package.
 */
package com.sybenia.android.neutron.sunset.ui.internal;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
  "unchecked",
  "cast"
})
public final class SunsetLearnMoreDialogFragment_MembersInjector implements MembersInjector<SunsetLearnMoreDialogFragment> {
  private final Provider<SunsetLearnMoreNavigationController> sunsetLearnMoreNavigationControllerProvider;

  public SunsetLearnMoreDialogFragment_MembersInjector(
      Provider<SunsetLearnMoreNavigationController> sunsetLearnMoreNavigationControllerProvider) {
    this.sunsetLearnMoreNavigationControllerProvider = sunsetLearnMoreNavigationControllerProvider;
  }

  public static MembersInjector<SunsetLearnMoreDialogFragment> create(
      Provider<SunsetLearnMoreNavigationController> sunsetLearnMoreNavigationControllerProvider) {
    return new SunsetLearnMoreDialogFragment_MembersInjector(sunsetLearnMoreNavigationControllerProvider);}

  @Override
  public void injectMembers(SunsetLearnMoreDialogFragment instance) {
    // The provider is asked for a controller on each call, so whether fragments share one depends
    // on how the provider is scoped.
    injectSunsetLearnMoreNavigationController(instance, sunsetLearnMoreNavigationControllerProvider.get());
  }

  public static void injectSunsetLearnMoreNavigationController(
      SunsetLearnMoreDialogFragment instance,
      SunsetLearnMoreNavigationController sunsetLearnMoreNavigationController) {
    // Overwrites any value already in the field; no null check is made.
    instance.sunsetLearnMoreNavigationController = sunsetLearnMoreNavigationController;
  }
}

/*
 * Sets the navigationController field of an existing TveIntroductionFragment from a provider that
 * is resolved afresh on each injectMembers call.
 */
package com.ralleria.playplex.tv.auth.mvpd.internal;

import com.ralleria.playplex.tv.auth.mvpd.internal.navigation.TveIntroductionNavigationController;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class TveIntroductionFragment_MembersInjector implements MembersInjector<TveIntroductionFragment> {
  private final Provider<TveIntroductionNavigationController> navigationControllerProvider;

  public TveIntroductionFragment_MembersInjector(
      Provider<TveIntroductionNavigationController> navigationControllerProvider) {
    this.navigationControllerProvider = navigationControllerProvider;
  }

  public static MembersInjector<TveIntroductionFragment> create(
      Provider<TveIntroductionNavigationController> navigationControllerProvider) {
    return new TveIntroductionFragment_MembersInjector(navigationControllerProvider);
  }

  @Override
  public void injectMembers(TveIntroductionFragment instance) {
    injectNavigationController(instance, navigationControllerProvider.get());
  }

  // Writes the field directly, so it must not be private in the fragment; the value is stored as
  // given, null included.
  public static void injectNavigationController(TveIntroductionFragment instance,
      TveIntroductionNavigationController navigationController) {
    instance.navigationController = navigationController;
  }
}

/*
 * Injects a TopNavHostFragment with its main navigation graph id and a deferred
 * TopNavNavigationController. The id is read right away, while the controller provider is wrapped
 * by DoubleCheck.lazy. As a result, the controller is built only when the fragment first calls get
 * on the Lazy, and the same instance is returned afterwards.
 */
package com.quadafen.playplex.tv.hub.internal.navigation.topmenu;

import com.ralleria.android.neutron.commons.navigation.dagger.MainNavGraphId;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class TopNavHostFragment_MembersInjector implements MembersInjector<TopNavHostFragment> {
  private final Provider<Integer> mainNavGraphIdProvider;

  private final Provider<TopNavNavigationController> tvModeGraphNavigatorProvider;

  public TopNavHostFragment_MembersInjector(Provider<Integer> mainNavGraphIdProvider,
      Provider<TopNavNavigationController> tvModeGraphNavigatorProvider) {
    this.mainNavGraphIdProvider = mainNavGraphIdProvider;
    this.tvModeGraphNavigatorProvider = tvModeGraphNavigatorProvider;
  }

  public static MembersInjector<TopNavHostFragment> create(
      Provider<Integer> mainNavGraphIdProvider,
      Provider<TopNavNavigationController> tvModeGraphNavigatorProvider) {
    return new TopNavHostFragment_MembersInjector(mainNavGraphIdProvider, tvModeGraphNavigatorProvider);
  }

  @Override
  public void injectMembers(TopNavHostFragment instance) {
    // The Integer from the provider is unboxed into the int parameter, so a null id would throw
    // NullPointerException here.
    injectMainNavGraphId(instance, mainNavGraphIdProvider.get());
    injectTvModeGraphNavigator(instance, DoubleCheck.lazy(tvModeGraphNavigatorProvider));
  }

  @MainNavGraphId
  public static void injectMainNavGraphId(TopNavHostFragment instance, int mainNavGraphId) {
    instance.mainNavGraphId = mainNavGraphId;
  }

  public static void injectTvModeGraphNavigator(TopNavHostFragment instance,
      Lazy<TopNavNavigationController> tvModeGraphNavigator) {
    // The field type is Lazy, so this assignment does not create the controller.
    instance.tvModeGraphNavigator = tvModeGraphNavigator;
  }
}

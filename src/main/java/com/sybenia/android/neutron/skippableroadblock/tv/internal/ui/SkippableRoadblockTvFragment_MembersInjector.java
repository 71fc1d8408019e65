/*
 * Fills the two injected fields of an existing SkippableRoadblockTvFragment: the navigation
 * controller and the event observer. injectMembers resolves both providers and writes the values
 * through the static setters, the controller first and then the observer. The static setters also
 * let a caller assign either field on its own, with a value it already holds.
 */
package com.sybenia.android.neutron.skippableroadblock.tv.internal.ui;

import com.sybenia.android.neutron.skippableroadblock.tv.internal.navigation.SkippableRoadblockTvEventObserver;
import com.sybenia.android.neutron.skippableroadblock.tv.internal.navigation.SkippableRoadblockTvNavigationController;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SkippableRoadblockTvFragment_MembersInjector implements MembersInjector<SkippableRoadblockTvFragment> {
  private final Provider<SkippableRoadblockTvNavigationController> navigationControllerProvider;

  private final Provider<SkippableRoadblockTvEventObserver> eventObserverProvider;

  public SkippableRoadblockTvFragment_MembersInjector(
      Provider<SkippableRoadblockTvNavigationController> navigationControllerProvider,
      Provider<SkippableRoadblockTvEventObserver> eventObserverProvider) {
    this.navigationControllerProvider = navigationControllerProvider;
    this.eventObserverProvider = eventObserverProvider;
  }

  public static MembersInjector<SkippableRoadblockTvFragment> create(
      Provider<SkippableRoadblockTvNavigationController> navigationControllerProvider,
      Provider<SkippableRoadblockTvEventObserver> eventObserverProvider) {
    return new SkippableRoadblockTvFragment_MembersInjector(navigationControllerProvider, eventObserverProvider);
  }

  @Override
  public void injectMembers(SkippableRoadblockTvFragment instance) {
    // Both providers are resolved on every injectMembers call, so injecting the same fragment
    // twice replaces both fields. If the controller provider throws, the observer field is left
    // unchanged.
    injectNavigationController(instance, navigationControllerProvider.get());
    injectEventObserver(instance, eventObserverProvider.get());
  }

  public static void injectNavigationController(SkippableRoadblockTvFragment instance,
      SkippableRoadblockTvNavigationController navigationController) {
    instance.navigationController = navigationController;
  }

  public static void injectEventObserver(SkippableRoadblockTvFragment instance,
      SkippableRoadblockTvEventObserver eventObserver) {
    // Like injectNavigationController, this is a plain package-visible field write with no null
    // check.
    instance.eventObserver = eventObserver;
  }
}

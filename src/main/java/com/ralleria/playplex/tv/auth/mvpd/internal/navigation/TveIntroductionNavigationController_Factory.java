/*
 * Produces a TveIntroductionNavigationController from three parts: the fragment-level
 * AuthMvpdFragmentNavigator, the AuthMvpdNavigator from the modules API package, and an
 * AuthAlertType alert navigator. Each get call resolves all three providers and passes them by
 * position to newInstance.
 */
package com.ralleria.playplex.tv.auth.mvpd.internal.navigation;

import com.sybenia.playplex.tv.alert.util.MultiTypeAlertNavigator;
import com.ralleria.playplex.tv.auth.mvpd.internal.alert.AuthAlertType;
import com.quadafen.playplex.tv.modulesapi.authmvpd.AuthMvpdNavigator;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TveIntroductionNavigationController_Factory implements Factory<TveIntroductionNavigationController> {
  /**
   * AuthMvpdFragmentNavigator is built by AuthMvpdFragmentNavigator_Factory from a
   * FragmentActivity and alert helpers. Through that navigator, this controller indirectly depends
   * on an activity.
   */
  private final Provider<AuthMvpdFragmentNavigator> navigatorProvider;

  private final Provider<AuthMvpdNavigator> authMvpdNavigatorProvider;

  private final Provider<MultiTypeAlertNavigator<AuthAlertType>> alertNavigatorProvider;

  public TveIntroductionNavigationController_Factory(
      Provider<AuthMvpdFragmentNavigator> navigatorProvider,
      Provider<AuthMvpdNavigator> authMvpdNavigatorProvider,
      Provider<MultiTypeAlertNavigator<AuthAlertType>> alertNavigatorProvider) {
    this.navigatorProvider = navigatorProvider;
    this.authMvpdNavigatorProvider = authMvpdNavigatorProvider;
    this.alertNavigatorProvider = alertNavigatorProvider;
  }

  @Override
  public TveIntroductionNavigationController get() {
    // Each call does three provider lookups and returns a new controller, because newInstance
    // always calls the constructor.
    return newInstance(navigatorProvider.get(), authMvpdNavigatorProvider.get(), alertNavigatorProvider.get());
  }

  public static TveIntroductionNavigationController_Factory create(
      Provider<AuthMvpdFragmentNavigator> navigatorProvider,
      Provider<AuthMvpdNavigator> authMvpdNavigatorProvider,
      Provider<MultiTypeAlertNavigator<AuthAlertType>> alertNavigatorProvider) {
    return new TveIntroductionNavigationController_Factory(navigatorProvider, authMvpdNavigatorProvider, alertNavigatorProvider);
  }

  public static TveIntroductionNavigationController newInstance(
      AuthMvpdFragmentNavigator navigator, AuthMvpdNavigator authMvpdNavigator,
      MultiTypeAlertNavigator<AuthAlertType> alertNavigator) {
    return new TveIntroductionNavigationController(navigator, authMvpdNavigator, alertNavigator);
  }
}

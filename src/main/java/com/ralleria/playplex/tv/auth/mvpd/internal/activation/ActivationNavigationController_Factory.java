/*
 * Builds ActivationNavigationController objects from a Fragment and an AuthMvpdFragmentNavigator.
 * The two providers are kept from construction, and every get pulls one value from each and hands
 * them to newInstance. newInstance can also be called on its own with values already in hand.
 */
package com.ralleria.playplex.tv.auth.mvpd.internal.activation;

import androidx.fragment.app.Fragment;

import com.ralleria.playplex.tv.auth.mvpd.internal.navigation.AuthMvpdFragmentNavigator;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ActivationNavigationController_Factory implements Factory<ActivationNavigationController> {
  private final Provider<Fragment> fragmentProvider;

  private final Provider<AuthMvpdFragmentNavigator> navigatorProvider;

  public ActivationNavigationController_Factory(Provider<Fragment> fragmentProvider,
      Provider<AuthMvpdFragmentNavigator> navigatorProvider) {
    this.fragmentProvider = fragmentProvider;
    this.navigatorProvider = navigatorProvider;
  }

  @Override
  public ActivationNavigationController get() {
    // The fragment is fetched before the navigator, matching the constructor's argument order.
    // Nothing is cached, so each get creates a new controller.
    return newInstance(fragmentProvider.get(), navigatorProvider.get());
  }

  public static ActivationNavigationController_Factory create(
      Provider<Fragment> fragmentProvider,
      Provider<AuthMvpdFragmentNavigator> navigatorProvider) {
    return new ActivationNavigationController_Factory(fragmentProvider, navigatorProvider);
  }

  public static ActivationNavigationController newInstance(Fragment fragment,
      AuthMvpdFragmentNavigator navigator) {
    return new ActivationNavigationController(fragment, navigator);
  }
}

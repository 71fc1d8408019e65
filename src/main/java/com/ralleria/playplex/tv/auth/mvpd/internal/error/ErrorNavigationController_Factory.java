/*
 * Creates ErrorNavigationController objects from a Fragment and an AuthMvpdFragmentNavigator, both
 * taken from providers on each get(). The create method builds the factory from the two providers.
 * The static newInstance method holds the only construction step, and get() routes through it.
 */
package com.ralleria.playplex.tv.auth.mvpd.internal.error;

import androidx.fragment.app.Fragment;

import com.ralleria.playplex.tv.auth.mvpd.internal.navigation.AuthMvpdFragmentNavigator;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ErrorNavigationController_Factory implements Factory<ErrorNavigationController> {
  private final Provider<Fragment> fragmentProvider;

  private final Provider<AuthMvpdFragmentNavigator> navigatorProvider;

  public ErrorNavigationController_Factory(Provider<Fragment> fragmentProvider,
      Provider<AuthMvpdFragmentNavigator> navigatorProvider) {
    this.fragmentProvider = fragmentProvider;
    this.navigatorProvider = navigatorProvider;
  }

  @Override
  public ErrorNavigationController get() {
    // The Fragment comes from a provider, so the controller is bound to whatever fragment the
    // surrounding graph exposes when get() runs.
    return newInstance(fragmentProvider.get(), navigatorProvider.get());
  }

  public static ErrorNavigationController_Factory create(Provider<Fragment> fragmentProvider,
      Provider<AuthMvpdFragmentNavigator> navigatorProvider) {
    return new ErrorNavigationController_Factory(fragmentProvider, navigatorProvider);
  }

  public static ErrorNavigationController newInstance(Fragment fragment,
      AuthMvpdFragmentNavigator navigator) {
    return new ErrorNavigationController(fragment, navigator);
  }
}

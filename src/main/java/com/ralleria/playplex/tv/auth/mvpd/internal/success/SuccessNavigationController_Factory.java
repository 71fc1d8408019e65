/*
 * Builds SuccessNavigationController from a Fragment and an AuthMvpdFragmentNavigator, the same
 * navigator type built by AuthMvpdFragmentNavigator_Factory. get resolves both providers on every
 * call, so the fragment passed in is whichever one the provider yields at that moment.
 */
package com.ralleria.playplex.tv.auth.mvpd.internal.success;

import androidx.fragment.app.Fragment;

import com.ralleria.playplex.tv.auth.mvpd.internal.navigation.AuthMvpdFragmentNavigator;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SuccessNavigationController_Factory implements Factory<SuccessNavigationController> {
  /**
   * Typed as the base Fragment class, so the controller sees the fragment only through that type
   * and not as SuccessStepFragment.
   */
  private final Provider<Fragment> fragmentProvider;

  private final Provider<AuthMvpdFragmentNavigator> navigatorProvider;

  public SuccessNavigationController_Factory(Provider<Fragment> fragmentProvider,
      Provider<AuthMvpdFragmentNavigator> navigatorProvider) {
    this.fragmentProvider = fragmentProvider;
    this.navigatorProvider = navigatorProvider;
  }

  @Override
  public SuccessNavigationController get() {
    return newInstance(fragmentProvider.get(), navigatorProvider.get());
  }

  public static SuccessNavigationController_Factory create(Provider<Fragment> fragmentProvider,
      Provider<AuthMvpdFragmentNavigator> navigatorProvider) {
    return new SuccessNavigationController_Factory(fragmentProvider, navigatorProvider);
  }

  public static SuccessNavigationController newInstance(Fragment fragment,
      AuthMvpdFragmentNavigator navigator) {
    return new SuccessNavigationController(fragment, navigator);
  }
}

/*
 * Builds a ProfileNavigationController from a Fragment rather than an activity: get fetches the
 * Fragment, a MainScreenNavigator and an AlertNavigator and passes them to
 * ProfileFragmentModule.provideNavigationController. It mirrors the activity-based factory in the
 * same package, differing only in the host type and the module it calls. No result is cached, so
 * each get invokes the module again.
 */
package com.sybenia.playplex.tv.profile.internal.dagger;

import androidx.fragment.app.Fragment;

import com.sybenia.playplex.tv.profile.internal.alert.AlertNavigator;
import com.sybenia.playplex.tv.profile.internal.nav.ProfileNavigationController;
import com.ralleria.android.neutron.modulesapi.main.MainScreenNavigator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProfileFragmentModule_ProvideNavigationControllerFactory implements Factory<ProfileNavigationController> {
  private final ProfileFragmentModule module;

  /**
   * Source of the host fragment; its value is read only when get runs, not when the factory is
   * constructed.
   */
  private final Provider<Fragment> fragmentProvider;

  private final Provider<MainScreenNavigator> mainScreenNavigatorProvider;

  private final Provider<AlertNavigator> alertNavigatorProvider;

  public ProfileFragmentModule_ProvideNavigationControllerFactory(ProfileFragmentModule module,
      Provider<Fragment> fragmentProvider,
      Provider<MainScreenNavigator> mainScreenNavigatorProvider,
      Provider<AlertNavigator> alertNavigatorProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
    this.mainScreenNavigatorProvider = mainScreenNavigatorProvider;
    this.alertNavigatorProvider = alertNavigatorProvider;
  }

  @Override
  public ProfileNavigationController get() {
    // Arguments are evaluated left to right, so a failure in the fragment provider keeps the
    // navigator providers from being queried.
    return provideNavigationController(module, fragmentProvider.get(), mainScreenNavigatorProvider.get(), alertNavigatorProvider.get());
  }

  public static ProfileFragmentModule_ProvideNavigationControllerFactory create(
      ProfileFragmentModule module, Provider<Fragment> fragmentProvider,
      Provider<MainScreenNavigator> mainScreenNavigatorProvider,
      Provider<AlertNavigator> alertNavigatorProvider) {
    return new ProfileFragmentModule_ProvideNavigationControllerFactory(module, fragmentProvider, mainScreenNavigatorProvider, alertNavigatorProvider);
  }

  public static ProfileNavigationController provideNavigationController(
      ProfileFragmentModule module, Fragment fragment, MainScreenNavigator mainScreenNavigator,
      AlertNavigator alertNavigator) {
    // Rejects a null result from the module with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(module.provideNavigationController(fragment, mainScreenNavigator, alertNavigator));
  }
}

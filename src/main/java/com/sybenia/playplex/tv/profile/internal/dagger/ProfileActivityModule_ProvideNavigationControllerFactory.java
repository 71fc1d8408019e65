/*
 * Builds a ProfileNavigationController for an activity: get pulls a FragmentActivity, a
 * MainScreenNavigator and an AlertNavigator from their providers and passes them to the module's
 * provideNavigationController. Nothing is cached, so each get call runs the module method again
 * with freshly fetched dependencies.
 */
package com.sybenia.playplex.tv.profile.internal.dagger;

import androidx.fragment.app.FragmentActivity;

import com.sybenia.playplex.tv.profile.internal.alert.AlertNavigator;
import com.sybenia.playplex.tv.profile.internal.nav.ProfileNavigationController;
import com.ralleria.android.neutron.modulesapi.main.MainScreenNavigator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProfileActivityModule_ProvideNavigationControllerFactory implements Factory<ProfileNavigationController> {
  /**
   * Supplies the construction logic; the factory only gathers the inputs that logic needs.
   */
  private final ProfileActivityModule module;

  private final Provider<FragmentActivity> activityProvider;

  private final Provider<MainScreenNavigator> mainScreenNavigatorProvider;

  private final Provider<AlertNavigator> alertNavigatorProvider;

  public ProfileActivityModule_ProvideNavigationControllerFactory(ProfileActivityModule module,
      Provider<FragmentActivity> activityProvider,
      Provider<MainScreenNavigator> mainScreenNavigatorProvider,
      Provider<AlertNavigator> alertNavigatorProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
    this.mainScreenNavigatorProvider = mainScreenNavigatorProvider;
    this.alertNavigatorProvider = alertNavigatorProvider;
  }

  @Override
  public ProfileNavigationController get() {
    // Java evaluates these arguments left to right, so the activity is fetched first; if any
    // provider throws, the module method is never reached.
    return provideNavigationController(module, activityProvider.get(), mainScreenNavigatorProvider.get(), alertNavigatorProvider.get());
  }

  public static ProfileActivityModule_ProvideNavigationControllerFactory create(
      ProfileActivityModule module, Provider<FragmentActivity> activityProvider,
      Provider<MainScreenNavigator> mainScreenNavigatorProvider,
      Provider<AlertNavigator> alertNavigatorProvider) {
    return new ProfileActivityModule_ProvideNavigationControllerFactory(module, activityProvider, mainScreenNavigatorProvider, alertNavigatorProvider);
  }

  public static ProfileNavigationController provideNavigationController(ProfileActivityModule module,
      FragmentActivity activity, MainScreenNavigator mainScreenNavigator,
      AlertNavigator alertNavigator) {
    // checkNotNullFromProvides throws a NullPointerException when the module returns null, so
    // neither this method nor get ever hands out null.
    return Preconditions.checkNotNullFromProvides(module.provideNavigationController(activity, mainScreenNavigator, alertNavigator));
  }
}

/*
 * Builds a ProfileNavigatorControllerImpl for Dagger from four providers: the profile navigator,
 * main screen navigator, profiles list provider and activity. Each get() call makes a new
 * controller and caches nothing here. The navigators and activity are resolved right away, while
 * the profiles list is passed as a Lazy. create() bundles the providers into a factory, and
 * newInstance() builds a controller from dependencies the caller already holds.
 */
package com.sybenia.playplex.tv.profile.internal;

import androidx.fragment.app.FragmentActivity;

import com.sybenia.playplex.tv.modulesapi.profile.ProfileNavigator;
import com.ralleria.android.neutron.modulesapi.main.MainScreenNavigator;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProfileNavigatorControllerImpl_Factory implements Factory<ProfileNavigatorControllerImpl> {
  private final Provider<ProfileNavigator> profileNavigatorProvider;

  private final Provider<MainScreenNavigator> mainScreenNavigatorProvider;

  private final Provider<ProfilesListProvider> profilesListProvider;

  private final Provider<FragmentActivity> activityProvider;

  public ProfileNavigatorControllerImpl_Factory(Provider<ProfileNavigator> profileNavigatorProvider,
      Provider<MainScreenNavigator> mainScreenNavigatorProvider,
      Provider<ProfilesListProvider> profilesListProvider,
      Provider<FragmentActivity> activityProvider) {
    this.profileNavigatorProvider = profileNavigatorProvider;
    this.mainScreenNavigatorProvider = mainScreenNavigatorProvider;
    this.profilesListProvider = profilesListProvider;
    this.activityProvider = activityProvider;
  }

  @Override
  public ProfileNavigatorControllerImpl get() {
    // DoubleCheck.lazy holds off building ProfilesListProvider until the controller first calls
    // get() on the Lazy, then hands back that same instance on later calls. The wrapper is made
    // anew on each factory get(), while the other three providers are queried immediately.
    return newInstance(profileNavigatorProvider.get(), mainScreenNavigatorProvider.get(), DoubleCheck.lazy(profilesListProvider), activityProvider.get());
  }

  public static ProfileNavigatorControllerImpl_Factory create(
      Provider<ProfileNavigator> profileNavigatorProvider,
      Provider<MainScreenNavigator> mainScreenNavigatorProvider,
      Provider<ProfilesListProvider> profilesListProvider,
      Provider<FragmentActivity> activityProvider) {
    return new ProfileNavigatorControllerImpl_Factory(profileNavigatorProvider, mainScreenNavigatorProvider, profilesListProvider, activityProvider);
  }

  /**
   * This is the single place the constructor is called, used by get() and by anyone with
   * ready-made dependencies, so a change to the constructor's parameters only needs this call and
   * get() updated.
   */
  public static ProfileNavigatorControllerImpl newInstance(ProfileNavigator profileNavigator,
      MainScreenNavigator mainScreenNavigator, Lazy<ProfilesListProvider> profilesListProvider,
      FragmentActivity activity) {
    return new ProfileNavigatorControllerImpl(profileNavigator, mainScreenNavigator, profilesListProvider, activity);
  }
}

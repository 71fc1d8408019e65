/*
 * Builds the Navigator for an activity-level graph by handing the work to
 * HomeActivityModule.provideNavigator. The factory holds a module instance plus one Provider per
 * dependency. Each get() pulls a value from every provider in argument order and passes them to
 * the static provideNavigator, which calls the module and rejects a null result. The static create
 * and provideNavigator methods let a component either keep this factory or call the module
 * directly with values it already has.
 */
package com.ralleria.android.neutron.dagger.module;

import androidx.fragment.app.FragmentActivity;

import com.ralleria.android.neutron.modulesapi.chromecast.VideoPlaybackNavigator;
import com.ralleria.android.neutron.modulesapi.core.ReferenceHolder;
import com.ralleria.android.neutron.modulesapi.details.DetailsNavigator;
import com.ralleria.android.neutron.modulesapi.home.HomeScreenNavigator;
import com.ralleria.android.neutron.navigation.Navigator;
import com.quadafen.playplex.domain.model.AppConfiguration;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HomeActivityModule_ProvideNavigatorFactory implements Factory<Navigator> {
  /**
   * The module whose provideNavigator method does the actual construction; the same instance
   * serves every get() call.
   */
  private final HomeActivityModule module;

  private final Provider<FragmentActivity> activityProvider;

  private final Provider<VideoPlaybackNavigator> videoPlaybackNavigatorProvider;

  private final Provider<DetailsNavigator> detailsNavigatorProvider;

  private final Provider<HomeScreenNavigator> homeScreenNavigatorProvider;

  private final Provider<ReferenceHolder<AppConfiguration>> appConfigurationHolderProvider;

  public HomeActivityModule_ProvideNavigatorFactory(HomeActivityModule module,
      Provider<FragmentActivity> activityProvider,
      Provider<VideoPlaybackNavigator> videoPlaybackNavigatorProvider,
      Provider<DetailsNavigator> detailsNavigatorProvider,
      Provider<HomeScreenNavigator> homeScreenNavigatorProvider,
      Provider<ReferenceHolder<AppConfiguration>> appConfigurationHolderProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
    this.videoPlaybackNavigatorProvider = videoPlaybackNavigatorProvider;
    this.detailsNavigatorProvider = detailsNavigatorProvider;
    this.homeScreenNavigatorProvider = homeScreenNavigatorProvider;
    this.appConfigurationHolderProvider = appConfigurationHolderProvider;
  }

  /**
   * Providers are read at call time, not in the constructor, so each call sees whatever they
   * return at that moment. This factory caches nothing, so every call asks the module again.
   */
  @Override
  public Navigator get() {
    // Java evaluates arguments left to right, so the activity is requested first and the
    // configuration holder last. A provider that throws stops the call before the module is
    // reached.
    return provideNavigator(module, activityProvider.get(), videoPlaybackNavigatorProvider.get(), detailsNavigatorProvider.get(), homeScreenNavigatorProvider.get(), appConfigurationHolderProvider.get());
  }

  public static HomeActivityModule_ProvideNavigatorFactory create(HomeActivityModule module,
      Provider<FragmentActivity> activityProvider,
      Provider<VideoPlaybackNavigator> videoPlaybackNavigatorProvider,
      Provider<DetailsNavigator> detailsNavigatorProvider,
      Provider<HomeScreenNavigator> homeScreenNavigatorProvider,
      Provider<ReferenceHolder<AppConfiguration>> appConfigurationHolderProvider) {
    return new HomeActivityModule_ProvideNavigatorFactory(module, activityProvider, videoPlaybackNavigatorProvider, detailsNavigatorProvider, homeScreenNavigatorProvider, appConfigurationHolderProvider);
  }

  public static Navigator provideNavigator(HomeActivityModule instance,
      FragmentActivity activity, VideoPlaybackNavigator videoPlaybackNavigator,
      DetailsNavigator detailsNavigator, HomeScreenNavigator homeScreenNavigator,
      ReferenceHolder<AppConfiguration> appConfigurationHolder) {
    // checkNotNullFromProvides throws a NullPointerException when the module returns null, so a
    // null navigator fails here instead of in the code it is injected into.
    return Preconditions.checkNotNullFromProvides(instance.provideNavigator(activity, videoPlaybackNavigator, detailsNavigator, homeScreenNavigator, appConfigurationHolder));
  }
}

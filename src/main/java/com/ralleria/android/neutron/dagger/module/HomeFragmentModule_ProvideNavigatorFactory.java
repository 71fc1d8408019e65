/*
 * Produces a Navigator for a fragment-level graph, passing a Fragment where the activity variant
 * passes a FragmentActivity. Each get() asks its five providers for values in declaration order
 * and hands them, with the stored HomeFragmentModule, to the static provideNavigator. That method
 * calls the module and checks that the returned navigator is not null. create is a static shortcut
 * to the constructor.
 */
package com.ralleria.android.neutron.dagger.module;

import androidx.fragment.app.Fragment;

import com.ralleria.android.neutron.modulesapi.chromecast.VideoPlaybackNavigator;
import com.ralleria.android.neutron.modulesapi.core.ReferenceHolder;
import com.ralleria.android.neutron.modulesapi.details.DetailsNavigator;
import com.ralleria.android.neutron.modulesapi.home.HomeScreenNavigator;
import com.ralleria.android.neutron.navigation.Navigator;
import com.quadafen.playplex.domain.model.AppConfiguration;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HomeFragmentModule_ProvideNavigatorFactory implements Factory<Navigator> {
  private final HomeFragmentModule module;

  /**
   * Supplies the Fragment that the navigator is built against. It is read on every get(), so the
   * navigator uses whichever fragment the provider yields at that moment.
   */
  private final Provider<Fragment> fragmentProvider;

  private final Provider<VideoPlaybackNavigator> videoPlaybackNavigatorProvider;

  private final Provider<DetailsNavigator> detailsNavigatorProvider;

  private final Provider<HomeScreenNavigator> homeScreenNavigatorProvider;

  private final Provider<ReferenceHolder<AppConfiguration>> appConfigurationHolderProvider;

  /**
   * Only stores references; no provider is invoked until get(), so building the factory does not
   * create any dependency.
   */
  public HomeFragmentModule_ProvideNavigatorFactory(HomeFragmentModule module,
      Provider<Fragment> fragmentProvider,
      Provider<VideoPlaybackNavigator> videoPlaybackNavigatorProvider,
      Provider<DetailsNavigator> detailsNavigatorProvider,
      Provider<HomeScreenNavigator> homeScreenNavigatorProvider,
      Provider<ReferenceHolder<AppConfiguration>> appConfigurationHolderProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
    this.videoPlaybackNavigatorProvider = videoPlaybackNavigatorProvider;
    this.detailsNavigatorProvider = detailsNavigatorProvider;
    this.homeScreenNavigatorProvider = homeScreenNavigatorProvider;
    this.appConfigurationHolderProvider = appConfigurationHolderProvider;
  }

  /**
   * No result is kept between calls, so each invocation resolves all providers again and asks the
   * module for a new navigator.
   */
  @Override
  public Navigator get() {
    return provideNavigator(module, fragmentProvider.get(), videoPlaybackNavigatorProvider.get(), detailsNavigatorProvider.get(), homeScreenNavigatorProvider.get(), appConfigurationHolderProvider.get());
  }

  public static HomeFragmentModule_ProvideNavigatorFactory create(HomeFragmentModule module,
      Provider<Fragment> fragmentProvider,
      Provider<VideoPlaybackNavigator> videoPlaybackNavigatorProvider,
      Provider<DetailsNavigator> detailsNavigatorProvider,
      Provider<HomeScreenNavigator> homeScreenNavigatorProvider,
      Provider<ReferenceHolder<AppConfiguration>> appConfigurationHolderProvider) {
    return new HomeFragmentModule_ProvideNavigatorFactory(module, fragmentProvider, videoPlaybackNavigatorProvider, detailsNavigatorProvider, homeScreenNavigatorProvider, appConfigurationHolderProvider);
  }

  public static Navigator provideNavigator(HomeFragmentModule instance,
      Fragment fragment, VideoPlaybackNavigator videoPlaybackNavigator,
      DetailsNavigator detailsNavigator, HomeScreenNavigator homeScreenNavigator,
      ReferenceHolder<AppConfiguration> appConfigurationHolder) {
    // A null return from the module surfaces as a NullPointerException thrown by this check, not
    // as a later failure wherever the navigator is used.
    return Preconditions.checkNotNullFromProvides(instance.provideNavigator(fragment, videoPlaybackNavigator, detailsNavigator, homeScreenNavigator, appConfigurationHolder));
  }
}

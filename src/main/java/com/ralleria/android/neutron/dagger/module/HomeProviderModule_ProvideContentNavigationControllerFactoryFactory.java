/*
 * Supplies a ContentNavigationControllerFactory assembled from five navigator factories and the
 * app configuration holder. The constructor only stores the HomeProviderModule and six providers,
 * and no dependency is resolved until get(). get() fetches each provider once, left to right, and
 * forwards the values to the static provideContentNavigationControllerFactory. That method calls
 * the module and enforces a non-null result, so a component can also call it directly with values
 * it has already resolved. create wraps the constructor.
 */
package com.ralleria.android.neutron.dagger.module;

import com.ralleria.android.neutron.modulesapi.account.AccountNavigatorFactory;
import com.ralleria.android.neutron.modulesapi.auth.ui.AuthUiNavigatorFactory;
import com.ralleria.android.neutron.modulesapi.chromecast.VideoPlaybackNavigatorFactory;
import com.ralleria.android.neutron.modulesapi.core.ContentNavigationControllerFactory;
import com.ralleria.android.neutron.modulesapi.core.ReferenceHolder;
import com.ralleria.android.neutron.modulesapi.details.DetailsNavigatorFactory;
import com.ralleria.android.neutron.modulesapi.home.HomeScreenNavigatorFactory;
import com.quadafen.playplex.domain.model.AppConfiguration;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HomeProviderModule_ProvideContentNavigationControllerFactoryFactory implements Factory<ContentNavigationControllerFactory> {
  /**
   * The module that performs construction; it is reused for every call to get().
   */
  private final HomeProviderModule module;

  private final Provider<AuthUiNavigatorFactory> authNavigatorFactoryProvider;

  private final Provider<VideoPlaybackNavigatorFactory> videoPlaybackNavigatorFactoryProvider;

  private final Provider<DetailsNavigatorFactory> detailsNavigatorFactoryProvider;

  private final Provider<AccountNavigatorFactory> accountNavigatorFactoryProvider;

  private final Provider<HomeScreenNavigatorFactory> homeScreenNavigatorFactoryProvider;

  /**
   * Yields the holder itself, not an AppConfiguration; this class never reads a configuration
   * value out of it.
   */
  private final Provider<ReferenceHolder<AppConfiguration>> appConfigurationHolderProvider;

  /**
   * Stores references only. Providers are not invoked here, so creating this factory does not
   * force creation of any navigator factory.
   */
  public HomeProviderModule_ProvideContentNavigationControllerFactoryFactory(
      HomeProviderModule module, Provider<AuthUiNavigatorFactory> authNavigatorFactoryProvider,
      Provider<VideoPlaybackNavigatorFactory> videoPlaybackNavigatorFactoryProvider,
      Provider<DetailsNavigatorFactory> detailsNavigatorFactoryProvider,
      Provider<AccountNavigatorFactory> accountNavigatorFactoryProvider,
      Provider<HomeScreenNavigatorFactory> homeScreenNavigatorFactoryProvider,
      Provider<ReferenceHolder<AppConfiguration>> appConfigurationHolderProvider) {
    this.module = module;
    this.authNavigatorFactoryProvider = authNavigatorFactoryProvider;
    this.videoPlaybackNavigatorFactoryProvider = videoPlaybackNavigatorFactoryProvider;
    this.detailsNavigatorFactoryProvider = detailsNavigatorFactoryProvider;
    this.accountNavigatorFactoryProvider = accountNavigatorFactoryProvider;
    this.homeScreenNavigatorFactoryProvider = homeScreenNavigatorFactoryProvider;
    this.appConfigurationHolderProvider = appConfigurationHolderProvider;
  }

  /**
   * Arguments are evaluated left to right, so the auth UI, video playback, details, account and
   * home screen factories are requested in that order, then the configuration holder. If any
   * provider throws, the module method is never called. Nothing is cached, so each call builds
   * anew through the module.
   */
  @Override
  public ContentNavigationControllerFactory get() {
    return provideContentNavigationControllerFactory(module, authNavigatorFactoryProvider.get(), videoPlaybackNavigatorFactoryProvider.get(), detailsNavigatorFactoryProvider.get(), accountNavigatorFactoryProvider.get(), homeScreenNavigatorFactoryProvider.get(), appConfigurationHolderProvider.get());
  }

  public static HomeProviderModule_ProvideContentNavigationControllerFactoryFactory create(
      HomeProviderModule module, Provider<AuthUiNavigatorFactory> authNavigatorFactoryProvider,
      Provider<VideoPlaybackNavigatorFactory> videoPlaybackNavigatorFactoryProvider,
      Provider<DetailsNavigatorFactory> detailsNavigatorFactoryProvider,
      Provider<AccountNavigatorFactory> accountNavigatorFactoryProvider,
      Provider<HomeScreenNavigatorFactory> homeScreenNavigatorFactoryProvider,
      Provider<ReferenceHolder<AppConfiguration>> appConfigurationHolderProvider) {
    return new HomeProviderModule_ProvideContentNavigationControllerFactoryFactory(module, authNavigatorFactoryProvider, videoPlaybackNavigatorFactoryProvider, detailsNavigatorFactoryProvider, accountNavigatorFactoryProvider, homeScreenNavigatorFactoryProvider, appConfigurationHolderProvider);
  }

  /**
   * Static so a component can build the controller factory without instantiating this class, given
   * a module and already resolved dependencies.
   */
  public static ContentNavigationControllerFactory provideContentNavigationControllerFactory(
      HomeProviderModule instance, AuthUiNavigatorFactory authNavigatorFactory,
      VideoPlaybackNavigatorFactory videoPlaybackNavigatorFactory,
      DetailsNavigatorFactory detailsNavigatorFactory,
      AccountNavigatorFactory accountNavigatorFactory,
      HomeScreenNavigatorFactory homeScreenNavigatorFactory,
      ReferenceHolder<AppConfiguration> appConfigurationHolder) {
    // checkNotNullFromProvides throws a NullPointerException when the module returns null, so a
    // null controller factory is caught at the point of provision.
    return Preconditions.checkNotNullFromProvides(instance.provideContentNavigationControllerFactory(authNavigatorFactory, videoPlaybackNavigatorFactory, detailsNavigatorFactory, accountNavigatorFactory, homeScreenNavigatorFactory, appConfigurationHolder));
  }
}

/*
 * Supplies a NavigationItemProvider that TvActivityModule builds from a NavigationMapper and a
 * FeaturesConfig. get resolves both providers on every call and hands the results to the proxy
 * method. The proxy method calls the module and throws a NullPointerException if the module
 * returns null. create and the constructor only store the module and the providers, and nothing is
 * resolved until get.
 */
package com.quadafen.playplex.tv.dagger.module;

import com.quadafen.playplex.FeaturesConfig;
import com.quadafen.playplex.tv.navigation.NavigationItemProvider;
import com.quadafen.playplex.tv.navigation.NavigationMapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TvActivityModule_ProvideNavigationItemProvider$PlayPlex_androidReleaseFactory implements Factory<NavigationItemProvider> {

  private final TvActivityModule module;
  /**
   * Resolved lazily; provideInstance fetches the mapper before the features config.
   */
  private final Provider<NavigationMapper> navigationMapperProvider;
  private final Provider<FeaturesConfig> featuresConfigProvider;

  public TvActivityModule_ProvideNavigationItemProvider$PlayPlex_androidReleaseFactory(
      TvActivityModule module,
      Provider<NavigationMapper> navigationMapperProvider,
      Provider<FeaturesConfig> featuresConfigProvider) {
    this.module = module;
    this.navigationMapperProvider = navigationMapperProvider;
    this.featuresConfigProvider = featuresConfigProvider;
  }

  @Override
  public NavigationItemProvider get() {
    return provideInstance(module, navigationMapperProvider, featuresConfigProvider);
  }

  public static NavigationItemProvider provideInstance(
      TvActivityModule module,
      Provider<NavigationMapper> navigationMapperProvider,
      Provider<FeaturesConfig> featuresConfigProvider) {
    // Arguments are evaluated left to right, so navigationMapperProvider.get runs before
    // featuresConfigProvider.get. If the first one throws, the second is never called.
    return proxyProvideNavigationItemProvider$PlayPlex_androidRelease(
        module, navigationMapperProvider.get(), featuresConfigProvider.get());
  }

  public static TvActivityModule_ProvideNavigationItemProvider$PlayPlex_androidReleaseFactory create(
      TvActivityModule module,
      Provider<NavigationMapper> navigationMapperProvider,
      Provider<FeaturesConfig> featuresConfigProvider) {
    return new TvActivityModule_ProvideNavigationItemProvider$PlayPlex_androidReleaseFactory(
        module, navigationMapperProvider, featuresConfigProvider);
  }

  public static NavigationItemProvider proxyProvideNavigationItemProvider$PlayPlex_androidRelease(
      TvActivityModule instance,
      NavigationMapper navigationMapper,
      FeaturesConfig featuresConfig) {
    // The checkNotNull guard makes a null from the module fail here rather than at its first use.
    return Preconditions.checkNotNull(
        instance.provideNavigationItemProvider$PlayPlex_androidRelease(navigationMapper, featuresConfig),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}

/*
 * Builds a NavigationItemProvider by passing a NavigationMapper and a FeaturesConfig to the
 * module's provide method. Both inputs are held as providers and are resolved only when get runs.
 * Whether those values are shared between calls depends on how the providers are scoped, not on
 * this factory. The proxy method checks the module's result for null before returning it.
 */
package com.quadafen.playplex.tv.dagger.module;

import com.quadafen.playplex.FeaturesConfig;
import com.quadafen.playplex.tv.navigation.NavigationItemProvider;
import com.quadafen.playplex.tv.navigation.NavigationMapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TvCoreActivityModule_ProvideNavigationItemProvider$PlayPlex_androidReleaseFactory implements Factory<NavigationItemProvider> {
  private final TvCoreActivityModule module;

  /**
   * Read once per get call, never at construction, so building the factory does not create a
   * mapper.
   */
  private final Provider<NavigationMapper> navigationMapperProvider;

  private final Provider<FeaturesConfig> featuresConfigProvider;

  public TvCoreActivityModule_ProvideNavigationItemProvider$PlayPlex_androidReleaseFactory(
      TvCoreActivityModule module, Provider<NavigationMapper> navigationMapperProvider,
      Provider<FeaturesConfig> featuresConfigProvider) {
    this.module = module;
    this.navigationMapperProvider = navigationMapperProvider;
    this.featuresConfigProvider = featuresConfigProvider;
  }

  @Override
  public NavigationItemProvider get() {
    return provideInstance(module, navigationMapperProvider, featuresConfigProvider);
  }

  public static NavigationItemProvider provideInstance(TvCoreActivityModule module,
      Provider<NavigationMapper> navigationMapperProvider,
      Provider<FeaturesConfig> featuresConfigProvider) {
    // The mapper provider is read before the features config provider. If either one throws, the
    // module method is never called.
    return proxyProvideNavigationItemProvider$PlayPlex_androidRelease(module, navigationMapperProvider.get(), featuresConfigProvider.get());
  }

  public static TvCoreActivityModule_ProvideNavigationItemProvider$PlayPlex_androidReleaseFactory create(
      TvCoreActivityModule module, Provider<NavigationMapper> navigationMapperProvider,
      Provider<FeaturesConfig> featuresConfigProvider) {
    return new TvCoreActivityModule_ProvideNavigationItemProvider$PlayPlex_androidReleaseFactory(module, navigationMapperProvider, featuresConfigProvider);
  }

  public static NavigationItemProvider proxyProvideNavigationItemProvider$PlayPlex_androidRelease(
      TvCoreActivityModule instance, NavigationMapper navigationMapper,
      FeaturesConfig featuresConfig) {
    // A null from the module becomes a NullPointerException carrying this message.
    return Preconditions.checkNotNull(instance.provideNavigationItemProvider$PlayPlex_androidRelease(navigationMapper, featuresConfig), "Cannot return null from a non-@Nullable @Provides method");
  }
}

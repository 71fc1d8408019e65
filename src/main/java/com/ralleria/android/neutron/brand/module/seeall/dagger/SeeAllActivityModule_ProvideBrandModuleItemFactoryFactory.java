/*
 * Builds a BrandModuleItemFactory for the SeeAll activity scope by handing nine dependencies to
 * SeeAllActivityModule.provideBrandModuleItemFactory. The constructor, or create, stores the
 * module and one Provider per dependency. get() resolves all nine providers in a fixed order and
 * forwards the results through the static provideBrandModuleItemFactory, which rejects a null
 * return. Nothing is cached here, so whether repeated get() calls yield one shared factory depends
 * only on how the caller holds this object.
 */
package com.ralleria.android.neutron.brand.module.seeall.dagger;

import android.content.res.Resources;

import com.ralleria.android.neutron.brand.module.items.BrandModuleItemFactory;
import com.ralleria.android.neutron.main.reporting.ModuleItemReporter;
import com.ralleria.android.neutron.modulesapi.auth.usecase.ShouldDisplayLockUseCase;
import com.ralleria.android.neutron.modulesapi.chromecast.VideoPlaybackNavigator;
import com.ralleria.android.neutron.modulesapi.details.CustomItemTagProvider;
import com.ralleria.android.neutron.modulesapi.domain.ui.grownups.EpisodeLocalizedSubtitleTextCreator;
import com.ralleria.android.neutron.modulesapi.domain.ui.grownups.ErrorDrawableCreator;
import com.ralleria.android.neutron.modulesapi.upsell.UpsellNavigator;
import com.ralleria.android.neutron.navigation.Navigator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SeeAllActivityModule_ProvideBrandModuleItemFactoryFactory implements Factory<BrandModuleItemFactory> {
  /**
   * The module whose provideBrandModuleItemFactory method does the actual construction; the same
   * module instance serves every get() call on this object.
   */
  private final SeeAllActivityModule module;

  /**
   * Each Provider below is queried once per get() call, in declaration order from the navigator
   * through the upsell navigator.
   */
  private final Provider<Navigator> navigatorProvider;

  private final Provider<Resources> resourcesProvider;

  private final Provider<ModuleItemReporter> reporterProvider;

  private final Provider<VideoPlaybackNavigator> videoPlaybackNavigatorProvider;

  private final Provider<EpisodeLocalizedSubtitleTextCreator> episodeLocalizedSubtitleCreatorProvider;

  private final Provider<ErrorDrawableCreator> errorDrawableCreatorProvider;

  private final Provider<ShouldDisplayLockUseCase> shouldDisplayLockUseCaseProvider;

  private final Provider<CustomItemTagProvider> itemTagProvider;

  private final Provider<UpsellNavigator> upsellNavigatorProvider;

  public SeeAllActivityModule_ProvideBrandModuleItemFactoryFactory(
      SeeAllActivityModule module, Provider<Navigator> navigatorProvider,
      Provider<Resources> resourcesProvider, Provider<ModuleItemReporter> reporterProvider,
      Provider<VideoPlaybackNavigator> videoPlaybackNavigatorProvider,
      Provider<EpisodeLocalizedSubtitleTextCreator> episodeLocalizedSubtitleCreatorProvider,
      Provider<ErrorDrawableCreator> errorDrawableCreatorProvider,
      Provider<ShouldDisplayLockUseCase> shouldDisplayLockUseCaseProvider,
      Provider<CustomItemTagProvider> itemTagProvider,
      Provider<UpsellNavigator> upsellNavigatorProvider) {
    this.module = module;
    this.navigatorProvider = navigatorProvider;
    this.resourcesProvider = resourcesProvider;
    this.reporterProvider = reporterProvider;
    this.videoPlaybackNavigatorProvider = videoPlaybackNavigatorProvider;
    this.episodeLocalizedSubtitleCreatorProvider = episodeLocalizedSubtitleCreatorProvider;
    this.errorDrawableCreatorProvider = errorDrawableCreatorProvider;
    this.shouldDisplayLockUseCaseProvider = shouldDisplayLockUseCaseProvider;
    this.itemTagProvider = itemTagProvider;
    this.upsellNavigatorProvider = upsellNavigatorProvider;
  }

  @Override
  public BrandModuleItemFactory get() {
    // Two calls to get() make eighteen provider calls and two module calls. They produce two item
    // factories unless the module itself returns a shared one.
    return provideBrandModuleItemFactory(module, navigatorProvider.get(), resourcesProvider.get(), reporterProvider.get(), videoPlaybackNavigatorProvider.get(), episodeLocalizedSubtitleCreatorProvider.get(), errorDrawableCreatorProvider.get(), shouldDisplayLockUseCaseProvider.get(), itemTagProvider.get(), upsellNavigatorProvider.get());
  }

  /**
   * Static entry point equivalent to the constructor; the argument list must match the
   * constructor's order exactly.
   */
  public static SeeAllActivityModule_ProvideBrandModuleItemFactoryFactory create(
      SeeAllActivityModule module, Provider<Navigator> navigatorProvider,
      Provider<Resources> resourcesProvider, Provider<ModuleItemReporter> reporterProvider,
      Provider<VideoPlaybackNavigator> videoPlaybackNavigatorProvider,
      Provider<EpisodeLocalizedSubtitleTextCreator> episodeLocalizedSubtitleCreatorProvider,
      Provider<ErrorDrawableCreator> errorDrawableCreatorProvider,
      Provider<ShouldDisplayLockUseCase> shouldDisplayLockUseCaseProvider,
      Provider<CustomItemTagProvider> itemTagProvider,
      Provider<UpsellNavigator> upsellNavigatorProvider) {
    return new SeeAllActivityModule_ProvideBrandModuleItemFactoryFactory(module, navigatorProvider, resourcesProvider, reporterProvider, videoPlaybackNavigatorProvider, episodeLocalizedSubtitleCreatorProvider, errorDrawableCreatorProvider, shouldDisplayLockUseCaseProvider, itemTagProvider, upsellNavigatorProvider);
  }

  /**
   * Lets a caller that already holds the dependencies build the factory without any Provider.
   * get() also goes through this method, so both paths share the null check.
   */
  public static BrandModuleItemFactory provideBrandModuleItemFactory(
      SeeAllActivityModule instance, Navigator navigator, Resources resources,
      ModuleItemReporter reporter, VideoPlaybackNavigator videoPlaybackNavigator,
      EpisodeLocalizedSubtitleTextCreator episodeLocalizedSubtitleCreator,
      ErrorDrawableCreator errorDrawableCreator,
      ShouldDisplayLockUseCase shouldDisplayLockUseCase, CustomItemTagProvider itemTagProvider,
      UpsellNavigator upsellNavigator) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so a
    // missing factory fails here rather than at first use.
    return Preconditions.checkNotNullFromProvides(instance.provideBrandModuleItemFactory(navigator, resources, reporter, videoPlaybackNavigator, episodeLocalizedSubtitleCreator, errorDrawableCreator, shouldDisplayLockUseCase, itemTagProvider, upsellNavigator));
  }
}

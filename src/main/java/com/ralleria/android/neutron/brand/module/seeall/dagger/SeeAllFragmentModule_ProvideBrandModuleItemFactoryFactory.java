/*
 * Builds a BrandModuleItemFactory for the SeeAll fragment scope from the same nine dependencies,
 * in the same order, as the activity-scope factory; it differs only in delegating to
 * SeeAllFragmentModule. The constructor, or create, stores the module with one Provider per
 * dependency. get() resolves every provider and forwards the values through the static
 * provideBrandModuleItemFactory, which calls the module and rejects a null result. Nothing is
 * cached, so each get() may produce a distinct item factory unless the module returns a shared
 * one.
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

public final class SeeAllFragmentModule_ProvideBrandModuleItemFactoryFactory implements Factory<BrandModuleItemFactory> {
  /**
   * The fragment-scope module that does the real construction; one instance serves all calls on
   * this object.
   */
  private final SeeAllFragmentModule module;

  /**
   * The providers are stored unresolved, so no dependency is created until get() runs.
   */
  private final Provider<Navigator> navigatorProvider;

  private final Provider<Resources> resourcesProvider;

  private final Provider<ModuleItemReporter> reporterProvider;

  private final Provider<VideoPlaybackNavigator> videoPlaybackNavigatorProvider;

  private final Provider<EpisodeLocalizedSubtitleTextCreator> episodeLocalizedSubtitleCreatorProvider;

  private final Provider<ErrorDrawableCreator> errorDrawableCreatorProvider;

  private final Provider<ShouldDisplayLockUseCase> shouldDisplayLockUseCaseProvider;

  private final Provider<CustomItemTagProvider> itemTagProvider;

  /**
   * The last of the nine dependencies. It must stay last in the constructor, create, get() and the
   * static helper, which all share one parameter order.
   */
  private final Provider<UpsellNavigator> upsellNavigatorProvider;

  public SeeAllFragmentModule_ProvideBrandModuleItemFactoryFactory(SeeAllFragmentModule module,
      Provider<Navigator> navigatorProvider, Provider<Resources> resourcesProvider,
      Provider<ModuleItemReporter> reporterProvider,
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
    // Each call makes nine provider lookups and one module call. Three calls, for example, mean
    // twenty-seven lookups and three item factories unless the module shares one.
    return provideBrandModuleItemFactory(module, navigatorProvider.get(), resourcesProvider.get(), reporterProvider.get(), videoPlaybackNavigatorProvider.get(), episodeLocalizedSubtitleCreatorProvider.get(), errorDrawableCreatorProvider.get(), shouldDisplayLockUseCaseProvider.get(), itemTagProvider.get(), upsellNavigatorProvider.get());
  }

  /**
   * Static counterpart of the constructor, with an identical parameter list.
   */
  public static SeeAllFragmentModule_ProvideBrandModuleItemFactoryFactory create(
      SeeAllFragmentModule module, Provider<Navigator> navigatorProvider,
      Provider<Resources> resourcesProvider, Provider<ModuleItemReporter> reporterProvider,
      Provider<VideoPlaybackNavigator> videoPlaybackNavigatorProvider,
      Provider<EpisodeLocalizedSubtitleTextCreator> episodeLocalizedSubtitleCreatorProvider,
      Provider<ErrorDrawableCreator> errorDrawableCreatorProvider,
      Provider<ShouldDisplayLockUseCase> shouldDisplayLockUseCaseProvider,
      Provider<CustomItemTagProvider> itemTagProvider,
      Provider<UpsellNavigator> upsellNavigatorProvider) {
    return new SeeAllFragmentModule_ProvideBrandModuleItemFactoryFactory(module, navigatorProvider, resourcesProvider, reporterProvider, videoPlaybackNavigatorProvider, episodeLocalizedSubtitleCreatorProvider, errorDrawableCreatorProvider, shouldDisplayLockUseCaseProvider, itemTagProvider, upsellNavigatorProvider);
  }

  /**
   * Callers that already hold resolved dependencies can build the item factory here without any
   * Provider; get() uses this same path.
   */
  public static BrandModuleItemFactory provideBrandModuleItemFactory(SeeAllFragmentModule instance,
      Navigator navigator, Resources resources, ModuleItemReporter reporter,
      VideoPlaybackNavigator videoPlaybackNavigator,
      EpisodeLocalizedSubtitleTextCreator episodeLocalizedSubtitleCreator,
      ErrorDrawableCreator errorDrawableCreator,
      ShouldDisplayLockUseCase shouldDisplayLockUseCase, CustomItemTagProvider itemTagProvider,
      UpsellNavigator upsellNavigator) {
    // A null from the module raises a NullPointerException at once, so a misconfigured module
    // fails at resolution rather than when an item is first created.
    return Preconditions.checkNotNullFromProvides(instance.provideBrandModuleItemFactory(navigator, resources, reporter, videoPlaybackNavigator, episodeLocalizedSubtitleCreator, errorDrawableCreator, shouldDisplayLockUseCase, itemTagProvider, upsellNavigator));
  }
}

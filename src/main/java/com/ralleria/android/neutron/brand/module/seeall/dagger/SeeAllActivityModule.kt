/*
 * Builds the dependency graph for a see-all screen hosted directly by an activity. The host
 * activity is exposed as both ThemeInfoProvider and ModuleProvider, so it must implement both
 * interfaces. A recycled view pool and an item factory are bound under the WithActivity qualifier
 * and passed into BrandModuleViewModelFactory along with repository, pagination, reporting and
 * configuration inputs. Separately, a named ModuleViewModel is produced from
 * SeeAllBrandModuleViewModelFactory, using the module that the activity supplies.
 */
package com.ralleria.android.neutron.brand.module.seeall.dagger

import android.content.res.Resources

import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView

import com.ralleria.android.neutron.brand.module.BrandModuleViewModelFactory
import com.ralleria.android.neutron.brand.module.ModuleProvider
import com.ralleria.android.neutron.brand.module.ThemeInfoProvider
import com.ralleria.android.neutron.brand.module.items.BrandModuleItemFactory
import com.ralleria.android.neutron.brand.module.seeall.SeeAllBrandModuleViewModelFactory
import com.ralleria.android.neutron.commons.NeutronPaginationConfigProvider
import com.ralleria.android.neutron.commons.dagger.WithActivity
import com.ralleria.android.neutron.main.reporting.ModuleItemReporter
import com.ralleria.android.neutron.modulesapi.home.PositionInfo
import com.ralleria.android.neutron.main.reporting.reporter.SeeAllClickReporter
import com.ralleria.android.neutron.modulesapi.auth.usecase.ShouldDisplayLockUseCase
import com.ralleria.android.neutron.modulesapi.chromecast.VideoPlaybackNavigator
import com.ralleria.android.neutron.modulesapi.core.ReferenceHolder
import com.ralleria.android.neutron.modulesapi.details.CustomItemTagProvider
import com.ralleria.android.neutron.modulesapi.domain.ui.grownups.EpisodeLocalizedSubtitleTextCreator
import com.ralleria.android.neutron.modulesapi.domain.ui.grownups.ErrorDrawableCreator
import com.ralleria.android.neutron.modulesapi.upsell.UpsellNavigator
import com.ralleria.android.neutron.moduleui.items.FetchWatchedItemsUseCase
import com.ralleria.android.neutron.moduleui.ui.ModuleViewModel
import com.ralleria.android.neutron.navigation.Navigator
import com.quadafen.playplex.domain.StaticEndpointRepository
import com.quadafen.playplex.domain.model.AppConfiguration

import dagger.Module
import dagger.Provides

import javax.inject.Named

@Module
class SeeAllActivityModule {

    /**
     * Bound under WithActivity because the view-model factory below asks for the pool by that
     * qualifier; an unqualified pool request would not match this binding.
     */
    @Provides
    @WithActivity
    fun provideRecycledViewPool(): RecyclerView.RecycledViewPool {
        return RecyclerView.RecycledViewPool()
    }

    /**
     * A plain cast of the host activity: if it does not implement ThemeInfoProvider, requesting
     * this binding throws ClassCastException.
     */
    @Provides
    fun provideThemeInfoProvider(activity: FragmentActivity): ThemeInfoProvider {
        return activity as ThemeInfoProvider
    }

    /**
     * Same cast rule as above; the module this provider holds is what provideBrandModuleViewModel
     * hands to the see-all factory.
     */
    @Provides
    fun provideModule(activity: FragmentActivity): ModuleProvider {
        return activity as ModuleProvider
    }

    /**
     * Each qualified parameter (item factory, pool, navigator) must come from a WithActivity
     * binding, and the first two are provided just below. The configuration is passed as its
     * ReferenceHolder rather than as an AppConfiguration value.
     */
    @Provides
    @WithActivity
    fun provideBrandModuleViewModelFactory(
        repository: StaticEndpointRepository,
        paginationConfigProvider: NeutronPaginationConfigProvider,
        @WithActivity brandModuleItemFactory: BrandModuleItemFactory,
        @WithActivity recycledViewPool: RecyclerView.RecycledViewPool,
        @WithActivity navigator: Navigator,
        watchedItemsUseCase: FetchWatchedItemsUseCase,
        seeAllClickReporter: SeeAllClickReporter,
        appConfiguration: ReferenceHolder<AppConfiguration>
    ): BrandModuleViewModelFactory {
        // Named arguments keep each dependency tied to its constructor parameter, so reordering
        // the constructor cannot silently swap two arguments of the same type.
        return BrandModuleViewModelFactory(
            repository = repository,
            paginationConfigProvider = paginationConfigProvider,
            moduleItemFactory = brandModuleItemFactory,
            recycledViewPool = recycledViewPool,
            navigator = navigator,
            watchedItemsUseCase = watchedItemsUseCase,
            seeAllClickReporter = seeAllClickReporter,
            appConfiguration = appConfiguration
        )
    }

    /**
     * Only the navigators (general, video playback and upsell) are taken from WithActivity
     * bindings. Resources, the reporter, the subtitle and error-drawable creators, the lock check
     * and the tag provider are resolved without a qualifier.
     */
    @Provides
    @WithActivity
    fun provideBrandModuleItemFactory(
        @WithActivity navigator: Navigator,
        resources: Resources,
        reporter: ModuleItemReporter,
        @WithActivity videoPlaybackNavigator: VideoPlaybackNavigator,
        episodeLocalizedSubtitleCreator: EpisodeLocalizedSubtitleTextCreator,
        errorDrawableCreator: ErrorDrawableCreator,
        shouldDisplayLockUseCase: ShouldDisplayLockUseCase,
        itemTagProvider: CustomItemTagProvider,
        @WithActivity upsellNavigator: UpsellNavigator
    ): BrandModuleItemFactory {
        return BrandModuleItemFactory(
            navigator = navigator,
            resources = resources,
            reporter = reporter,
            videoPlaybackNavigator = videoPlaybackNavigator,
            episodeLocalizedSubtitleCreator = episodeLocalizedSubtitleCreator,
            errorDrawableCreator = errorDrawableCreator,
            shouldDisplayLockUseCase = shouldDisplayLockUseCase,
            itemTagProvider = itemTagProvider,
            upsellNavigator = upsellNavigator
        )
    }

    /**
     * Consumers must inject this with the identical Named string, or Dagger will not match it to
     * this binding.
     */
    @Named("ActivitySeeAllViewModelFactory")
    @Provides
    fun provideBrandModuleViewModel(
        seeAllViewModelFactory: SeeAllBrandModuleViewModelFactory,
        moduleProvider: ModuleProvider
    ): ModuleViewModel {
        // The module comes from the host activity through ModuleProvider, and PositionInfo is
        // built with its constructor defaults, since this screen supplies no position of its own.
        return seeAllViewModelFactory.create(moduleProvider.module, PositionInfo())
    }
}

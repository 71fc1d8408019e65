/*
 * Supplies the see-all item factory and view-model factory for a fragment-hosted screen, binding
 * both under the WithFragment qualifier. The construction mirrors SeeAllActivityModule, but this
 * module does not provide the recycled view pool, navigators, theme or module providers, or a
 * named ModuleViewModel. The WithFragment pool and navigators it consumes must therefore be bound
 * by some other module in the same graph. The item factory built here is fed into the view-model
 * factory through its WithFragment binding.
 */
package com.ralleria.android.neutron.brand.module.seeall.dagger

import android.content.res.Resources

import androidx.recyclerview.widget.RecyclerView

import com.ralleria.android.neutron.brand.module.BrandModuleViewModelFactory
import com.ralleria.android.neutron.brand.module.items.BrandModuleItemFactory
import com.ralleria.android.neutron.commons.NeutronPaginationConfigProvider
import com.ralleria.android.neutron.commons.dagger.WithFragment
import com.ralleria.android.neutron.main.reporting.ModuleItemReporter
import com.ralleria.android.neutron.main.reporting.reporter.SeeAllClickReporter
import com.ralleria.android.neutron.modulesapi.auth.usecase.ShouldDisplayLockUseCase
import com.ralleria.android.neutron.modulesapi.chromecast.VideoPlaybackNavigator
import com.ralleria.android.neutron.modulesapi.core.ReferenceHolder
import com.ralleria.android.neutron.modulesapi.details.CustomItemTagProvider
import com.ralleria.android.neutron.modulesapi.domain.ui.grownups.EpisodeLocalizedSubtitleTextCreator
import com.ralleria.android.neutron.modulesapi.domain.ui.grownups.ErrorDrawableCreator
import com.ralleria.android.neutron.modulesapi.upsell.UpsellNavigator
import com.ralleria.android.neutron.moduleui.items.FetchWatchedItemsUseCase
import com.ralleria.android.neutron.navigation.Navigator
import com.quadafen.playplex.domain.StaticEndpointRepository
import com.quadafen.playplex.domain.model.AppConfiguration

import dagger.Module
import dagger.Provides

@Module
class SeeAllFragmentModule {

    /**
     * Needs the WithFragment item factory from provideBrandModuleItemFactory below, plus a
     * WithFragment pool and navigator that this module does not provide itself.
     */
    @Provides
    @WithFragment
    fun provideBrandModuleViewModelFactory(
        repository: StaticEndpointRepository,
        paginationConfigProvider: NeutronPaginationConfigProvider,
        @WithFragment brandModuleItemFactory: BrandModuleItemFactory,
        @WithFragment recycledViewPool: RecyclerView.RecycledViewPool,
        @WithFragment navigator: Navigator,
        watchedItemsUseCase: FetchWatchedItemsUseCase,
        seeAllClickReporter: SeeAllClickReporter,
        appConfigurationHolder: ReferenceHolder<AppConfiguration>
    ): BrandModuleViewModelFactory {
        // The holder parameter is forwarded to the appConfiguration argument, so the factory keeps
        // a ReferenceHolder and not an AppConfiguration value.
        return BrandModuleViewModelFactory(
            repository = repository,
            paginationConfigProvider = paginationConfigProvider,
            moduleItemFactory = brandModuleItemFactory,
            recycledViewPool = recycledViewPool,
            navigator = navigator,
            watchedItemsUseCase = watchedItemsUseCase,
            seeAllClickReporter = seeAllClickReporter,
            appConfiguration = appConfigurationHolder
        )
    }

    /**
     * Only the three navigator dependencies are qualified with WithFragment; every other input is
     * resolved unqualified, exactly as in the activity module.
     */
    @Provides
    @WithFragment
    fun provideBrandModuleItemFactory(
        @WithFragment navigator: Navigator,
        resources: Resources,
        reporter: ModuleItemReporter,
        @WithFragment videoPlaybackNavigator: VideoPlaybackNavigator,
        episodeLocalizedSubtitleCreator: EpisodeLocalizedSubtitleTextCreator,
        errorDrawableCreator: ErrorDrawableCreator,
        shouldDisplayLockUseCase: ShouldDisplayLockUseCase,
        itemTagProvider: CustomItemTagProvider,
        @WithFragment upsellNavigator: UpsellNavigator
    ): BrandModuleItemFactory {
        // Named arguments map each dependency to its constructor parameter, so parameter order
        // changes cannot swap like-typed values.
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
}

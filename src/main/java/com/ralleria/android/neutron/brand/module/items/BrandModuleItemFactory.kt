/*
 * Builds brand-row adapter items from either a core model or a continue-watching item, pairing a
 * view model with a click strategy. Both createAdapterItem overloads hand
 * BrandModuleItemAdapterItem a lambda, so the view model and its navigation strategy are built
 * only when the item's bindableItem is first read. A null model marks the item as a placeholder
 * and gets a do-nothing click. createNavStrategy picks player, upsell or details navigation and
 * wraps the choice in a decorator given the reporter, module and position. Both overloads cast
 * navigator to ContentRatingNavigator, so the injected navigator must also be one.
 */
package com.ralleria.android.neutron.brand.module.items

import android.content.res.Resources
import com.ralleria.android.neutron.brand.module.strategy.BrandModuleStrategy
import com.ralleria.android.neutron.main.reporting.ModuleItemReporter
import com.ralleria.android.neutron.modulesapi.home.PositionInfo
import com.ralleria.android.neutron.modulesapi.auth.usecase.ShouldDisplayLockUseCase
import com.ralleria.android.neutron.modulesapi.chromecast.VideoPlaybackNavigator
import com.ralleria.android.neutron.modulesapi.details.CustomItemTagProvider
import com.ralleria.android.neutron.modulesapi.domain.ui.grownups.EpisodeLocalizedSubtitleTextCreator
import com.ralleria.android.neutron.modulesapi.domain.ui.grownups.ErrorDrawableCreator
import com.ralleria.android.neutron.modulesapi.upsell.UpsellNavigator
import com.ralleria.android.neutron.navigation.ContentRatingNavigator
import com.ralleria.android.neutron.navigation.Navigator
import com.ralleria.android.neutron.navigation.strategy.DoNothingStrategy
import com.ralleria.android.neutron.navigation.strategy.NavigateToCoreModelStrategy
import com.ralleria.android.neutron.navigation.strategy.NavigateToCoreModelStrategyDecorator
import com.ralleria.android.neutron.navigation.strategy.NavigateToDetailsStrategy
import com.ralleria.android.neutron.navigation.strategy.NavigateToPlayerStrategy
import com.ralleria.android.neutron.navigation.strategy.NavigateToUpSellStrategy
import com.quadafen.playplex.domain.model.Clip
import com.quadafen.playplex.domain.model.ContinueItem
import com.quadafen.playplex.domain.model.Episode
import com.quadafen.playplex.domain.model.Module
import com.quadafen.playplex.domain.model.Promo
import com.quadafen.playplex.domain.model.SeriesItem
import com.quadafen.playplex.domain.model.isContinueWatching
import com.quadafen.playplex.main.model.CoreModel

/**
 * Holds the shared dependencies that every view model built here receives, so the overloads differ
 * only in how they derive the core model, playability and playback info.
 */
class BrandModuleItemFactory(
    private val navigator: Navigator,
    private val resources: Resources,
    private val reporter: ModuleItemReporter,
    private val videoPlaybackNavigator: VideoPlaybackNavigator,
    private val episodeLocalizedSubtitleCreator: EpisodeLocalizedSubtitleTextCreator,
    private val errorDrawableCreator: ErrorDrawableCreator,
    private val shouldDisplayLockUseCase: ShouldDisplayLockUseCase,
    private val itemTagProvider: CustomItemTagProvider,
    private val upsellNavigator: UpsellNavigator,
) {

    fun createAdapterItem(
        coreModel: CoreModel?,
        module: Module,
        positionInfo: PositionInfo,
        brandModuleStrategy: BrandModuleStrategy,
    ) = BrandModuleItemAdapterItem(brandModuleStrategy, coreModel == null) {
        // A series item counts as playable only when it is a movie inside a continue-watching
        // template; for example, a movie in any other template stays non-playable and opens
        // details instead.
        val isMovie = coreModel is SeriesItem && coreModel.isMovie && module.templateType.isContinueWatching()
        // isPlayable drives both the play badge below and the choice of player navigation in
        // createNavStrategy, so the badge and the click target always agree.
        val isPlayable = coreModel is Episode || coreModel is Clip || isMovie
        BrandModuleItemViewModel(
            coreModel = coreModel,
            brandModuleStrategy = brandModuleStrategy,
            bindClick = createNavStrategy(coreModel, module, positionInfo, isPlayable),
            resources = resources,
            playbackInfo = BrandModuleItemViewModel.PlaybackInfo(showPlayBadge = isPlayable),
            episodeLocalizedSubtitleTextCreator = episodeLocalizedSubtitleCreator,
            errorDrawableCreator = errorDrawableCreator,
            shouldDisplayLockUseCase = shouldDisplayLockUseCase,
            itemTagProvider = itemTagProvider,
            navigator = navigator as ContentRatingNavigator
        )
    }

    /**
     * Continue items are always treated as playable, whatever their data type, and carry their
     * progressPercent; a null continueModel gives a placeholder with null core model and null
     * progress.
     */
    fun createAdapterItem(
        continueModel: ContinueItem?,
        module: Module,
        positionInfo: PositionInfo,
        brandModuleStrategy: BrandModuleStrategy,
    ) = BrandModuleItemAdapterItem(brandModuleStrategy, continueModel == null) {
        BrandModuleItemViewModel(
            coreModel = continueModel?.data,
            brandModuleStrategy = brandModuleStrategy,
            bindClick = createNavStrategy(
                coreModel = continueModel?.data,
                module = module,
                positionInfo = positionInfo,
                isPlayable = true
            ),
            resources = resources,
            playbackInfo = BrandModuleItemViewModel.PlaybackInfo(
                showPlayBadge = true,
                progress = continueModel?.progressPercent
            ),
            episodeLocalizedSubtitleTextCreator = episodeLocalizedSubtitleCreator,
            errorDrawableCreator = errorDrawableCreator,
            shouldDisplayLockUseCase = shouldDisplayLockUseCase,
            itemTagProvider = itemTagProvider,
            navigator = navigator as ContentRatingNavigator
        )
    }

    /**
     * Branch order matters: isPlayable is tested before Promo, so a continue item whose data is a
     * Promo goes to the player rather than upsell.
     */
    private fun createNavStrategy(
        coreModel: CoreModel?,
        module: Module,
        positionInfo: PositionInfo,
        isPlayable: Boolean,
    ): NavigateToCoreModelStrategy = NavigateToCoreModelStrategyDecorator(
        reporter, module, positionInfo,
        if (coreModel == null) {
            // A placeholder still gets a strategy wrapped in the decorator, so its click listener
            // has a target even before data loads.
            DoNothingStrategy()
        } else when {
            isPlayable -> NavigateToPlayerStrategy(videoPlaybackNavigator)
            // Only non-playable promos reach this branch and open the upsell flow.
            coreModel is Promo -> NavigateToUpSellStrategy(upsellNavigator)
            // Every other non-null, non-playable model, such as a series that is not a
            // continue-watching movie, opens its details screen.
            !isPlayable -> NavigateToDetailsStrategy(navigator)
            else -> error("Either coreModel should be null or playability defined")
        }
    )
}

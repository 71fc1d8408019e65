/*
 * Converts core models from one module into brand module adapter items through the item factory,
 * always passing the same module, position and strategy. Items that carry continue-watching
 * progress are first wrapped in a ContinueItem along with their percentage. Anything else,
 * including null, goes to the factory unchanged.
 */
package com.ralleria.android.neutron.brand.module

import com.ralleria.android.neutron.brand.module.items.BrandModuleItemAdapterItem
import com.ralleria.android.neutron.brand.module.items.BrandModuleItemFactory
import com.ralleria.android.neutron.brand.module.strategy.BrandModuleStrategy
import com.ralleria.android.neutron.modulesapi.home.PositionInfo
import com.quadafen.playplex.domain.model.Clip
import com.quadafen.playplex.domain.model.ContinueItem
import com.quadafen.playplex.domain.model.Episode
import com.quadafen.playplex.domain.model.Module
import com.quadafen.playplex.domain.model.SeriesItem
import com.quadafen.playplex.domain.model.isContinueWatching
import com.quadafen.playplex.main.model.CoreModel
import com.quadafen.playplex.main.model.isMovie
import com.quadafen.playplex.main.utils.getProgressPercent

class BrandModuleItemMapper(
    private val module: Module,
    private val brandModuleItemFactory: BrandModuleItemFactory,
    private val positionInfo: PositionInfo,
    private val brandModuleStrategy: BrandModuleStrategy,
) {
    fun map(baseItem: CoreModel?): BrandModuleItemAdapterItem =
        baseItem?.getPercentageProgressForContinueWatching()?.let { percent ->
            createAdapterContinueItem(baseItem, percent)
        } ?: createAdapterItem(baseItem)

    private fun createAdapterItem(baseItem: CoreModel?) =
        brandModuleItemFactory.createAdapterItem(baseItem, module, positionInfo, brandModuleStrategy)

    /**
     * For example, an episode at 40 percent is passed to the factory as ContinueItem(episode, 40).
     */
    private fun createAdapterContinueItem(item: CoreModel, percent: Int) =
        brandModuleItemFactory.createAdapterItem(ContinueItem(item, percent), module, positionInfo, brandModuleStrategy)

    /**
     * This qualifies episodes, clips, and series items that are movies, and only when
     * isContinueWatching holds for the module's template type. Because && binds tighter than ||,
     * the isMovie test applies only to SeriesItem. A qualifying item yields getProgressPercent(),
     * and any other item yields null.
     */
    private fun CoreModel.getPercentageProgressForContinueWatching() =
        (this is Episode || this is Clip || this is SeriesItem && isMovie())
            .takeIf { it && isContinueWatching(module.templateType) }
            ?.let { getProgressPercent() }
}

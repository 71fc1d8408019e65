/*
 * Picks the factory for the quick-access strategy that matches the injected universal item. The
 * item's entity type is first converted to the older EntityType enum, which drives the main
 * choice. Anything other than movie, editorial collection, event or specials is treated as a
 * series. For a series, a second check on the item converted to the older core model decides
 * between the daily-series strategy and the regular episodes strategy.
 */
package com.sybenia.android.neutron.enhanced.details.quickaccess

import com.sybenia.android.neutron.details.common.quickaccess.QuickAccessStrategy
import com.quadafen.playplex.domain.model.EntityType
import com.quadafen.playplex.domain.model.universalitem.UniversalItem
import com.quadafen.playplex.domain.model.universalitem.extensions.toOldCoreModel
import com.quadafen.playplex.domain.model.universalitem.toOldEntityType
import com.quadafen.playplex.main.model.isDailySeries
import javax.inject.Inject

class EnhancedQuickAccessStrategyFactoryProvider @Inject constructor(
    private val enhancedMovieQuickAccessStrategy: EnhancedMovieQuickAccessStrategy.Factory,
    private val enhancedEditorialQuickAccessStrategy: EnhancedEditorialQuickAccessStrategy.Factory,
    private val enhancedEventQuickAccessStrategy: EnhancedEventQuickAccessStrategy.Factory,
    private val enhancedSpecialQuickAccessStrategy: EnhancedSpecialsQuickAccessStrategy.Factory,
    private val enhancedEpisodesQuickAccessStrategy: EnhancedEpisodesQuickAccessStrategy.Factory,
    private val enhancedDailySeriesQuickAccessStrategy: EnhancedDailySeriesQuickAccessStrategy.Factory,
    private val universalItem: UniversalItem
) {

    fun quickAccessStrategy(): QuickAccessStrategy.Factory {
        // This EntityType is the older enum from the domain model package, not the universal-item
        // type used by the source factory, so the branches must name the old constants.
        val entityTypeOld = universalItem.entityType.toOldEntityType()
        return when (entityTypeOld) {
            EntityType.MOVIE -> enhancedMovieQuickAccessStrategy
            EntityType.EDITORIAL_COLLECTION -> enhancedEditorialQuickAccessStrategy
            EntityType.EVENT -> enhancedEventQuickAccessStrategy
            EntityType.SPECIALS -> enhancedSpecialQuickAccessStrategy
            else -> enhancedSeriesQuickAccessStrategy()
        }
    }

    private fun enhancedSeriesQuickAccessStrategy(): QuickAccessStrategy.Factory {
        return if (universalItem.toOldCoreModel().isDailySeries()) {
            enhancedDailySeriesQuickAccessStrategy
        } else {
            enhancedEpisodesQuickAccessStrategy
        }
    }
}

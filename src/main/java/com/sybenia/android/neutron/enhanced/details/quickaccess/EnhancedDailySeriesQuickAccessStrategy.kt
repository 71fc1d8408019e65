/*
 * Builds the play button strategy for a daily series by wrapping the item and the episode use case
 * in an EpisodesQuickAccessSource and passing it, with the click callback, to
 * EnhancedQuickAccessStrategy. The nested Factory is injected with the use case and makes one
 * strategy per item and callback.
 */
package com.sybenia.android.neutron.enhanced.details.quickaccess

import com.sybenia.android.neutron.details.common.quickaccess.QuickAccessContent
import com.sybenia.android.neutron.details.common.quickaccess.QuickAccessStrategy
import com.sybenia.android.neutron.details.common.quickaccess.episodes.EpisodesQuickAccessSource
import com.sybenia.android.neutron.details.common.quickaccess.episodes.usecases.GetEpisodeQuickAccessItemUseCase
import com.quadafen.playplex.domain.model.universalitem.UniversalItem
import javax.inject.Inject

/** The enhanced details' play button of a daily series (newest episodes first): the first episode its seasons list. */
class EnhancedDailySeriesQuickAccessStrategy(
    item: UniversalItem,
    onButtonClick: (QuickAccessContent) -> Unit,
    useCase: GetEpisodeQuickAccessItemUseCase,
) : EnhancedQuickAccessStrategy(EpisodesQuickAccessSource(item, useCase), onButtonClick) {

    /**
     * The Factory holds only the use case, so one Factory can serve any number of items.
     */
    class Factory @Inject constructor(private val useCase: GetEpisodeQuickAccessItemUseCase) : QuickAccessStrategy.Factory {
        override fun create(item: UniversalItem, onButtonClick: (QuickAccessContent) -> Unit): QuickAccessStrategy =
            EnhancedDailySeriesQuickAccessStrategy(item, onButtonClick, useCase)
    }
}

/*
 * Makes the play button strategy for a series. The episodes source, built from the item and the
 * episode use case, goes to EnhancedQuickAccessStrategy, which loads it and drives the button. The
 * nested Factory is what the injector supplies, and it passes the same use case to every strategy
 * it creates.
 */
package com.sybenia.android.neutron.enhanced.details.quickaccess

import com.sybenia.android.neutron.details.common.quickaccess.QuickAccessContent
import com.sybenia.android.neutron.details.common.quickaccess.QuickAccessStrategy
import com.sybenia.android.neutron.details.common.quickaccess.episodes.EpisodesQuickAccessSource
import com.sybenia.android.neutron.details.common.quickaccess.episodes.usecases.GetEpisodeQuickAccessItemUseCase
import com.quadafen.playplex.domain.model.universalitem.UniversalItem
import javax.inject.Inject

/** The enhanced details' play button of a series: its first episode. */
class EnhancedEpisodesQuickAccessStrategy(
    item: UniversalItem,
    onButtonClick: (QuickAccessContent) -> Unit,
    useCase: GetEpisodeQuickAccessItemUseCase,
) : EnhancedQuickAccessStrategy(EpisodesQuickAccessSource(item, useCase), onButtonClick) {

    class Factory @Inject constructor(private val useCase: GetEpisodeQuickAccessItemUseCase) : QuickAccessStrategy.Factory {
        /**
         * Each call builds a new strategy, and a new source, for the given item; the click
         * callback passes unchanged to the base class.
         */
        override fun create(item: UniversalItem, onButtonClick: (QuickAccessContent) -> Unit): QuickAccessStrategy =
            EnhancedEpisodesQuickAccessStrategy(item, onButtonClick, useCase)
    }
}

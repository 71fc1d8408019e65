/*
 * Makes the play button strategy for an event. An EventQuickAccessSource, built from the item and
 * the event use case, goes to EnhancedQuickAccessStrategy, which does all the loading and button
 * state. The injected Factory keeps one use case and shares it with each strategy it creates.
 */
package com.sybenia.android.neutron.enhanced.details.quickaccess

import com.sybenia.android.neutron.details.common.quickaccess.QuickAccessContent
import com.sybenia.android.neutron.details.common.quickaccess.QuickAccessStrategy
import com.sybenia.android.neutron.details.common.quickaccess.event.EventQuickAccessSource
import com.sybenia.android.neutron.details.common.quickaccess.event.usecases.GetEventQuickAccessItemUseCase
import com.quadafen.playplex.domain.model.universalitem.UniversalItem
import javax.inject.Inject

/** The enhanced details' play button of an event: its first video. */
class EnhancedEventQuickAccessStrategy(
    item: UniversalItem,
    onButtonClick: (QuickAccessContent) -> Unit,
    useCase: GetEventQuickAccessItemUseCase,
) : EnhancedQuickAccessStrategy(EventQuickAccessSource(item, useCase), onButtonClick) {

    class Factory @Inject constructor(private val useCase: GetEventQuickAccessItemUseCase) : QuickAccessStrategy.Factory {
        /**
         * A new strategy and source come with each call, so strategies made for different items
         * share no loading state.
         */
        override fun create(item: UniversalItem, onButtonClick: (QuickAccessContent) -> Unit): QuickAccessStrategy =
            EnhancedEventQuickAccessStrategy(item, onButtonClick, useCase)
    }
}

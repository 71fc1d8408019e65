/*
 * Builds the play button strategy for an editorial collection: an EditorialQuickAccessSource over
 * the item and the editorial use case, handed with the click callback to
 * EnhancedQuickAccessStrategy. Factory receives the use case by injection, so create needs only
 * the item and the callback.
 */
package com.sybenia.android.neutron.enhanced.details.quickaccess

import com.sybenia.android.neutron.details.common.quickaccess.QuickAccessContent
import com.sybenia.android.neutron.details.common.quickaccess.QuickAccessStrategy
import com.sybenia.android.neutron.details.common.quickaccess.editorial.EditorialQuickAccessSource
import com.sybenia.android.neutron.details.common.quickaccess.editorial.usecases.GetEditorialQuickAccessItemUseCase
import com.quadafen.playplex.domain.model.universalitem.UniversalItem
import javax.inject.Inject

/** The enhanced details' play button of an editorial collection: its first item. */
class EnhancedEditorialQuickAccessStrategy(
    item: UniversalItem,
    onButtonClick: (QuickAccessContent) -> Unit,
    useCase: GetEditorialQuickAccessItemUseCase,
) : EnhancedQuickAccessStrategy(EditorialQuickAccessSource(item, useCase), onButtonClick) {

    class Factory @Inject constructor(private val useCase: GetEditorialQuickAccessItemUseCase) : QuickAccessStrategy.Factory {
        /**
         * Each call builds a new strategy with its own source; strategies share only the use case.
         */
        override fun create(item: UniversalItem, onButtonClick: (QuickAccessContent) -> Unit): QuickAccessStrategy =
            EnhancedEditorialQuickAccessStrategy(item, onButtonClick, useCase)
    }
}

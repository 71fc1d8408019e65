/*
 * Makes the play button strategy for a special. A SpecialsQuickAccessSource, built from the item
 * and the special use case, goes to EnhancedQuickAccessStrategy, which loads it and shows the
 * button. The nested Factory is injected with one use case and passes it to each strategy it
 * creates.
 */
package com.sybenia.android.neutron.enhanced.details.quickaccess

import com.sybenia.android.neutron.details.common.quickaccess.QuickAccessContent
import com.sybenia.android.neutron.details.common.quickaccess.QuickAccessStrategy
import com.sybenia.android.neutron.details.common.quickaccess.specials.SpecialsQuickAccessSource
import com.sybenia.android.neutron.details.common.quickaccess.specials.usecases.GetSpecialQuickAccessItemEventUseCase
import com.quadafen.playplex.domain.model.universalitem.UniversalItem
import javax.inject.Inject

/** The enhanced details' play button of a special: its first video. */
class EnhancedSpecialsQuickAccessStrategy(
    item: UniversalItem,
    onButtonClick: (QuickAccessContent) -> Unit,
    useCase: GetSpecialQuickAccessItemEventUseCase,
) : EnhancedQuickAccessStrategy(SpecialsQuickAccessSource(item, useCase), onButtonClick) {

    class Factory @Inject constructor(private val useCase: GetSpecialQuickAccessItemEventUseCase) : QuickAccessStrategy.Factory {
        /**
         * A new strategy is made per call; the callback is invoked only after the source has found
         * a video.
         */
        override fun create(item: UniversalItem, onButtonClick: (QuickAccessContent) -> Unit): QuickAccessStrategy =
            EnhancedSpecialsQuickAccessStrategy(item, onButtonClick, useCase)
    }
}

/*
 * Creates spotlight single cards that all share one width: the display width, read once when the
 * factory is constructed. Each card therefore gets the display width instead of the view model's
 * wrap-content default.
 */
package com.quadafen.playplex.tv.home.internal.contentrows.enhanced.spotlight.single

import com.sybenia.android.neutron.home.grownups.commons.modules.single.SpotlightSingleCardAction
import com.sybenia.shared.android.device.DisplayInfo
import com.ralleria.android.neutron.modulesapi.home.PositionInfo
import com.quadafen.playplex.domain.model.universalitem.UniversalItem

import javax.inject.Inject

class TvSpotlightSingleItemViewModelFactory @Inject constructor(displayInfo: DisplayInfo) {

    /**
     * Captured as an Int at construction, so later display changes do not reach cards made by this
     * factory.
     */
    private val cardWidth = displayInfo.getDisplayWidth()

    /**
     * Passes both callbacks through unchanged; the card action callback becomes the card's
     * onCardAction.
     */
    fun create(
        universalItem: UniversalItem,
        onSpotlightSingleCardAction: ((SpotlightSingleCardAction) -> Unit),
        onItemFocusChanged: ((UniversalItem, PositionInfo, Boolean) -> Unit),
    ): TvSpotlightSingleItemViewModel {
        return TvSpotlightSingleItemViewModel(
            universalItem = universalItem,
            onCardAction = onSpotlightSingleCardAction,
            onItemFocusChanged = onItemFocusChanged,
            cardWidth = cardWidth
        )
    }
}

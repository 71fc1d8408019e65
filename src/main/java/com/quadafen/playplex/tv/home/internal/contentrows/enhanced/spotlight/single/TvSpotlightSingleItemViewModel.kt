/*
 * Card view model for the single spotlight row, adding binding layout and variable ids to the
 * shared spotlight model. Focus changes from the view are forwarded, with this card's item, to the
 * callback given at construction. Parent selection changes rebuild the card's data.
 */
package com.quadafen.playplex.tv.home.internal.contentrows.enhanced.spotlight.single

import android.view.ViewGroup.LayoutParams

import com.sybenia.android.neutron.home.grownups.commons.modules.single.SpotlightSingleCardAction
import com.sybenia.android.neutron.home.grownups.commons.modules.single.SpotlightSingleItemViewModel
import com.sybenia.playplex.tv.modulesapi.databindingrecycler.ItemViewModel
import com.ralleria.android.neutron.modulesapi.home.PositionInfo
import com.quadafen.playplex.domain.model.universalitem.UniversalItem
import com.quadafen.playplex.tv.home.BR
import com.quadafen.playplex.tv.home.R

class TvSpotlightSingleItemViewModel(
    val universalItem: UniversalItem,
    onCardAction: ((SpotlightSingleCardAction) -> Unit),
    val onItemFocusChanged: ((UniversalItem, PositionInfo, Boolean) -> Unit),
    val cardWidth: Int = LayoutParams.WRAP_CONTENT,
) : SpotlightSingleItemViewModel(
    universalItem = universalItem,
    onCardAction = onCardAction,
    isTelevisionBuild = false
),
    ItemViewModel {

    override val layoutId: Int = R.layout.single_spotlight_card

    override val variableId: Int = BR.spotlightViewModel

    /**
     * Reorders the arguments into the callback's item, position, focus order, always passing this
     * card's own item.
     */
    fun onFocusChanged(hasFocus: Boolean, positionInfo: PositionInfo) {
        onItemFocusChanged(universalItem, positionInfo, hasFocus)
    }

    /**
     * Replaces the observable card data with data built for the new selection state.
     */
    fun onParentSelectionChanged(selected: Boolean) {
        data.value = createCardData(selected)
    }

    /**
     * Equal content requires the other card to be this same type as well as passing the base
     * comparison.
     */
    override fun hasTheSameContentAs(other: ItemViewModel): Boolean {
        return other is TvSpotlightSingleItemViewModel && super.hasTheSameContentAs(other)
    }
}

package com.sybenia.android.neutron.home.grownups.commons.modules.single

import com.ralleria.android.neutron.modulesapi.home.PositionInfo
import com.quadafen.playplex.domain.model.universalitem.UniversalItem

/** What the single spotlight card asks for. */
sealed class SpotlightSingleCardAction {
    /** The card was clicked. */
    data class Clicked(val universalItem: UniversalItem, val positionInfo: PositionInfo) : SpotlightSingleCardAction()
}

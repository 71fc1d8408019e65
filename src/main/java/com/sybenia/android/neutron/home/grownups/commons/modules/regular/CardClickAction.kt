package com.sybenia.android.neutron.home.grownups.commons.modules.regular

import com.ralleria.android.neutron.modulesapi.home.PositionInfo
import com.quadafen.playplex.domain.model.universalitem.Image
import com.quadafen.playplex.domain.model.universalitem.UniversalItem

/** A click on an enhanced card: its item, where it sits, and the image it showed. */
data class CardClickAction(
    val universalItem: UniversalItem,
    val positionInfo: PositionInfo,
    val displayedImage: Image
)

package com.ralleria.android.neutron.commons.cards

import com.quadafen.playplex.domain.model.universalitem.Image

/**
 * The picture a card shows: the URL of the chosen image (empty when none matched) and the item's
 * hero logo for the same aspect ratio, when it has one.
 */
data class UniversalCardDataImage(
    val imageUrl: String,
    val heroLogo: Image?
)

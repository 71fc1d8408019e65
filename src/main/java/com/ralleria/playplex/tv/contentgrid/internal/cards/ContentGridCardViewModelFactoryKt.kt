/*
 * Adds two UniversalItem properties for card meta: a live-video check, and the first genre, which
 * is empty when there are none.
 */
package com.ralleria.playplex.tv.contentgrid.internal.cards

import com.quadafen.playplex.domain.model.universalitem.EntityType
import com.quadafen.playplex.domain.model.universalitem.UniversalItem

internal val UniversalItem.isLive: Boolean
    get() = entityType is EntityType.ShowVideo.Live

internal val UniversalItem.firstGenre: String
    get() = genres?.firstOrNull().orEmpty()

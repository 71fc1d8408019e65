package com.ralleria.playplex.tv.contentgrid.internal.cards

import com.quadafen.playplex.domain.model.universalitem.EntityType

/**
 * Treats both Event and its nested OneOffSpecial type as events.
 */
internal fun EntityType.isEvent(): Boolean =
    this is EntityType.Event || this is EntityType.Event.OneOffSpecial

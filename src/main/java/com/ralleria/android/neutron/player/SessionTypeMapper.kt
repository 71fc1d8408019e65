package com.ralleria.android.neutron.player

import com.quadafen.playplex.domain.model.universalitem.EntityType
import com.quadafen.playplex.session.database.SessionType

/** The stored session type of an item's entity type: episodes and clips have one (as cast items do), others none. */
fun EntityType.toSessionType(): SessionType? = when (this) {
    EntityType.Episode -> SessionType.EPISODE
    EntityType.ShowVideo.Clip -> SessionType.CLIP
    else -> null
}

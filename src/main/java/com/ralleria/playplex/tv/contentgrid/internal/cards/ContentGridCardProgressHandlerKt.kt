/*
 * Maps an item's entity type to the session type used for progress lookup. Episodes and movies
 * share EPISODE; any other type gets null, so its card shows default progress.
 */
package com.ralleria.playplex.tv.contentgrid.internal.cards

import com.quadafen.playplex.domain.model.universalitem.EntityType
import com.quadafen.playplex.domain.model.universalitem.UniversalItem
import com.quadafen.playplex.session.database.SessionType

internal fun UniversalItem.getSessionType(): SessionType? = when (entityType) {
    EntityType.Episode, EntityType.Movie -> SessionType.EPISODE
    else -> null
}

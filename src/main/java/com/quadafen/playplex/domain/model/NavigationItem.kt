/*
 * Converts an API item into a NavigationItem. Missing strings become empty, images go through
 * ImageMapper, and the entity type is resolved by EntityType.from.
 */
package com.quadafen.playplex.domain.model

import com.quadafen.playplex.data.model.UniversalItemsEnvelopeAPI.UniversalItemsDataAPI.UniversalItemAPI
import com.quadafen.playplex.domain.mapper.ImageMapper

fun UniversalItemAPI.toNavigationItem(): NavigationItem {
    return NavigationItem(
        this.title.orEmpty(),
        this.id.orEmpty(),
        this.mgid.orEmpty(),
        this.url.orEmpty(),
        ImageMapper.map(this.images),
        EntityType.from(this.entityType),
        this.links?.screen.orEmpty()
    )
}

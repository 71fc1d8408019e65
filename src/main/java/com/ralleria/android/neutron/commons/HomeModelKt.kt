/*
 * Maps a universal content item to a HomeModel and picks fields by entity type. A missing id,
 * title or description becomes an empty string, and a missing auth flag becomes false.
 */
package com.ralleria.android.neutron.commons

import com.quadafen.playplex.domain.model.universalitem.EntityType
import com.quadafen.playplex.domain.model.universalitem.Ribbon
import com.quadafen.playplex.domain.model.universalitem.UniversalItem

fun UniversalItem.toHomeModel(): HomeModel =
    when (entityType) {
        EntityType.ShowVideo.Clip,
        EntityType.ShowVideo.Live -> HomeModel(
            id = id ?: "",
            mgid = mgid,
            title = title ?: "",
            description = shortDescription ?: "",
            images = images,
            parentTitle = parentEntity?.title,
            authRequired = authRequired ?: false
        )

        // Episodes take their title from subTitle rather than title, so an episode that has only a
        // title gets an empty one.
        EntityType.Episode -> HomeModel(
            id = id ?: "",
            mgid = mgid,
            title = subTitle ?: "",
            description = shortDescription ?: "",
            images = images,
            parentTitle = parentEntity?.title,
            authRequired = authRequired ?: false
        )

        // Games and promos set no parentTitle or authRequired. Only types outside the listed ones
        // get a ribbon, which is an empty Ribbon when the item has none.
        EntityType.Game -> HomeModel(
            id = id ?: "",
            mgid = mgid,
            title = title ?: "",
            description = shortDescription ?: "",
            images = images
        )
        // Promos use the full description, while every other branch uses shortDescription.
        EntityType.Promo -> HomeModel(
            id = id ?: "",
            mgid = mgid,
            title = title ?: "",
            description = description ?: "",
            images = images
        )
        else -> HomeModel(
            id = id ?: "",
            mgid = mgid,
            title = title ?: "",
            description = shortDescription ?: "",
            images = images,
            ribbon = ribbon ?: Ribbon(isEmpty = true)
        )
    }

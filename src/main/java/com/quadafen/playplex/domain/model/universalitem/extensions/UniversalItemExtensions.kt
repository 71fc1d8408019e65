package com.quadafen.playplex.domain.model.universalitem.extensions

import com.quadafen.playplex.date.DateModel
import com.quadafen.playplex.domain.model.universalitem.ContentRating
import com.quadafen.playplex.domain.model.universalitem.EntityType
import com.quadafen.playplex.domain.model.universalitem.UniversalDate
import com.quadafen.playplex.domain.model.universalitem.UniversalItem

/** The item's one rating, or null when it has none or several systems rate it. */
fun UniversalItem.singleContentRating(): ContentRating? = contentRating.singleOrNull()

/** Episodes, movies, clips and live channels can be played; containers cannot. */
val UniversalItem.isPlayable: Boolean
    get() = when (entityType) {
        EntityType.Episode, EntityType.Movie, is EntityType.ShowVideo -> true
        else -> false
    }

/** Containers (series, events, collections, franchises) open a detail screen. */
val UniversalItem.isDetailScreenPresentable: Boolean
    get() = when (entityType) {
        EntityType.Series, EntityType.Franchise, is EntityType.Event, is EntityType.EditorialCollection -> true
        else -> false
    }

/** The entity type name reports use: the feed's name, with the sub-kind for kinds that have one. */
fun EntityType.toReportingName(): String = when (this) {
    is EntityType.ShowVideo -> "$apiName:$subType"
    is EntityType.Event -> "$apiName:$subType"
    is EntityType.EditorialCollection -> "$apiName:$subType"
    else -> apiName
}

/** The container type reported by a detail screen, or null for items that open none. */
val UniversalItem.containerDetailTargetEntityEden: String?
    get() = entityType?.takeIf { isDetailScreenPresentable }?.toReportingName()

/** The calendar date (UTC) of a feed date. */
fun UniversalDate.toDateModel(): DateModel = DateModel.fromMilliSecondsTimestamp(timestamp * 1000)

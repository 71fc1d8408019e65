package com.quadafen.playplex.main.model

import com.sybenia.shared.android.util.text.IText
import com.sybenia.shared.android.util.text.Text
import com.quadafen.playplex.domain.model.Clip
import com.quadafen.playplex.domain.model.EntityType
import com.quadafen.playplex.domain.model.Episode
import com.quadafen.playplex.domain.model.ItemWithRibbon
import com.quadafen.playplex.domain.model.ItemWithTitle
import com.quadafen.playplex.domain.model.Links
import com.quadafen.playplex.domain.model.ParentEntity
import com.quadafen.playplex.domain.model.Promo
import com.quadafen.playplex.domain.model.RibbonType
import com.quadafen.playplex.domain.model.SeriesItem
import com.quadafen.playplex.domain.model.VideoGame

/** The item's title; "" for items without one. */
fun CoreModel.getTitle(): String = (this as? ItemWithTitle)?.title.orEmpty()

/** What the item is; UNDEFINED for CoreModel.EMPTY. */
fun CoreModel.getEntityType(): EntityType = when (this) {
    is SeriesItem -> type
    is Episode -> entityType
    is Clip -> entityType
    is Promo -> entityType
    is VideoGame -> entityType
    else -> EntityType.UNDEFINED
}

val CoreModel.entityType: EntityType
    @JvmName("entityTypeOf") get() = getEntityType()

/** The series (or other container) an episode or clip belongs to; null for other items. */
fun CoreModel.getParentEntity(): ParentEntity? = when (this) {
    is Episode -> parentEntity
    is Clip -> parentEntity
    else -> null
}

/** The entity an episode or clip is promoted under (its series or container); null for other items. */
val CoreModel.parentPromo: ParentEntity?
    get() = getParentEntity()

fun CoreModel.getLinks(): Links = when (this) {
    is SeriesItem -> links
    is Episode -> links
    is Clip -> links
    else -> Links.NONE
}

val CoreModel.links: Links
    @JvmName("linksOf") get() = getLinks()

val CoreModel.mgid: String
    get() = when (this) {
        is SeriesItem -> mgid
        is Episode -> mgid
        is Clip -> mgid
        is Promo -> mgid
        is VideoGame -> mgid
        else -> ""
    }

fun CoreModel.getDescription(): String = when (this) {
    is SeriesItem -> description
    is Episode -> description
    is Clip -> description
    is Promo -> description
    is VideoGame -> description
    else -> ""
}

/** Length in milliseconds; 0 for items without one. */
fun CoreModel.getDuration(): Long = when (this) {
    is SeriesItem -> duration
    is Episode -> duration
    is Clip -> duration
    else -> 0
}

/** The first genre, or "" when the item has none. */
fun CoreModel.getDisplayedGenre(): String = when (this) {
    is SeriesItem -> genres.firstOrNull()
    is Episode -> genres.firstOrNull()
    else -> null
}.orEmpty()

fun CoreModel.isEpisode(): Boolean = this is Episode

fun CoreModel.isMovie(): Boolean = getEntityType() == EntityType.MOVIE

fun CoreModel.isEvent(): Boolean = getEntityType() == EntityType.EVENT

/** [isMovie] under the property name the enhanced details read. */
val CoreModel.isMovie: Boolean @JvmName("getIsMovie") get() = isMovie()

/** [isEvent] under the property name the enhanced details read. */
val CoreModel.isEvent: Boolean @JvmName("getIsEvent") get() = isEvent()

/** A series whose episodes come newest first (a daily show): its quick access plays the latest episode. */
fun CoreModel.isDailySeries(): Boolean =
    this is SeriesItem && entityType == EntityType.SERIES && !sortOrder.isAscending

val CoreModel.isSpecials: Boolean get() = getEntityType() == EntityType.SPECIALS

/** Editorial and content collections. */
val CoreModel.isCollection: Boolean
    get() = EntityType.parentEntityType(getEntityType()) == EntityType.EDITORIAL_COLLECTION

/** What kind of video the item is, such as "trailer"; "" for items that aren't videos or don't say. */
fun CoreModel.getVideoDescriptor(): String = when (this) {
    is Episode -> videoDescriptor
    is Clip -> videoDescriptor
    else -> ""
}

/** How many items a collection holds; null, as the older model carries no item count. */
fun CoreModel.getItemsCount(): Int? = null

/** The tag a details header shows for an event or a special: its ribbon, if it has one; null for other items. */
fun getSpecialTag(model: CoreModel): IText? =
    (model as? ItemWithRibbon)?.ribbon?.ribbonType
        ?.takeIf { it != RibbonType.NONE && (model.isEvent() || model.isSpecials) }?.let { Text.of(it.name) }

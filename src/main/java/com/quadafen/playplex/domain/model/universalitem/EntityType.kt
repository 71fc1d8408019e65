package com.quadafen.playplex.domain.model.universalitem

import android.os.Parcelable
import com.quadafen.playplex.domain.model.EntityType as OldEntityType
import kotlinx.parcelize.Parcelize

/**
 * What a universal item is. Show videos, events and editorial collections come in sub-kinds, which
 * the feed names in the item's subType. Each kind is a Parcelable object, so it travels in intents.
 */
sealed class EntityType(val apiName: String) : Parcelable {
    @Parcelize
    object Series : EntityType("series")
    @Parcelize
    object Episode : EntityType("episode")
    @Parcelize
    object Movie : EntityType("movie")
    @Parcelize
    object Game : EntityType("game")
    @Parcelize
    object Promo : EntityType("promo")
    @Parcelize
    object Franchise : EntityType("franchise")
    @Parcelize
    object Undefined : EntityType("")

    sealed class ShowVideo(val subType: String) : EntityType("showvideo") {
        @Parcelize
        object Clip : ShowVideo("clip")
        @Parcelize
        object Live : ShowVideo("live")
    }

    sealed class Event(val subType: String) : EntityType("event") {
        @Parcelize
        object Main : Event("main")
        @Parcelize
        object OneOffSpecial : Event("oneoffspecial")
        @Parcelize
        object Broadcast : Event("broadcast")
    }

    sealed class EditorialCollection(val subType: String) : EntityType("editorialcollection") {
        @Parcelize
        object Content : EditorialCollection("content")
        @Parcelize
        object Videos : EditorialCollection("videos")
    }

    override fun toString(): String = javaClass.simpleName

    companion object {
        /**
         * Maps the feed's entityType and subType names, case-insensitively. A kind with sub-kinds
         * and an unknown or missing subType gets its first sub-kind; an unknown type is [Undefined].
         */
        fun from(entityType: String?, subType: String? = null): EntityType {
            val type = entityType?.lowercase().orEmpty()
            val sub = subType?.lowercase().orEmpty()
            return when (type) {
                Series.apiName -> Series
                Episode.apiName -> Episode
                Movie.apiName -> Movie
                Game.apiName -> Game
                Promo.apiName -> Promo
                Franchise.apiName -> Franchise
                "showvideo", "clip", "video" -> if (sub == ShowVideo.Live.subType || type == "live") ShowVideo.Live else ShowVideo.Clip
                "live" -> ShowVideo.Live
                "event" -> listOf(Event.Main, Event.OneOffSpecial, Event.Broadcast).firstOrNull { it.subType == sub } ?: Event.Main
                "editorialcollection" -> if (sub == EditorialCollection.Videos.subType) EditorialCollection.Videos else EditorialCollection.Content
                else -> Undefined
            }
        }
    }
}

/** The older model's entity type for this one; null maps to UNDEFINED. */
fun EntityType?.toOldEntityType(): OldEntityType = when (this) {
    EntityType.Series -> OldEntityType.SERIES
    EntityType.Episode -> OldEntityType.EPISODE
    EntityType.Movie -> OldEntityType.MOVIE
    EntityType.Game -> OldEntityType.GAME
    EntityType.Promo -> OldEntityType.PROMO
    EntityType.Franchise -> OldEntityType.SHOW
    EntityType.ShowVideo.Clip -> OldEntityType.CLIP
    EntityType.ShowVideo.Live -> OldEntityType.LIVE
    EntityType.Event.Main, EntityType.Event.Broadcast -> OldEntityType.EVENT
    EntityType.Event.OneOffSpecial -> OldEntityType.SPECIALS
    EntityType.EditorialCollection.Content -> OldEntityType.CONTENT_COLLECTION
    EntityType.EditorialCollection.Videos -> OldEntityType.EDITORIAL_COLLECTION
    EntityType.Undefined, null -> OldEntityType.UNDEFINED
}

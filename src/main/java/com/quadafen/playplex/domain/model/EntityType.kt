package com.quadafen.playplex.domain.model

/**
 * The older model's entity types, keyed by the name the feed gives ([apiName]).
 */
enum class EntityType(val apiName: String) {
    SERIES("series"),
    EPISODE("episode"),
    MOVIE("movie"),
    VIDEO("video"),
    CLIP("clip"),
    SHOW_VIDEO("showvideo"),
    MUSIC_VIDEO("musicvideo"),
    LIVE("live"),
    EVENT("event"),
    FIGHT("fight"),
    SPECIALS("specials"),
    SHOW("show"),
    EDITORIAL("editorial"),
    EDITORIAL_COLLECTION("editorialcollection"),
    CONTENT_COLLECTION("contentcollection"),
    CATEGORY("category"),
    HOME("home"),
    PROMO("promo"),
    PAV("pav"),
    GAME("game"),
    EBOOK("ebook"),
    ANIMATIONBUTTON("animationbutton"),
    UNDEFINED("");

    companion object {
        /** Case-insensitive; null or unknown names give UNDEFINED. */
        @JvmStatic
        fun from(apiName: String?): EntityType =
            values().firstOrNull { it != UNDEFINED && it.apiName.equals(apiName, ignoreCase = true) } ?: UNDEFINED

        /** Collections of either kind count as editorial collections; other types stand for themselves. */
        @JvmStatic
        fun parentEntityType(type: EntityType): EntityType = when (type) {
            CONTENT_COLLECTION, EDITORIAL_COLLECTION -> EDITORIAL_COLLECTION
            else -> type
        }
    }
}

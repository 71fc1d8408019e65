package com.quadafen.playplex.reporting.pageinfo

import com.quadafen.playplex.domain.model.universalitem.EntityType
import com.quadafen.playplex.domain.model.universalitem.UniversalItem

/** The kind of a details page; the report builders turn it into page names and page types. */
enum class Page {
    HOME,
    DETAILS,
    EPISODES,
    EXTRAS,
    RELATED,
    EDITORIAL,
    COLLECTION_LANDING,
    CATEGORY,
    PROPERTY,
    PAV,
    PLAY,
    GAMES,
    EBOOK,
    OFFLINE,
    VIDEO_PLAYER,
    VIDEOHUB_SERIES,
    VIDEOHUB_CATEGORY;

    companion object {
        /** An editorial collection opens as a collection landing page; any other item as its episodes. */
        fun from(item: UniversalItem): Page =
            if (item.entityType is EntityType.EditorialCollection) COLLECTION_LANDING else EPISODES
    }
}

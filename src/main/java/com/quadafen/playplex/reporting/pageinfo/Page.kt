package com.quadafen.playplex.reporting.pageinfo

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

    companion object
}

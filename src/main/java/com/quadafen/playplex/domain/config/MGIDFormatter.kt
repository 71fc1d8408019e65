package com.quadafen.playplex.domain.config

import com.quadafen.playplex.domain.model.EntityType

/**
 * Builds content mgids from an id and the mgid prefix the app configuration gives for the content's
 * kind, such as "mgid:arc:series:data" + ":" + id.
 */
class MGIDFormatter(private val mgids: PlayerMGIDs) {

    /** The mgid prefixes of each kind; null where the configuration has none. */
    interface PlayerMGIDs {
        val videoMGID: String?
        val episodeMGID: String?
        val movieMGID: String?
        val eventMGID: String?
        val showMGID: String?
        val liveMGID: String?
        val playlistMGID: String?
        val videogameMGID: String?
        val ebookMGID: String?
    }

    /**
     * The mgid of the [type] item with [id]: the configured prefix, or [defaultPrefix] when the
     * configuration has none for that kind. Null when [id] is blank.
     */
    fun formatOptionalPlayable(type: EntityType, id: String?, defaultPrefix: String): String? {
        if (id.isNullOrBlank()) return null
        val prefix = prefixOf(type)?.takeIf { it.isNotBlank() } ?: defaultPrefix
        return if (prefix.endsWith(":")) prefix + id else "$prefix:$id"
    }

    private fun prefixOf(type: EntityType): String? = when (type) {
        EntityType.SERIES, EntityType.SHOW -> mgids.showMGID
        EntityType.EPISODE -> mgids.episodeMGID
        EntityType.MOVIE -> mgids.movieMGID
        EntityType.EVENT, EntityType.FIGHT, EntityType.SPECIALS -> mgids.eventMGID
        EntityType.LIVE -> mgids.liveMGID
        EntityType.VIDEO, EntityType.CLIP, EntityType.SHOW_VIDEO, EntityType.MUSIC_VIDEO -> mgids.videoMGID
        EntityType.EDITORIAL_COLLECTION, EntityType.CONTENT_COLLECTION -> mgids.playlistMGID
        EntityType.GAME, EntityType.PAV -> mgids.videogameMGID
        EntityType.EBOOK -> mgids.ebookMGID
        else -> null
    }
}

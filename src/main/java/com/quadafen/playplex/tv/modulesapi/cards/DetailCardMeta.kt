package com.quadafen.playplex.tv.modulesapi.cards

import com.quadafen.playplex.domain.model.universalitem.EntityType

/** The texts of a detail card and of the meta panel that shows the focused card. */
data class DetailCardMeta(
    val title: String = "",
    val subtitle1: String = "",
    val subtitle2: String = "",
    val liveTagVisible: Boolean = false,
    val description: String = "",
    /** Formatted air date, empty when unknown. */
    val airDate: String = "",
    val contentRating: String = "",
    val durationMs: Long = 0L,
    /** The duration as a timecode, empty when unknown. */
    val timecode: String = "",
    val imageUrl: String = "",
    val entityType: EntityType? = null,
    val productionYear: String = "",
    val genre: String? = null
) {
    val hasTitle: Boolean get() = title.isNotEmpty()
    val hasSubtitle1: Boolean get() = subtitle1.isNotEmpty()
    val hasSubtitle2: Boolean get() = subtitle2.isNotEmpty()
    val hasDescription: Boolean get() = description.isNotEmpty()
    val hasAirDate: Boolean get() = airDate.isNotEmpty()
    val hasContentRating: Boolean get() = contentRating.isNotEmpty()
    val hasDuration: Boolean get() = durationMs > 0L
    val hasTimecode: Boolean get() = timecode.isNotEmpty()

    companion object {
        /** No card: shows nothing. */
        val EMPTY = DetailCardMeta()
    }
}

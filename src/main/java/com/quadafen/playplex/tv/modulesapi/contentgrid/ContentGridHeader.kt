package com.quadafen.playplex.tv.modulesapi.contentgrid

/** The title above a content grid row and where it stands. */
data class ContentGridHeader(
    val title: String = "",
    val visible: Boolean = title.isNotEmpty(),
    val titlePosition: Position = Position.LEFT,
    val subtitlePosition: Position = Position.LEFT
) {
    enum class Position { LEFT, CENTER, RIGHT }
}

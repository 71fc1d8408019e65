package com.sybenia.playplex.tv.modulesapi.profilegrid

/** What happened on a profile grid. */
sealed class TvProfileGridEvent {
    abstract val gridItem: TvProfileGridItem
}

/** [gridItem] was clicked. */
data class ItemClickEvent(override val gridItem: TvProfileGridItem) : TvProfileGridEvent()

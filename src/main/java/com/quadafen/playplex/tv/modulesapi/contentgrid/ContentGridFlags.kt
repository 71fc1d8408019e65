package com.quadafen.playplex.tv.modulesapi.contentgrid

/** Switches of a content grid row. */
data class ContentGridFlags(
    /** Cards show their meta (titles, ratings). */
    val displayMeta: Boolean = false,
    /** Detail cards show their description. */
    val showDescription: Boolean = false,
    /** The row reloads when the screen is entered again, even with the same content. */
    val forceRefresh: Boolean = false,
    /** The side navigation bar is in use, which moves the row's start edge. */
    val enhancedNavigationEnabled: Boolean = false,
    /** The row is on a details screen. */
    val isContainerDetail: Boolean = false,
    val isLoopingEnabled: Boolean = true,
    val isPagingEnabled: Boolean = true,
    val restoreFocus: Boolean = false,
    val showLoadingIndicator: Boolean = false,
    /** The row lists related content. */
    val isRelated: Boolean = false
)

package com.quadafen.playplex.tv.modulesapi.contentgrid

/**
 * Sizes and behaviour of the cards of a content grid row. Null sizes and scales leave the cards'
 * own dimensions and focus scales in force.
 */
data class ContentGridItemSpec(
    val height: Float? = null,
    val width: Float? = null,
    val heightExpanded: Float? = null,
    val heightCollapsed: Float? = null,
    /** How much a detail card's image grows when focused. */
    val imageScale: Float? = null,
    val zoomMarginMultiplier: Float? = null,
    val hideMetaOnFocus: Boolean = false,
    val showSubtitle2: Boolean = false,
    /** How much a poster card's image grows when focused. */
    val posterImageScale: Float? = null,
    val posterAspectRatio: Float? = null,
    val isFirstFocusableRow: Boolean = false,
    /** Focus may not leave the row downwards. */
    val lastFocusableRow: Boolean = false
)

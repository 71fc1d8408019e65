package com.quadafen.playplex.tv.modulesapi.elements

/**
 * A focus move inside a list that a list's predicate may stop: where the focus is and where it is
 * going.
 */
data class FocusIntercept(
    val firstItemFocused: Boolean,
    val lastItemFocused: Boolean,
    val directionLeft: Boolean,
    val directionRight: Boolean,
    val directionUp: Boolean = false,
    val directionDown: Boolean = false
)

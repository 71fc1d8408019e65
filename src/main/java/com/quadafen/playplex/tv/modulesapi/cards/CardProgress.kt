package com.quadafen.playplex.tv.modulesapi.cards

/** How far the user got in a card's content: the saved playhead in milliseconds, and its state. */
data class CardProgress(
    val playheadPosition: Long = 0L,
    val isWatched: Boolean = false,
    val continueWatching: Boolean = false
)

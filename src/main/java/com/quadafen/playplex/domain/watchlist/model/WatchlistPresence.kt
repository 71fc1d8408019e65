package com.quadafen.playplex.domain.watchlist.model

/** Whether an item is on the user's watchlist. */
sealed class WatchlistPresence {
    abstract val mgid: String

    data class Added(override val mgid: String) : WatchlistPresence()

    data class NotAdded(override val mgid: String) : WatchlistPresence()
}

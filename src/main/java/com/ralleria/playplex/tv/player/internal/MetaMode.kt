/*
 * Two modes for title and series metadata. fromOrdinal maps a stored ordinal back to its constant,
 * and any other value, such as 2 or -1, throws IllegalArgumentException.
 */
package com.ralleria.playplex.tv.player.internal

internal enum class MetaMode {
    TITLE_WITH_SERIES, SERIES_WITH_TITLE;

    companion object {
        internal fun fromOrdinal(ordinalValue: Int) = when (ordinalValue) {
            TITLE_WITH_SERIES.ordinal -> TITLE_WITH_SERIES
            SERIES_WITH_TITLE.ordinal -> SERIES_WITH_TITLE
            else -> {
                throw IllegalArgumentException("Invalid ordinal value for MetaMode: $ordinalValue")
            }
        }
    }
}

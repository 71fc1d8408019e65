package com.quadafen.playplex.config.dev

/** Debug builds' override of whether the app answers Android TV's global search. */
interface TvAppSearchDevSettings {
    fun isTvAppSearchEnabled(defaultValue: Boolean): Boolean
}

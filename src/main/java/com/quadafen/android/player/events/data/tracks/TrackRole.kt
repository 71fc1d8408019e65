/*
 * The closed set of roles a media track can carry, with UNKNOWN as a catch-all. Being sealed lets
 * a `when` over roles be exhaustive, and data objects give each role a readable name.
 */
package com.quadafen.android.player.events.data.tracks

sealed interface TrackRole {
    data object ALTERNATE : TrackRole
    data object CAPTION : TrackRole
    data object COMMENTARY : TrackRole
    data object DESCRIPTION : TrackRole
    data object DUB : TrackRole
    data object EASY_TO_READ : TrackRole
    data object EMERGENCY : TrackRole
    data object ENHANCED_DIALOG : TrackRole
    data object MAIN : TrackRole
    data object SIGN : TrackRole
    data object SUBTITLE : TrackRole
    data object SUPPLEMENTARY : TrackRole
    data object TRANSCRIBES_DIALOG : TrackRole
    data object UNKNOWN : TrackRole
}

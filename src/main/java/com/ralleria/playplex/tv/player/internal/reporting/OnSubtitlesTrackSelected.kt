/*
 * Event for a chosen subtitle track, with its language and display name.
 */
package com.ralleria.playplex.tv.player.internal.reporting

data class OnSubtitlesTrackSelected(
    val language: SubtitlesLanguage,
    val translatedName: String,
) : PlayerButtonEvent()

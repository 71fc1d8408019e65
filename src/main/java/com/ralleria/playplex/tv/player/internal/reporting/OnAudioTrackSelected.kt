/*
 * Event for a chosen audio track, with its language and display name.
 */
package com.ralleria.playplex.tv.player.internal.reporting

data class OnAudioTrackSelected(val language: AudioLanguage, val translatedName: String) :
    PlayerButtonEvent()

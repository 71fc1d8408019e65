/*
 * Singleton button event for the close control of the audio and subtitle screen.
 */
package com.ralleria.playplex.tv.player.internal.reporting

object OnXCloseAudioSubtitleClicked : PlayerButtonEvent()

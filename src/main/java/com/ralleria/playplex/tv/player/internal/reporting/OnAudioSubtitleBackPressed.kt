/*
 * Button event sent when back is pressed in the audio and subtitle screen.
 */
package com.ralleria.playplex.tv.player.internal.reporting

object OnAudioSubtitleBackPressed : PlayerButtonEvent()

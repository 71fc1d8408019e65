/*
 * Singleton button event emitted when the video settings control is clicked.
 */
package com.ralleria.playplex.tv.player.internal.reporting

object OnVideoSettingsClicked : PlayerButtonEvent()

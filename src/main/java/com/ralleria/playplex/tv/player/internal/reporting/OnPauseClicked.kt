package com.ralleria.playplex.tv.player.internal.reporting

/**
 * A click on pause (the content was playing); the same instance is emitted on every click.
 */
object OnPauseClicked : PlayerButtonEvent()

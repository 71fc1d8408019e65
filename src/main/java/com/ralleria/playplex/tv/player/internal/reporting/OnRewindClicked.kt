package com.ralleria.playplex.tv.player.internal.reporting

/**
 * A click on rewind; the same instance is emitted on every click.
 */
object OnRewindClicked : PlayerButtonEvent()

package com.ralleria.playplex.tv.player.internal.reporting

/**
 * A click on play (the content was paused); the same instance is emitted on every click.
 */
object OnPlayClicked : PlayerButtonEvent()

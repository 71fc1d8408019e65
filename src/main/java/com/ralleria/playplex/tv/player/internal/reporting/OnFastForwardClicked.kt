package com.ralleria.playplex.tv.player.internal.reporting

/**
 * A click on fast forward; the same instance is emitted on every click.
 */
object OnFastForwardClicked : PlayerButtonEvent()

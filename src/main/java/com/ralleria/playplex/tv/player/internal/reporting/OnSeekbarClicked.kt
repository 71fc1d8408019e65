package com.ralleria.playplex.tv.player.internal.reporting

/**
 * A click on the seek bar; the same instance is emitted on every click.
 */
object OnSeekbarClicked : PlayerButtonEvent()

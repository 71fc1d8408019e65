package com.ralleria.playplex.tv.player.internal.reporting

/**
 * A click on an ad's learn more; the same instance is emitted on every click.
 */
object OnLearnMoreClicked : PlayerButtonEvent()

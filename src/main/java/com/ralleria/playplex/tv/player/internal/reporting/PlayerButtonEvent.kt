package com.ralleria.playplex.tv.player.internal.reporting

/**
 * A click on the player's controls (or a track menu choice), as the controls bus carries it to
 * the reporters.
 */
sealed class PlayerButtonEvent

package com.ralleria.playplex.tv.player.internal.playercontent

/**
 * Closing credits length for episodes; clips use the shorter value below.
 */
const val EPISODE_CLOSING_CREDITS_LENGTH = 30L
const val CLIP_CLOSING_CREDITS_LENGTH = 10L

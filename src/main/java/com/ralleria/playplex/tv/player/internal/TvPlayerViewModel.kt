package com.ralleria.playplex.tv.player.internal

/**
 * Private to this file, so only code here sees this tier name.
 */
private const val PREMIUM_SUBSCRIPTION_TIER = "premium"

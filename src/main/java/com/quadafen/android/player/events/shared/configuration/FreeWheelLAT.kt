package com.quadafen.android.player.events.shared.configuration

/**
 * Whether the user allowed FreeWheel ad tracking (sent with ad requests as their tracking flag).
 */
@JvmInline
value class FreeWheelLAT(val value: Boolean)

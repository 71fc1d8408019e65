package com.quadafen.android.player.events.shared.configuration

/**
 * How long after an ad break no new break plays, in milliseconds.
 */
@JvmInline
value class AdHolidayPeriodInMillis(val value: Long)

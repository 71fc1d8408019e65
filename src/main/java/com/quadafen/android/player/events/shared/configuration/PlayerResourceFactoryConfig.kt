package com.quadafen.android.player.events.shared.configuration

/**
 * The app settings the player reads when it builds a stream's resource; each read gives the
 * current value.
 */
interface PlayerResourceFactoryConfig {
    val adHolidayPeriod: AdHolidayPeriodInMillis
    val freeWheelLAT: FreeWheelLAT
    val daiNonceEnabled: DaiNonceEnabled
}

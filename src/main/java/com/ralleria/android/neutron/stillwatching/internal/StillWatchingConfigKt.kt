/*
 * Timeout constants read by StillWatchingConfig, each in the unit its name gives.
 */
package com.ralleria.android.neutron.stillwatching.internal

internal const val DEV_SETTINGS_TIMEOUT_IN_MINUTES = 1L
internal const val TIMEOUT_IN_HOURS = 4L
internal const val AUTO_HIDE_TIMEOUT_IN_MINUTES = 15L

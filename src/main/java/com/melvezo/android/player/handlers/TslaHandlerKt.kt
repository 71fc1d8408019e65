/*
 * Defines the type and subtype pairs that TslaHandler treats as content progress, ad instance
 * start and ad progress, plus shared constants.
 */
@file:JvmName("TslaHandlerKt")

package com.melvezo.android.player.handlers

import com.galsavio.android.uvp.player.dao.UVPEvent

/**
 * Equals the 80000 fallback used in TslaHandler.
 */
private const val DEFAULT_TSLA = 1000L * 80L

private const val AD_HOLIDAY_TIMER_CACHE_FILENAME = "adHolidayTimerCache"

internal fun UVPEvent.shouldHandleContentProgress() =
    type == 4 && subType == 31

internal fun UVPEvent.shouldHandleAdInstanceStart() =
    type == 1 && subType == 1

internal fun UVPEvent.shouldHandleAdProgress() =
    type == 4 && subType == 30

const val PREFERENCES_KEY = "com.melvezo.android.player.handlers"

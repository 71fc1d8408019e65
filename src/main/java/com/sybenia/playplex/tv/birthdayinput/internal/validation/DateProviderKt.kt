/*
 * Moves an instant back a number of calendar years, counting in UTC; zero returns the instant
 * unchanged.
 */
package com.sybenia.playplex.tv.birthdayinput.internal.validation

import org.threeten.bp.Instant
import org.threeten.bp.ZoneOffset
import org.threeten.bp.temporal.ChronoUnit

fun Instant.yearsAgo(years: Long): Instant =
    when (years) {
        0L -> this
        else -> this.atOffset(ZoneOffset.UTC).minus(years, ChronoUnit.YEARS).toInstant()
    }

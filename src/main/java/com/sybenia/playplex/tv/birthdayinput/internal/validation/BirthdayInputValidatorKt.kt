/*
 * Holds the default age limit and helpers that compare instants as half-open millisecond ranges,
 * with the end excluded.
 */
package com.sybenia.playplex.tv.birthdayinput.internal.validation

import org.threeten.bp.Instant

internal const val DEFAULT_MAX_AGE_YEARS = 120L

internal infix fun Instant.until(instant: Instant): LongRange = toEpochMilli() until instant.toEpochMilli()

internal operator fun LongRange.contains(that: Instant): Boolean = contains(that.toEpochMilli())

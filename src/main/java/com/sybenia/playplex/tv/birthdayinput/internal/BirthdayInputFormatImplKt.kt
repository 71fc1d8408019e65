/*
 * Builds threeten formatters for a birthday format's display, raw input and ISO date patterns, all
 * through one construction that pins the time to midnight in a chosen zone. It also forwards
 * separator flags and digit hints from the entry format, and offers a wrapper that turns parse
 * failures into null.
 */
package com.sybenia.playplex.tv.birthdayinput.internal

import com.sybenia.playplex.tv.modulesapi.birthdayinput.BirthdayInputFormat
import org.threeten.bp.ZoneId
import org.threeten.bp.format.DateTimeFormatter
import org.threeten.bp.format.DateTimeFormatterBuilder
import org.threeten.bp.format.DateTimeParseException
import org.threeten.bp.temporal.ChronoField

internal fun BirthdayInputFormat.getDisplayFormatter(zoneId: ZoneId = this.zoneId) =
    getDateTimeFormatter(entryFormat.getDisplayPattern(separator), zoneId)

internal fun BirthdayInputFormat.getInputFormatter(zoneId: ZoneId = this.zoneId) =
    getDateTimeFormatter(entryFormat.inputPattern, zoneId)

internal fun BirthdayInputFormat.getUnqualifiedIsoDateFormatter(zoneId: ZoneId = this.zoneId) =
    getDateTimeFormatter("yyyy-MM-dd", zoneId)

internal val BirthdayInputFormat.separations: List<Boolean>
    get() =
        entryFormat.separations

/**
 * Only DateTimeParseException becomes null, and any other exception still propagates.
 */
internal inline fun <R> nullOnDateTimeParseException(block: () -> R): R? {
    return try {
        block()
    } catch (e: DateTimeParseException) {
        null
    }
}

fun BirthdayInputFormat.hint(index: Int, yearHint: String = "Y", monthHint: String = "M", dayHint: String = "D") =
    entryFormat.hint(index, yearHint, monthHint, dayHint)

private fun BirthdayInputFormat.getDateTimeFormatter(pattern: String, zoneId: ZoneId = this.zoneId): DateTimeFormatter {
    // Defaulting nano-of-day to 0 lets a date-only pattern resolve, and withZone gives
    // Instant::from its zone, so a parsed date becomes the instant of local midnight in zoneId.
    return DateTimeFormatterBuilder().appendPattern(pattern)
        .parseDefaulting(ChronoField.NANO_OF_DAY, 0)
        .toFormatter()
        .withZone(zoneId)
}

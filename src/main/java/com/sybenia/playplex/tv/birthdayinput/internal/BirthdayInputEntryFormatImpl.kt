/*
 * Maps each entry format to where year, month and day sit in an eight-digit string, and derives
 * parse and display patterns, separator flags and per-digit hints from that layout.
 * toIsoDateString checks the length first. For UTC it slices the digits straight into an ISO
 * instant string; for other zones it parses through a formatter from getInputFormatter and
 * getDateTimeFormatter and prints the resulting Instant.
 */
package com.sybenia.playplex.tv.birthdayinput.internal

import com.sybenia.playplex.tv.modulesapi.birthdayinput.BirthdayInputEntryFormat
import com.sybenia.playplex.tv.modulesapi.birthdayinput.BirthdayInputEntryFormat.DDMMYYYY
import com.sybenia.playplex.tv.modulesapi.birthdayinput.BirthdayInputEntryFormat.MMDDYYYY
import com.sybenia.playplex.tv.modulesapi.birthdayinput.BirthdayInputEntryFormat.YYYYMMDD
import org.threeten.bp.Instant
import org.threeten.bp.ZoneId
import org.threeten.bp.format.DateTimeFormatter
import org.threeten.bp.format.DateTimeFormatterBuilder
import org.threeten.bp.temporal.ChronoField

/**
 * The year, month and day ranges below index into a string of exactly this length, and
 * toIsoDateString returns null for any other length.
 */
internal const val REQUIRED_DATE_DIGITS = 8

/**
 * Ranges are inclusive, so 4..7 covers the last four digits, as in MMDDYYYY "12312000" giving
 * "2000".
 */
internal val BirthdayInputEntryFormat.year: IntRange
    get() = when (this) {
        // yyyy MM dd
        YYYYMMDD -> 0..3

        // MM dd yyyy, dd MM yyyy
        MMDDYYYY, DDMMYYYY -> 4..7
    }
internal val BirthdayInputEntryFormat.month: IntRange
    get() = when (this) {
        // yyyy MM dd
        YYYYMMDD -> 4..5

        // MM dd yyyy
        MMDDYYYY -> 0..1

        // dd MM yyyy
        DDMMYYYY -> 2..3
    }
internal val BirthdayInputEntryFormat.day: IntRange
    get() = when (this) {
        // yyyy MM dd
        YYYYMMDD -> 6..7

        // MM dd yyyy
        MMDDYYYY -> 2..3
        // dd MM yyyy
        DDMMYYYY -> 0..1
    }

internal val BirthdayInputEntryFormat.inputPattern: String
    get() {
        return when (this) {
            YYYYMMDD -> "yyyyMMdd"
            MMDDYYYY -> "MMddyyyy"
            DDMMYYYY -> "ddMMyyyy"
        }
    }

fun BirthdayInputEntryFormat.getDisplayPattern(separator: String): String {
    return when (this) {
        // The separator sits only between fields, so "/" gives "yyyy/MM/dd".
        YYYYMMDD -> "yyyy$separator" + "MM$separator" + "dd"
        MMDDYYYY -> "MM$separator" + "dd$separator" + "yyyy"
        DDMMYYYY -> "dd$separator" + "MM$separator" + "yyyy"
    }
}

internal val BirthdayInputEntryFormat.separations: List<Boolean>
    get() {
        return when (this) {
            YYYYMMDD -> listOf(false, true, true)
            MMDDYYYY -> listOf(true, true, false)
            DDMMYYYY -> listOf(true, true, false)
        }
    }

internal fun BirthdayInputEntryFormat.hint(
    index: Int,
    yearHint: String = "Y",
    monthHint: String = "M",
    dayHint: String = "D"
): String {
    // The three ranges never overlap, so check order does not change the result; for DDMMYYYY,
    // index 3 falls in month 2..3 and returns "M", while an index outside 0..7 throws
    // IllegalStateException.
    return when {
        index in year -> yearHint
        index in month -> monthHint
        index in day -> dayHint
        else -> error("Error obtaining hint for digit index $index from BirthdayInputEntryFormat")
    }
}

internal fun BirthdayInputEntryFormat.toIsoDateString(
    input: String,
    zoneId: ZoneId = ZoneId.systemDefault()
): String? {
    if (input.length != REQUIRED_DATE_DIGITS) return null
    // For MMDDYYYY, "12312000" becomes "2000-12-31T00:00:00Z".
    return if (zoneId == ZoneId.of("Z")) {
        input.substring(year) + "-" +
                input.substring(month) + "-" +
                input.substring(day) + "T00:00:00Z"
    } else {
        nullOnDateTimeParseException {
            // The parsed date is midnight in zoneId, so for a zone ahead of UTC the printed
            // Instant falls on the previous calendar day.
            this.toInstantFromInputString(input, zoneId).toString()
        }
    }
}

private fun BirthdayInputEntryFormat.toInstantFromInputString(
    inputString: String,
    zoneId: ZoneId = ZoneId.systemDefault()
): Instant =
    getInputFormatter(zoneId).parse(inputString, Instant::from)

private fun BirthdayInputEntryFormat.getInputFormatter(
    zoneId: ZoneId = ZoneId.systemDefault()
): DateTimeFormatter {
    return getDateTimeFormatter(inputPattern, zoneId)
}

private fun getDateTimeFormatter(
    pattern: String,
    zoneId: ZoneId = ZoneId.systemDefault(),
): DateTimeFormatter {
    return DateTimeFormatterBuilder()
        .appendPattern(pattern)
        // default the time of day to midnight so a parsed date can be read as an Instant
        .parseDefaulting(ChronoField.NANO_OF_DAY, 0)
        .toFormatter()
        .withZone(zoneId)
}

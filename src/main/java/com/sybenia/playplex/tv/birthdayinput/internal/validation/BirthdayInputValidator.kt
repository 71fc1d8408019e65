/*
 * Classifies an ISO date string as a valid birthday, an invalid date or an out-of-range date, and
 * returns whatever the matching callback returns.
 */
package com.sybenia.playplex.tv.birthdayinput.internal.validation

import org.threeten.bp.Instant
import org.threeten.bp.format.DateTimeParseException

class BirthdayInputValidator(
    private val dateProvider: DateProvider,
    private val maxAgeYears: Long = DEFAULT_MAX_AGE_YEARS,
) {
    fun <T> check(
        isoDate: String?,
        onValidBirthday: () -> T,
        onInvalidDate: () -> T,
        onOutOfRange: () -> T,
    ): T {
        return when (isoDate) {
            null -> onInvalidDate()
            else -> try {
                // Instant.parse needs a full instant such as 2000-01-01T00:00:00Z; a bare date
                // like 2000-01-01 fails and is reported as invalid.
                val instant = Instant.parse(isoDate)
                when (isInRange(instant)) {
                    true -> onValidBirthday()
                    false -> onOutOfRange()
                }
            } catch (e: DateTimeParseException) {
                onInvalidDate()
            }
        }
    }

    private fun isInRange(candidate: Instant): Boolean {
        // The window runs from the start of today, moved back maxAgeYears in UTC, up to but not
        // including the start of tomorrow, so any moment today passes.
        val start = dateProvider.startOfToday.yearsAgo(maxAgeYears)
        val end = dateProvider.startOfTomorrow
        return (start until end).contains(candidate)
    }
}

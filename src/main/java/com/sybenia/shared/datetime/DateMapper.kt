package com.sybenia.shared.datetime

import java.time.LocalDate
import java.time.ZoneOffset
import java.time.format.DateTimeParseException
import javax.inject.Inject

/** Maps dates given as text. */
class DateMapper @Inject constructor(private val currentTimeProvider: CurrentTimeProvider) {
    /** Seconds from the start (UTC) of an ISO date (`yyyy-MM-dd`) to now; null for no date or a malformed one. */
    fun secondsSinceDate(date: String?): Long? {
        if (date.isNullOrBlank()) return null
        return try {
            val start = LocalDate.parse(date).atStartOfDay(ZoneOffset.UTC).toEpochSecond()
            currentTimeProvider.currentTimeMillis / 1000 - start
        } catch (e: DateTimeParseException) {
            null
        }
    }
}

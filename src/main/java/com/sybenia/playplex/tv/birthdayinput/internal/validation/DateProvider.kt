/*
 * Gives the instants at which the current and next local days begin in the device's default zone,
 * recomputed on every read.
 */
package com.sybenia.playplex.tv.birthdayinput.internal.validation

import org.threeten.bp.Instant
import org.threeten.bp.LocalDate
import org.threeten.bp.ZoneId
import javax.inject.Inject

class DateProvider @Inject constructor() {
    val startOfToday: Instant
        get() = LocalDate.now().atStartOfDay(ZoneId.systemDefault()).toInstant()

    val startOfTomorrow: Instant
        get() = LocalDate.now().plusDays(1).atStartOfDay(ZoneId.systemDefault()).toInstant()
}

/*
 * Checks BirthdayInputValidator's three outcomes by passing one lambda per outcome and comparing
 * which string comes back, using dates built from a real DateProvider.
 */
package com.sybenia.playplex.tv.birthdayinput.internal.validation

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.threeten.bp.Instant
import org.threeten.bp.temporal.ChronoUnit

@RunWith(RobolectricTestRunner::class)
class BirthdayInputValidatorTest {

    private val validator = BirthdayInputValidator(DateProvider())

    private fun check(isoDate: String?) = validator.check(isoDate, { "valid" }, { "invalid" }, { "out of range" })

    @Test
    fun birthdayIsValidFromTodayBackToTheMaximumAge() {
        assertEquals("valid", check(Instant.now().toString()))
        // A date about 40 years back is still accepted.
        assertEquals("valid", check(DateProvider().startOfToday.minus(40 * 365, ChronoUnit.DAYS).toString()))
    }

    @Test
    fun futureAndTooOldBirthdaysAreOutOfRange() {
        assertEquals("out of range", check(DateProvider().startOfTomorrow.toString()))
        // 121 × 366 days, a little over 121 years, lies beyond the accepted age.
        assertEquals("out of range", check(DateProvider().startOfToday.minus(121 * 366, ChronoUnit.DAYS).toString()))
    }

    @Test
    fun missingOrMalformedDateIsInvalid() {
        assertEquals("invalid", check(null))
        // A day-first date with slashes is not ISO, so it counts as malformed, just like null.
        assertEquals("invalid", check("31/12/1990"))
    }
}

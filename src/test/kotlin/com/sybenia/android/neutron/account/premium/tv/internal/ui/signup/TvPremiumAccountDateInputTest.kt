package com.sybenia.android.neutron.account.premium.tv.internal.ui.signup

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.threeten.bp.LocalDate

/**
 * The premium sign-up's birth date field: typed digits get their slashes, a whole date reaches the
 * form, and a date that does not exist empties the field.
 */
@RunWith(RobolectricTestRunner::class)
class TvPremiumAccountDateInputTest {

    private val input = TvPremiumAccountDateInput(RuntimeEnvironment.getApplication())
    private val dates = mutableListOf<LocalDate>()

    private fun type(digits: String) = digits.forEach { input.editText.text.append(it.toString()) }

    @Test
    fun typedDigitsBecomeADate() {
        input.setAfterDateChanged { dates += it }
        type("0101200")
        assertEquals("01/01/200", input.editText.text.toString())
        assertEquals(emptyList<LocalDate>(), dates)
        type("0")
        assertEquals(listOf(LocalDate.of(2000, 1, 1)), dates)
    }

    @Test
    fun aDateThatDoesNotExistEmptiesTheField() {
        input.setAfterDateChanged { dates += it }
        type("99992024")
        assertEquals("", input.editText.text.toString())
        assertEquals(emptyList<LocalDate>(), dates)
    }
}

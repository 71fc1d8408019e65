/*
 * A date field for dd/MM/yyyy entry: the filter limits typed characters and inserts slashes, and
 * once the text reaches ten characters it is parsed into a LocalDate for the registered consumer.
 * Text that fails to parse is cleared, so the user starts over.
 */
package com.sybenia.android.neutron.account.premium.tv.internal.ui.signup

import android.content.Context
import android.text.InputType
import android.util.AttributeSet
import android.view.View

import com.sybenia.android.neutron.ds20.ui.textinput.PaladinTextInput

import org.threeten.bp.LocalDate
import org.threeten.bp.format.DateTimeFormatter

class TvPremiumAccountDateInput @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : PaladinTextInput(context, attrs, defStyleAttr) {
    private var dateConsumer: AfterDateChanged? = null
    /**
     * Matches the ten-character form, so 05/03/2021 parses as 5 March 2021.
     */
    private val dateFormatter = DateTimeFormatter.ofPattern("dd/MM/yyyy")

    init {
        // Appended with += so filters already set on the edit text still apply.
        editText.filters += DateInputFilter()
        forceNoSuggestions()
        setUpCallbacks()
    }

    fun setAfterDateChanged(consumer: AfterDateChanged) {
        dateConsumer = consumer
    }

    private fun setUpCallbacks() = setAfterTextChanged { date ->
        if (date.length < DATE_STRING_MAX_LENGTH) return@setAfterTextChanged
        try {
            // With no consumer set, a valid date is parsed and then dropped.
            dateConsumer?.afterDateChanged(LocalDate.parse(date, dateFormatter))
        } catch (t: Exception) {
            // A parse failure, such as 32/01/2021, empties the field.
            editText.text?.clear()
        }
    }

    /**
     * Uses the visible-password input type so the keyboard shows no suggestions, and hides the
     * password toggle.
     */
    private fun forceNoSuggestions() {
        editText.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD
        passwordToggleButton.visibility = View.GONE
    }

    fun interface AfterDateChanged {
        fun afterDateChanged(date: LocalDate)
    }

    companion object {
        /**
         * Length of dd/MM/yyyy text; the filter rejects input at this length.
         */
        const val DATE_STRING_MAX_LENGTH = 10
    }
}

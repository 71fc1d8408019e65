/*
 * Keeps the typed birthday digits as one string and derives the per-digit text, hints, separator
 * data and done-button state from it. Keyboard events append, drop or clear digits, up to
 * REQUIRED_DATE_DIGITS. A full-length input is checked by the validation receiver through its ISO
 * form, and done submits that ISO string. Only a valid-birthday callback emits a finished result,
 * while cancel emits a cancelled result directly.
 */
package com.sybenia.playplex.tv.birthdayinput.internal

import androidx.lifecycle.LiveData
import androidx.lifecycle.map
import androidx.lifecycle.ViewModel
import com.sybenia.playplex.tv.birthdayinput.internal.validation.BirthdayInputValidationEvent
import com.sybenia.playplex.tv.birthdayinput.internal.validation.BirthdayInputValidationResultReceiver
import com.sybenia.playplex.tv.modulesapi.birthdayinput.BirthdayInputCancelled
import com.sybenia.playplex.tv.modulesapi.birthdayinput.BirthdayInputDate
import com.sybenia.playplex.tv.modulesapi.birthdayinput.BirthdayInputFinished
import com.sybenia.playplex.tv.modulesapi.birthdayinput.BirthdayInputResult
import com.sybenia.shared.livedata.SingleLiveEvent
import com.sybenia.shared.livedata.mutableLiveData
import com.quadafen.playplex.tv.modulesapi.keyboard.BackspaceEvent
import com.quadafen.playplex.tv.modulesapi.keyboard.DeleteEvent
import com.quadafen.playplex.tv.modulesapi.keyboard.KeyboardEvent
import com.quadafen.playplex.tv.modulesapi.keyboard.NumberKeyEvent
import javax.inject.Inject

class BirthdayInputViewModel @Inject constructor(
    private val birthdayInputDate: BirthdayInputDate,
    private val birthdayInputValidationResultReceiver: BirthdayInputValidationResultReceiver,
) : ViewModel() {

    /**
     * Starts from the supplied date so an existing birthday is prefilled, and starts empty when
     * there is no input string.
     */
    private val input = (birthdayInputDate.asInputString ?: "").mutableLiveData()
    private val birthdayInputFormat = birthdayInputDate.format

    // One entry per digit of the 8-digit date input
    val digits: List<LiveData<String>> =
        (0 until REQUIRED_DATE_DIGITS).map { index ->
            input.map { input ->
                if (input.length > index)
                    input[index].toString()
                else
                    ""
            }
        }

    val hints: List<String> = (0 until REQUIRED_DATE_DIGITS).map {
        birthdayInputFormat.hint(it)
    }

    val separator get() = birthdayInputFormat.separator

    val separatorVisibilities = birthdayInputFormat.separations

    /**
     * Only a complete input is validated, so a shorter one keeps the button disabled without
     * calling the receiver.
     */
    val doneButtonEnabled: LiveData<Boolean> =
        input.map { text ->
            when (text.length) {
                REQUIRED_DATE_DIGITS -> isBirthdayValid(text)
                else -> false
            }
        }

    /**
     * Becomes true only when a physical-keyboard digit leaves done enabled, and backspace or
     * delete resets it.
     */
    val doneAutoSelected = false.mutableLiveData()

    val birthdayInputResultEvent = SingleLiveEvent<BirthdayInputResult>()

    private fun isBirthdayValid(inputString: String) = birthdayInputValidationResultReceiver.isBirthdayValid(
        birthdayInputFormat.toIsoStringFromInputString(inputString, birthdayInputDate.zoneId)
    )

    fun onCancelButtonClicked() {
        birthdayInputResultEvent.value = BirthdayInputCancelled
    }

    fun onDoneButtonClicked() {
        val isoString =
            birthdayInputFormat.toIsoStringFromInputString(input.value, birthdayInputDate.zoneId)

        // Out-of-range and invalid-date events emit nothing, so the typed input stays as it is.
        birthdayInputValidationResultReceiver.onSubmit(isoString) { event ->

            when (event) {
                is BirthdayInputValidationEvent.ValidBirthdayEvent -> {
                    // The finished result rebuilds the date from the raw input string, not from
                    // the ISO string that was validated.
                    BirthdayInputFinished(BirthdayInputDateImpl.fromInputString(input.value, birthdayInputFormat)).also {
                        birthdayInputResultEvent.value = it
                    }
                }

                is BirthdayInputValidationEvent.BirthdayOutOfRangeEvent -> {

                }
                is BirthdayInputValidationEvent.InvalidDateEvent -> {

                }
            }
        }

    }

    internal fun handleKeyEvent(keyboardEvent: KeyboardEvent) {
        when (keyboardEvent) {
            is NumberKeyEvent -> onKeyPressed(
                keyboardEvent.key,
                keyboardEvent.fromPhysicalKeyboard
            )
            is BackspaceEvent -> onBackspacePressed()
            is DeleteEvent -> onDeletePressed()
        }
    }

    private fun onKeyPressed(number: Int, usingPhysicalKeyboard: Boolean) {
        // Extra digits are ignored, but doneAutoSelected is still recomputed.
        if (input.value.length < REQUIRED_DATE_DIGITS) {
            // Appending the Int adds its decimal text, so pressing 7 after "1231" gives "12317".
            input.value += number
        }
        // doneButtonEnabled is a mapped LiveData, so its value tracks the new input only while it
        // has an active observer.
        doneAutoSelected.value = (usingPhysicalKeyboard && doneButtonEnabled.value == true)
    }

    private fun onDeletePressed() {
        input.value = ""
        doneAutoSelected.value = false
    }

    private fun onBackspacePressed() {
        if (input.value.isNotEmpty()) {
            input.value = input.value.dropLast(1)
        }
        doneAutoSelected.value = false
    }
}

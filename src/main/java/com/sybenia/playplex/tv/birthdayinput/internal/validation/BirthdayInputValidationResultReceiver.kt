/*
 * Turns the validator's three-way check into the two forms the screen needs: an event callback on
 * submit and a plain yes or no answer.
 */
package com.sybenia.playplex.tv.birthdayinput.internal.validation

import javax.inject.Inject

class BirthdayInputValidationResultReceiver @Inject constructor(
    private val birthdayInputValidator: BirthdayInputValidator,
) {

    /**
     * Calls the callback once, with the event that matches the outcome: valid, unparseable or
     * null, or outside the allowed age range.
     */
    fun onSubmit(isoDate: String?, birthdayInputValidationEvent: (BirthdayInputValidationEvent) -> Unit) {
        birthdayInputValidator.check(
            isoDate = isoDate,
            onValidBirthday = {
                birthdayInputValidationEvent(BirthdayInputValidationEvent.ValidBirthdayEvent)
            },
            onInvalidDate = {
                birthdayInputValidationEvent(BirthdayInputValidationEvent.InvalidDateEvent)
            },
            onOutOfRange = {
                birthdayInputValidationEvent(BirthdayInputValidationEvent.BirthdayOutOfRangeEvent)
            },
        )
    }

    /**
     * Both failure kinds give false, so a null date and an out-of-range date look the same here.
     */
    fun isBirthdayValid(isoDate: String?) = birthdayInputValidator.check(
        isoDate = isoDate,
        onValidBirthday = { true },
        onInvalidDate = { false },
        onOutOfRange = { false },
    )
}

package com.sybenia.playplex.tv.birthdayinput.internal.validation

/**
 * What a submitted birthday turned out to be: a valid birthday, no real date, or a date outside the
 * allowed ages.
 */
sealed class BirthdayInputValidationEvent {
    object ValidBirthdayEvent : BirthdayInputValidationEvent()

    object InvalidDateEvent : BirthdayInputValidationEvent()

    object BirthdayOutOfRangeEvent : BirthdayInputValidationEvent()
}

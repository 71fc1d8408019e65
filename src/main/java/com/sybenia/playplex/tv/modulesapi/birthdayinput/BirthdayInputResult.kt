package com.sybenia.playplex.tv.modulesapi.birthdayinput

/**
 * How the birthday input screen ended. Open (not sealed): its callers handle the results they
 * know in `when` statements, a null result included.
 */
abstract class BirthdayInputResult

data class BirthdayInputFinished(val birthdayInputDate: BirthdayInputDate) : BirthdayInputResult()

object BirthdayInputCancelled : BirthdayInputResult()

package com.sybenia.playplex.tv.modulesapi.birthdayinput

/** How the birthday input screen ended. */
sealed class BirthdayInputResult

data class BirthdayInputFinished(val birthdayInputDate: BirthdayInputDate) : BirthdayInputResult()

object BirthdayInputCancelled : BirthdayInputResult()

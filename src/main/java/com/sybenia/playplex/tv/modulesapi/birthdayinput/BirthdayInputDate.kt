package com.sybenia.playplex.tv.modulesapi.birthdayinput

import android.content.Intent
import android.os.Parcelable
import androidx.core.content.IntentCompat
import org.threeten.bp.Instant
import org.threeten.bp.ZoneId

/** A birthday, or none yet, with the texts it is typed, shown and sent as. */
interface BirthdayInputDate : Parcelable {
    val instant: Instant?
    val format: BirthdayInputFormat
    val zoneId: ZoneId
    val asDisplayString: String?
    val asInputString: String?
    val asUnqualifiedIsoDateString: String?
}

private const val EXTRA_BIRTHDAY_INPUT_DATE = "birthday_input_date"

/** Puts the birthday into a result intent. */
fun Intent.setBirthdayInputDate(date: BirthdayInputDate?): Intent =
    putExtra(EXTRA_BIRTHDAY_INPUT_DATE, date)

/** The birthday that the birthday input screen put into [intent], null when none. */
fun getBirthdayInputDate(intent: Intent): BirthdayInputDate? =
    IntentCompat.getParcelableExtra(intent, EXTRA_BIRTHDAY_INPUT_DATE, BirthdayInputDate::class.java)

package com.sybenia.playplex.tv.modulesapi.birthdayinput

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** The order in which the digits of a birthday are typed. */
@Parcelize
enum class BirthdayInputEntryFormat : Parcelable { MMDDYYYY, DDMMYYYY, YYYYMMDD }

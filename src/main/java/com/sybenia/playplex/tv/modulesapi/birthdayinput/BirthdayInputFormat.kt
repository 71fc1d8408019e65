package com.sybenia.playplex.tv.modulesapi.birthdayinput

import android.os.Parcelable
import org.threeten.bp.Instant
import org.threeten.bp.ZoneId

/** How a birthday is typed ([entryFormat]), shown (with [separator]) and read, in [zoneId]. */
interface BirthdayInputFormat : Parcelable {
    val entryFormat: BirthdayInputEntryFormat
    val separator: String
    val zoneId: ZoneId

    fun toInstantFromDisplayString(displayString: String, zoneId: ZoneId): Instant

    fun toInstantFromInputString(inputString: String, zoneId: ZoneId): Instant

    /** The ISO date (yyyy-MM-dd) of the typed digits; null when they are not a whole date. */
    fun toIsoStringFromInputString(inputString: String, zoneId: ZoneId): String?
}

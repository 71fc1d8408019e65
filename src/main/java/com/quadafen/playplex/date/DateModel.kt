package com.quadafen.playplex.date

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import org.threeten.bp.Instant
import org.threeten.bp.LocalDate
import org.threeten.bp.ZoneOffset

/**
 * A calendar date shown with content, such as an episode's air date.
 */
@Parcelize
data class DateModel(val value: LocalDate) : Parcelable {

    companion object {
        /** The UTC date of a timestamp in milliseconds since the epoch. */
        fun fromMilliSecondsTimestamp(milliseconds: Long): DateModel =
            DateModel(Instant.ofEpochMilli(milliseconds).atZone(ZoneOffset.UTC).toLocalDate())
    }
}

/** The date's year; callers import it from this package. */
fun DateModel.year(): Int = value.year

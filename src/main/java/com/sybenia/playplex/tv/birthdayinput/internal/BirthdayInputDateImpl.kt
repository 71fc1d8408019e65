package com.sybenia.playplex.tv.birthdayinput.internal

import android.os.Parcelable
import com.sybenia.playplex.tv.modulesapi.birthdayinput.BirthdayInputDate
import com.sybenia.playplex.tv.modulesapi.birthdayinput.BirthdayInputFormat
import kotlinx.parcelize.Parcelize
import org.threeten.bp.Instant
import org.threeten.bp.ZoneId

/**
 * A null instant means no date. zoneId defaults to the format's zone, and every getter formats in
 * zoneId, not the system zone.
 */
@Parcelize
data class BirthdayInputDateImpl(
    override val instant: Instant? = null,
    override val format: BirthdayInputFormat = BirthdayInputFormatImpl(),
    override val zoneId: ZoneId = format.zoneId
) : BirthdayInputDate, Parcelable {

    /**
     * Return date string in accordance with the display format, or null when there is no date or it cannot be formatted
     */
    override val asDisplayString: String?
        get() {
            return instant?.let { instant ->
                nullOnDateTimeParseException {
                    format.getDisplayFormatter(zoneId).format(instant)
                }
            }
        }

    /**
     * Return date string in accordance with format which can be input by user via birthday input entry
     */
    override val asInputString: String?
        get() {
            return instant?.let { instant ->
                nullOnDateTimeParseException {
                    format.getInputFormatter(zoneId).format(instant)
                }
            }
        }

    /**
     * Return date string in unqualified iso date string format
     */
    override val asUnqualifiedIsoDateString: String?
        get() {
            // This formats in zoneId like the other getters, so the date shown can differ from the
            // UTC date of the instant.
            return instant?.let { instant ->
                nullOnDateTimeParseException {
                    format.getUnqualifiedIsoDateFormatter(zoneId).format(instant)
                }
            }
        }

    companion object {
        /**
         * When parsing yields null, the result keeps format and zoneId but has no instant, so
         * every string getter returns null.
         */
        fun fromInputString(
            inputString: String,
            format: BirthdayInputFormat = BirthdayInputFormatImpl(),
            zoneId: ZoneId = format.zoneId
        ): BirthdayInputDateImpl =
            BirthdayInputDateImpl(
                nullOnDateTimeParseException { format.toInstantFromInputString(inputString, zoneId) },
                format,
                zoneId
            )

        /**
         * This is the counterpart of fromInputString for strings in display form.
         */
        fun fromDisplayString(
            displayString: String,
            format: BirthdayInputFormat = BirthdayInputFormatImpl(),
            zoneId: ZoneId = format.zoneId
        ): BirthdayInputDateImpl =
            BirthdayInputDateImpl(
                nullOnDateTimeParseException { format.toInstantFromDisplayString(displayString, zoneId) },
                format,
                zoneId
            )
    }
}

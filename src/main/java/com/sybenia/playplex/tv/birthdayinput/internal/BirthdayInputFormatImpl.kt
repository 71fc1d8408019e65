/*
 * Holds the entry order, separator and zone of a birthday field, and turns typed or displayed date
 * text into an Instant or an ISO date string. Parsing goes through the formatter helpers built
 * from the entry format, while the ISO conversion comes straight from the entry format. Parcelable
 * support writes the three properties in a fixed order that createFromParcel reads back.
 */
package com.sybenia.playplex.tv.birthdayinput.internal

import android.os.Parcel
import android.os.Parcelable
import com.sybenia.playplex.tv.modulesapi.birthdayinput.BirthdayInputEntryFormat
import com.sybenia.playplex.tv.modulesapi.birthdayinput.BirthdayInputFormat
import org.threeten.bp.Instant
import org.threeten.bp.ZoneId

data class BirthdayInputFormatImpl(
    override val entryFormat: BirthdayInputEntryFormat = BirthdayInputEntryFormat.MMDDYYYY,
    override val separator: String = "/",
    override val zoneId: ZoneId = ZoneId.systemDefault(),
) : BirthdayInputFormat, Parcelable {

    /**
     * The zoneId argument, not the stored property, decides which moment the parsed date maps to.
     */
    override fun toInstantFromDisplayString(displayString: String, zoneId: ZoneId): Instant =
        getDisplayFormatter(zoneId).parse(displayString, Instant::from)

    override fun toInstantFromInputString(inputString: String, zoneId: ZoneId): Instant =
        getInputFormatter(zoneId).parse(inputString, Instant::from)

    override fun toIsoStringFromInputString(inputString: String, zoneId: ZoneId): String? =
        entryFormat.toIsoDateString(inputString, zoneId)

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The order matters because createFromParcel reads the entry format, then the separator, then
     * the zone.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeParcelable(entryFormat, flags)
        parcel.writeString(separator)
        parcel.writeSerializable(zoneId)
    }

    companion object CREATOR : Parcelable.Creator<BirthdayInputFormatImpl> {
        override fun createFromParcel(parcel: Parcel): BirthdayInputFormatImpl {
            // The non-null assertions throw if the parcel yields a null entry format or separator.
            return BirthdayInputFormatImpl(
                parcel.readParcelable(BirthdayInputFormatImpl::class.java.classLoader)!!,
                parcel.readString()!!,
                parcel.readSerializable() as ZoneId
            )
        }

        override fun newArray(size: Int): Array<BirthdayInputFormatImpl?> {
            return arrayOfNulls(size)
        }
    }

}

/*
 * Wraps a BirthdayInputDate as a hand-written Parcelable launch argument: writeToParcel stores
 * only the date, and the Creator reads it back using this class's class loader.
 */
package com.sybenia.playplex.tv.birthdayinput.internal

import android.os.Parcel
import android.os.Parcelable

import com.sybenia.playplex.tv.modulesapi.birthdayinput.BirthdayInputDate

data class BirthdayInputArgument(
    val date: BirthdayInputDate
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeParcelable(date, flags)
    }

    class Creator : Parcelable.Creator<BirthdayInputArgument> {
        override fun createFromParcel(parcel: Parcel) =
            BirthdayInputArgument(date = parcel.readParcelable<BirthdayInputDate>(BirthdayInputArgument::class.java.classLoader)!!)

        override fun newArray(size: Int): Array<BirthdayInputArgument?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BirthdayInputArgument> = Creator()
    }
}

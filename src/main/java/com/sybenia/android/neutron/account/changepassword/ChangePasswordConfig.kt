/*
 * Holds two change-password flags and writes them to a Parcel as one int each, in constructor
 * order, so the config can pass through Android Parcelable channels.
 */
package com.sybenia.android.neutron.account.changepassword

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class ChangePasswordConfig(
    val validateOnInput: Boolean,
    val showSuccessOnPreviousScreen: Boolean
) : Parcelable {
    override fun describeContents(): Int = 0
    /**
     * The write order must match createFromParcel, which reads validateOnInput first; true becomes
     * 1, false 0.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(if (validateOnInput) 1 else 0)
        parcel.writeInt(if (showSuccessOnPreviousScreen) 1 else 0)
    }

    class Creator : Parcelable.Creator<ChangePasswordConfig> {
        override fun createFromParcel(parcel: Parcel): ChangePasswordConfig {
            // Any nonzero int reads back as true.
            return ChangePasswordConfig(parcel.readInt() != 0, parcel.readInt() != 0)
        }

        override fun newArray(size: Int): Array<ChangePasswordConfig?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ChangePasswordConfig> = Creator()
    }
}

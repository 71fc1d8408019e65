/*
 * Holds three change-email flags and writes them to a Parcel as one int each, in constructor
 * order, so the config can travel through Android Parcelable channels.
 */
package com.sybenia.android.neutron.account.changeemail

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@SuppressLint("RestrictedApi")
@Keep
data class ChangeEmailConfig(
    val validateOnInput: Boolean,
    val requiresConfirmation: Boolean,
    val showSuccessOnPreviousScreen: Boolean
) : Parcelable {
    override fun describeContents(): Int = 0
    /**
     * The write order must match the read order in createFromParcel; true becomes 1, false 0.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(if (validateOnInput) 1 else 0)
        parcel.writeInt(if (requiresConfirmation) 1 else 0)
        parcel.writeInt(if (showSuccessOnPreviousScreen) 1 else 0)
    }

    class Creator : Parcelable.Creator<ChangeEmailConfig> {
        override fun createFromParcel(parcel: Parcel): ChangeEmailConfig {
            return ChangeEmailConfig(parcel.readInt() != 0, parcel.readInt() != 0, parcel.readInt() != 0)
        }

        override fun newArray(size: Int): Array<ChangeEmailConfig?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ChangeEmailConfig> = Creator()
    }
}

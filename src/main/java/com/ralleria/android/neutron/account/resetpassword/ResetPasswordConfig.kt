/*
 * Holds one reset-password setting and flattens it into a Parcel as a single int, so that CREATOR
 * can rebuild it on the other side of a Bundle or Intent.
 */
package com.ralleria.android.neutron.account.resetpassword

import android.os.Parcel
import android.os.Parcelable

data class ResetPasswordConfig(
    val validateOnInput: Boolean
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<ResetPasswordConfig> {
        /**
         * Any nonzero int reads back as true.
         */
        override fun createFromParcel(parcel: Parcel) = ResetPasswordConfig(
            parcel.readInt() != 0
        )

        override fun newArray(size: Int) = arrayOfNulls<ResetPasswordConfig?>(size)
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(destination: Parcel, flags: Int) {
        destination.apply {
            writeInt(if (validateOnInput) 1 else 0)
        }
    }
}

/*
 * Holds the sign-up screen options (input validation, an optional name field, and the names of the
 * form page and its success page) and writes them to a Parcel for CREATOR to rebuild.
 */
package com.ralleria.android.neutron.account.signup

import android.os.Parcel
import android.os.Parcelable

data class SignUpConfig(
    val validateOnInput: Boolean,
    val hasNameField: Boolean,
    val pageName: String,
    val successPageName: String
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<SignUpConfig> {
        /**
         * Reads the fields in the same order that writeToParcel writes them. Both strings must be
         * non-null, so a parcel that holds a null string throws on the !! assertion.
         */
        override fun createFromParcel(parcel: Parcel) = SignUpConfig(
            parcel.readInt() != 0,
            parcel.readInt() != 0,
            parcel.readString()!!,
            parcel.readString()!!
        )

        override fun newArray(size: Int) = arrayOfNulls<SignUpConfig>(size)
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(destination: Parcel, flags: Int) {
        destination.apply {
            writeInt(if (validateOnInput) 1 else 0)
            writeInt(if (hasNameField) 1 else 0)
            writeString(pageName)
            writeString(successPageName)
        }
    }
}

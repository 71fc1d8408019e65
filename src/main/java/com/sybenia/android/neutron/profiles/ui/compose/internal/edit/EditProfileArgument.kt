/*
 * Wraps a single profile id as a Parcelable argument by writing and reading just that one string.
 */
package com.sybenia.android.neutron.profiles.ui.compose.internal.edit

import android.os.Parcel
import android.os.Parcelable
import com.sybenia.android.neutron.account.profiles.common.ProfileIdHolder

data class EditProfileArgument(
    override val profileId: String,
) : ProfileIdHolder, Parcelable {
    /**
     * Returns 0 because no file descriptors are written into the parcel.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(profileId)
    }

    companion object CREATOR : Parcelable.Creator<EditProfileArgument> {
        override fun createFromParcel(parcel: Parcel): EditProfileArgument {
            // Reads back the one string that writeToParcel wrote; the !! throws if the parcel
            // holds null there.
            return EditProfileArgument(parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<EditProfileArgument?> {
            return arrayOfNulls(size)
        }
    }
}

/*
 * Wraps optional deeplink data as the Parcelable sign-up screen argument. writeToParcel stores
 * only deeplinkData, and CREATOR rebuilds the object through the Parcel constructor, which reads
 * it back using this class's loader.
 */
package com.sybenia.playplex.tv.account.signup.internal

import android.os.Parcel
import android.os.Parcelable
import com.ralleria.android.neutron.modulesapi.common.DeeplinkData
import com.ralleria.android.neutron.modulesapi.common.DeeplinkDataHolder

data class SignUpArgument(override val deeplinkData: DeeplinkData?) : Parcelable, DeeplinkDataHolder {
    constructor(parcel: Parcel) : this(parcel.readParcelable(SignUpArgument::class.java.classLoader)) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // This must stay the only value written, so that it matches the single read in the
        // constructor.
        parcel.writeParcelable(deeplinkData, flags)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<SignUpArgument> {
        override fun createFromParcel(parcel: Parcel): SignUpArgument {
            return SignUpArgument(parcel)
        }

        override fun newArray(size: Int): Array<SignUpArgument?> {
            return arrayOfNulls(size)
        }
    }
}

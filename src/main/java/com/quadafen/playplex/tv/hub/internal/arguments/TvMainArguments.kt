/*
 * Wraps an optional sign-in result so it can travel as a Parcelable. writeToParcel writes the
 * single field and CREATOR reads it back in the same order, so both sides must change together.
 */
package com.quadafen.playplex.tv.hub.internal.arguments

import android.os.Parcel
import android.os.Parcelable
import com.ralleria.android.neutron.modulesapi.auth.usecase.SuccessfulSignIn

data class TvMainArguments(
    val successfulSignIn: SuccessfulSignIn? = null) : Parcelable {

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<TvMainArguments> {
            // Reads with this class's class loader so the nested Parcelable type can be found. A
            // null that was written comes back as null.
            override fun createFromParcel(parcel: Parcel) = TvMainArguments(
                parcel.readParcelable(TvMainArguments::class.java.classLoader))

            override fun newArray(size: Int): Array<TvMainArguments?> = arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeParcelable(successfulSignIn, flags)
    }
}

/*
 * Pairs the entry fragment that opened sign-up with a SignUpConfig so both can be passed as a
 * Parcelable argument. The enum is written by name and then the nested config; CREATOR reads them
 * in that same order, and any new field must be added at the same position on both sides.
 */
package com.ralleria.android.neutron.account.internal.signup

import android.os.Parcel
import android.os.Parcelable
import com.ralleria.android.neutron.account.internal.EntryAccountFragment
import com.ralleria.android.neutron.account.signup.SignUpConfig
import com.ralleria.android.neutron.account.signup.SignUpConfigHolder

data class SignUpArgument(
    val entryAccountFragment: EntryAccountFragment,
    override val signUpConfig: SignUpConfig = SignUpConfig(false, false, "Account Create Screen", "Account Create Success")
) : SignUpConfigHolder, Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Storing the name instead of the ordinal keeps decoding stable if constants are
        // reordered, but renaming a constant makes valueOf throw IllegalArgumentException for
        // parcels written before the rename.
        dest.writeString(entryAccountFragment.name)
        dest.writeParcelable(signUpConfig, flags)
    }

    companion object {
        @Suppress("unused")
        @JvmField
        val CREATOR: Parcelable.Creator<SignUpArgument> = object : Parcelable.Creator<SignUpArgument> {
            override fun createFromParcel(parcel: Parcel): SignUpArgument {
                // Each !! throws NullPointerException if its field was written as null; fields are
                // read in write order, name first.
                return SignUpArgument(
                    EntryAccountFragment.valueOf(parcel.readString()!!),
                    parcel.readParcelable(SignUpArgument::class.java.classLoader)!!
                )
            }

            override fun newArray(size: Int): Array<SignUpArgument?> {
                return arrayOfNulls(size)
            }
        }
    }
}

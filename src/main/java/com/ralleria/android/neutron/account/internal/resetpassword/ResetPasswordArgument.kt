/*
 * Wraps a ResetPasswordConfig so it can travel as a Parcelable fragment argument and be read back
 * through ResetPasswordConfigHolder. writeToParcel stores the config as one nested parcelable, and
 * CREATOR reads exactly that one value back, so the two must stay in step.
 */
package com.ralleria.android.neutron.account.internal.resetpassword

import android.os.Parcel
import android.os.Parcelable
import com.ralleria.android.neutron.account.resetpassword.ResetPasswordConfig
import com.ralleria.android.neutron.account.resetpassword.ResetPasswordConfigHolder

class ResetPasswordArgument(
    override val resetPasswordConfig: ResetPasswordConfig = ResetPasswordConfig(false)
) : ResetPasswordConfigHolder, Parcelable {
    override fun describeContents(): Int = 0
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeParcelable(resetPasswordConfig, flags)
    }

    companion object {
        @Suppress("unused")
        @JvmField
        val CREATOR: Parcelable.Creator<ResetPasswordArgument> = object : Parcelable.Creator<ResetPasswordArgument> {
            override fun createFromParcel(parcel: Parcel): ResetPasswordArgument {
                // The class's own loader lets the nested config class be found while
                // unmarshalling. The !! throws NullPointerException if a null config was written.
                return ResetPasswordArgument(parcel.readParcelable(ResetPasswordArgument::class.java.classLoader)!!)
            }

            override fun newArray(size: Int): Array<ResetPasswordArgument?> {
                return arrayOfNulls(size)
            }
        }
    }
}

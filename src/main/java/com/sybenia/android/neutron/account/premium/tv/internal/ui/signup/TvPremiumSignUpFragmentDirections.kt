/*
 * Builds the navigation action from the TV premium sign-up screen to sign-in, carrying a
 * PremiumSignInArgument. Callers use the companion's toSignIn, which wraps the argument in a
 * private NavDirections whose action id is R.id.to_signIn. The Bundle is rebuilt on each read of
 * arguments.
 */
package com.sybenia.android.neutron.account.premium.tv.internal.ui.signup

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.sybenia.android.neutron.account.premium.tv.R
import com.ralleria.android.neutron.commons.accountpremium.PremiumSignInArgument
import java.io.Serializable

class TvPremiumSignUpFragmentDirections private constructor() {
    private data class ToSignIn(
        val argument: PremiumSignInArgument
    ) : NavDirections {
        override val actionId: Int = R.id.to_signIn
        @Suppress("CAST_NEVER_SUCCEEDS")
        override val arguments: Bundle
            get() {
                val result = Bundle()
                // Uses the same Parcelable-first choice as the sign-up args: the value goes under
                // the key "argument", and a type that is neither Parcelable nor Serializable
                // throws on read.
                if (Parcelable::class.java.isAssignableFrom(PremiumSignInArgument::class.java)) {
                    result.putParcelable("argument", this.argument as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(PremiumSignInArgument::class.java)) {
                    result.putSerializable("argument", this.argument as Serializable)
                } else {
                    throw UnsupportedOperationException(PremiumSignInArgument::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                return result
            }
    }

    companion object {
        fun toSignIn(argument: PremiumSignInArgument): NavDirections = ToSignIn(argument)
    }
}

/*
 * Builds navigation directions from the activation-code screen to sign-in or sign-up. Each
 * companion factory wraps its argument in a private data class. That class supplies the
 * destination's action id and, through its arguments getter, packs the value into a new Bundle
 * under the key "argument".
 */
package com.sybenia.android.neutron.account.premium.tv.internal.ui.activation

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.sybenia.android.neutron.account.premium.tv.R
import com.ralleria.android.neutron.commons.accountpremium.PremiumSignInArgument
import com.ralleria.android.neutron.commons.accountpremium.PremiumSignUpArgument
import java.io.Serializable

/**
 * The private constructor leaves the companion factories as the only entry point.
 */
class TvPremiumActivationCodeFragmentDirections private constructor() {
    /**
     * Being a data class, two instances with equal arguments compare equal.
     */
    private data class ToSignIn(val argument: PremiumSignInArgument) : NavDirections {
        override val actionId: Int = R.id.to_signIn

        @Suppress("UNCHECKED_CAST", "PARCELABLE_ARRAY_VALUE_IS_NULL", "PARCELABLE_ARRAY_LIST_IS_NULL")
        override val arguments: Bundle get() {
            val result = Bundle()
            // The check is made on the declared class, not the instance, so Parcelable wins when a
            // type implements both interfaces, and each cast matches the type just tested.
            if (Parcelable::class.java.isAssignableFrom(PremiumSignInArgument::class.java)) {
                result.putParcelable("argument", this.argument as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(PremiumSignInArgument::class.java)) {
                result.putSerializable("argument", this.argument as Serializable)
            } else {
                // This is thrown only when arguments is read, not when the direction is created.
                throw UnsupportedOperationException(PremiumSignInArgument::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
            return result
        }
    }

    /**
     * Same packing rules as ToSignIn, but targets the sign-up action.
     */
    private data class ToSignUp(val argument: PremiumSignUpArgument) : NavDirections {
        override val actionId: Int = R.id.to_signUp

        @Suppress("UNCHECKED_CAST", "PARCELABLE_ARRAY_VALUE_IS_NULL", "PARCELABLE_ARRAY_LIST_IS_NULL")
        override val arguments: Bundle get() {
            val result = Bundle()
            if (Parcelable::class.java.isAssignableFrom(PremiumSignUpArgument::class.java)) {
                result.putParcelable("argument", this.argument as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(PremiumSignUpArgument::class.java)) {
                result.putSerializable("argument", this.argument as Serializable)
            } else {
                throw UnsupportedOperationException(PremiumSignUpArgument::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
            return result
        }
    }

    companion object {
        /**
         * Returns the interface type, so callers never see the private class.
         */
        fun toSignIn(argument: PremiumSignInArgument): NavDirections = ToSignIn(argument)

        fun toSignUp(argument: PremiumSignUpArgument): NavDirections = ToSignUp(argument)
    }
}

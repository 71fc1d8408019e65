/*
 * Builds the navigation actions that leave the sign-in screen for sign-up or for reset-password.
 * Each action is a NavDirections that pairs an action id with a Bundle holding one argument under
 * the key "argument". The constructor and both action classes are private, so callers only get
 * actions from the companion factories. The arguments getter builds a new Bundle on every access.
 */
package com.sybenia.android.neutron.account.premium.tv.internal.ui.signin

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.sybenia.android.neutron.account.premium.tv.R
import com.ralleria.android.neutron.commons.accountpremium.PremiumSignUpArgument
import com.ralleria.android.neutron.commons.restpassword.ResetPasswordArgument
import java.io.Serializable

/**
 * The private constructor means this class is only used through its companion object.
 */
class TvPremiumSignInFragmentDirections private constructor() {
  /**
   * Because it is a data class, two sign-up directions holding equal arguments compare equal.
   */
  private data class ToSignUp(
    val argument: PremiumSignUpArgument
  ) : NavDirections {
    /**
     * NavController throws if the current destination cannot resolve this action id.
     */
    override val actionId: Int = R.id.to_signUp

    @Suppress("CAST_NEVER_SUCCEEDS")
    override val arguments: Bundle
      get() {
        val result = Bundle()
        // Parcelable is checked before Serializable, so a type that implements both is stored as
        // Parcelable.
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

  private data class ToResetPassword(
    val argument: ResetPasswordArgument
  ) : NavDirections {
    override val actionId: Int = R.id.to_resetPassword

    @Suppress("CAST_NEVER_SUCCEEDS")
    override val arguments: Bundle
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(ResetPasswordArgument::class.java)) {
          result.putParcelable("argument", this.argument as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(ResetPasswordArgument::class.java)) {
          result.putSerializable("argument", this.argument as Serializable)
        } else {
          throw UnsupportedOperationException(ResetPasswordArgument::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  companion object {
    /**
     * The return type is the NavDirections interface, so the private class never reaches callers.
     */
    fun toSignUp(argument: PremiumSignUpArgument): NavDirections = ToSignUp(argument)

    fun toResetPassword(argument: ResetPasswordArgument): NavDirections =
        ToResetPassword(argument)
  }
}

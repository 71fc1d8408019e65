package com.ralleria.android.neutron.commons.restpassword

import android.os.Parcelable
import com.ralleria.android.neutron.account.resetpassword.ResetPasswordConfig
import kotlinx.parcelize.Parcelize

/**
 * The argument of the reset-password screen: its config, and which sign-in fields were filled.
 */
@Parcelize
data class ResetPasswordArgument(
    val resetPasswordConfig: ResetPasswordConfig,
    val signInFieldConfirmation: ResetPasswordSignInFieldConfirmation = ResetPasswordSignInFieldConfirmation()
) : ResetPasswordSignInFieldConfirmationHolder, Parcelable {
    override val resetPasswordSignInFieldsConfig: ResetPasswordSignInFieldConfirmation
        get() = signInFieldConfirmation
}

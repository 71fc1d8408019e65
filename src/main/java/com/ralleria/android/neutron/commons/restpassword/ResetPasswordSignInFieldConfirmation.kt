package com.ralleria.android.neutron.commons.restpassword

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Which sign-in fields were filled when the user asked to reset the password, so the reset
 * screen can tell what to confirm.
 */
@Parcelize
data class ResetPasswordSignInFieldConfirmation(
    val notEmptyEmail: Boolean = false,
    val notEmptyPassword: Boolean = false
) : Parcelable

/** An argument that carries the [ResetPasswordSignInFieldConfirmation]. */
interface ResetPasswordSignInFieldConfirmationHolder {
    val resetPasswordSignInFieldsConfig: ResetPasswordSignInFieldConfirmation
}

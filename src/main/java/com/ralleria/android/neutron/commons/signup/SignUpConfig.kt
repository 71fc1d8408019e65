package com.ralleria.android.neutron.commons.signup

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * How the sign-up screen looks where it is opened: with a close button, with its heading.
 */
@Parcelize
data class SignUpConfig(
    val showCloseButton: Boolean,
    val showHeading: Boolean
) : Parcelable

/** An argument that carries the sign-up screen's [SignUpConfig]. */
interface SignUpConfigHolder {
    val signUpConfig: SignUpConfig
}

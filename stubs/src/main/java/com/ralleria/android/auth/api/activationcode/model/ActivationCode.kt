// Stand-in for the auth SDK's activation-code models (com.ralleria.android.auth.api.activationcode.model),
// which no registry serves.
package com.ralleria.android.auth.api.activationcode.model

/** A code the user enters on another device, at [activationUrl], to sign this one in. */
data class ActivationDataEntity(val activationCode: String, val activationUrl: String)

/** Where the sign-in with an activation code stands. */
data class ActivationCodeStatusEntity(val signInStatus: SignInStatus) {
    enum class SignInStatus { PENDING, SUCCEEDED, FAILED }
}

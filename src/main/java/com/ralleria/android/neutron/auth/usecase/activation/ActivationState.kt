package com.ralleria.android.neutron.auth.usecase.activation

import com.ralleria.android.auth.api.base.model.NetworkErrorModel

/**
 * Where signing this device in with an activation code stands: the code to enter at
 * [ActivationPending.activationUrl] on another device, the failures of getting or checking the
 * code, or the end of the sign-in.
 */
sealed class ActivationState {
    data class ActivationPending(
        val code: String,
        val activationUrl: String,
        val activationQrCodeUrl: String?
    ) : ActivationState()

    data class CodeRetrievalError(val error: NetworkErrorModel) : ActivationState()

    data class CodeVerificationError(val error: NetworkErrorModel) : ActivationState()

    object Unauthorized : ActivationState()

    object Authorized : ActivationState()
}

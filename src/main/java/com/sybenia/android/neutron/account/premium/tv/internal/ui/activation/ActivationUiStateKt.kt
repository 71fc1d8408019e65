/*
 * Maps the activation use case's states one for one onto UI states. Error payloads are passed
 * through unchanged, and the activation URL is wrapped as Text under the "Address" key that the
 * layout reads.
 */
@file:JvmName("ActivationUiStateKt")

package com.sybenia.android.neutron.account.premium.tv.internal.ui.activation

import com.sybenia.shared.android.util.text.Text
import com.ralleria.android.neutron.auth.usecase.activation.ActivationState

/**
 * Only the pending state carries a code, a link and a QR URL to the screen; no branch here
 * produces InProgress.
 */
fun ActivationState.toActivationUiState(): ActivationUiState =
    when (this) {
        is ActivationState.ActivationPending -> ActivationUiState.ActivationPending(
            code = code,
            firstStepLinkMapping = mapOf("Address" to Text.of(activationUrl)),
            qrCodeUrl = activationQrCodeUrl
        )
        is ActivationState.CodeRetrievalError -> ActivationUiState.CodeRetrievalError(error)
        is ActivationState.CodeVerificationError -> ActivationUiState.CodeVerificationError(error)
        is ActivationState.Unauthorized -> ActivationUiState.Unauthorized
        is ActivationState.Authorized -> ActivationUiState.Authorized
    }

/*
 * Screen states for the TV activation flow. Every state exposes the same fields with defaults, so
 * the layout can bind to any of them. Each subclass overrides only what differs: the progress
 * flags, the pending code, link and QR URL, or whether an error dialog shows and of which type.
 */
package com.sybenia.android.neutron.account.premium.tv.internal.ui.activation

import com.sybenia.shared.android.util.text.IText
import com.sybenia.shared.android.util.text.Text
import com.ralleria.android.auth.api.base.model.NetworkErrorModel

sealed class ActivationUiState {
    open val code = ""
    open val inProgress = false
    open val urlInProgress = false
    /**
     * The "Address" entry holds the activation link; an empty Text marks a link that has not
     * arrived yet.
     */
    open val firstStepLinkMapping: Map<String, IText> = mapOf("Address" to Text.empty())
    open val qrCodeUrl: String? = null
    open val errorDialogVisible = false
    open val errorDialogType: ErrorDialogType = ErrorDialogType.GENERIC

    data class InProgress(
        override val firstStepLinkMapping: Map<String, IText> = mapOf("Address" to Text.empty())
    ) : ActivationUiState() {
        override val inProgress = true
        /**
         * Set once at construction by comparing the Address entry with Text.empty(); a map without
         * that key gives null, so the flag is false.
         */
        override val urlInProgress = firstStepLinkMapping["Address"] == Text.empty()
    }

    data class CodeRetrievalError(val error: NetworkErrorModel) :
        ActivationUiState() {
        override val errorDialogVisible = true
        /**
         * A connection failure shows the network dialog; any other retrieval error asks the user
         * to refresh the code.
         */
        override val errorDialogType: ErrorDialogType
            get() = if (error is NetworkErrorModel.Connection) {
                ErrorDialogType.NETWORK
            } else {
                ErrorDialogType.REFRESH_THE_CODE
            }
    }

    data class CodeVerificationError(val error: NetworkErrorModel) :
        ActivationUiState() {
        override val errorDialogVisible = true
        /**
         * Verification errors other than connection failures fall back to the generic dialog.
         */
        override val errorDialogType: ErrorDialogType
            get() = if (error is NetworkErrorModel.Connection) {
                ErrorDialogType.NETWORK
            } else {
                ErrorDialogType.GENERIC
            }
    }

    /**
     * Shows the error dialog with the default GENERIC type and no code.
     */
    object Unauthorized : ActivationUiState() {
        override val errorDialogVisible = true
    }

    object Authorized : ActivationUiState()

    data class ActivationPending(
        override val code: String,
        override val firstStepLinkMapping: Map<String, IText>,
        override val qrCodeUrl: String?
    ) : ActivationUiState()
}

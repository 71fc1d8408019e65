/*
 * The error dialog variants that ActivationUiState selects based on the error's cause.
 */
package com.sybenia.android.neutron.account.premium.tv.internal.ui.activation

enum class ErrorDialogType {
    NETWORK,
    REFRESH_THE_CODE,
    GENERIC
}

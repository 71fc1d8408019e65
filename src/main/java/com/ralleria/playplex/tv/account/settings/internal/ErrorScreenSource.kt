/*
 * Tells the generic error screen which action led to it.
 */
package com.ralleria.playplex.tv.account.settings.internal

enum class ErrorScreenSource {
    RESEND_EMAIL,
    RESTORE_PURCHASE,
    NETWORK_ISSUES,
    UNAUTHORIZED
}

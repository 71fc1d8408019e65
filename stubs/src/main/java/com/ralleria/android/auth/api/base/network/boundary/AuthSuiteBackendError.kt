// Stand-in for the auth SDK's backend error codes (com.ralleria.android.auth.api.base.network.boundary),
// which no registry serves.
package com.ralleria.android.auth.api.base.network.boundary

/** The error codes the auth backend answers with. */
object AuthSuiteBackendError {
    enum class Code(val backendValue: String) {
        USER_CANCELLED_LOGIN("user_cancelled_login"),
        INVALID_CREDENTIALS("invalid_credentials"),
        NOT_SIGNED_IN("not_signed_in"),
        NO_SUBSCRIPTION("no_subscription"),
        ACCOUNT_ALREADY_EXISTS("account_already_exists"),
        INVALID_EMAIL("invalid_email"),
        ACCOUNT_NOT_FOUND("account_not_found"),
        UNKNOWN("unknown")
    }
}

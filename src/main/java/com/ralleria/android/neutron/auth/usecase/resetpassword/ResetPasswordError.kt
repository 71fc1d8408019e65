package com.ralleria.android.neutron.auth.usecase.resetpassword

import com.ralleria.android.auth.api.base.model.NetworkErrorModel
import com.ralleria.android.neutron.modulesapi.core.GenericError

/**
 * Why a password reset e-mail was not sent.
 */
sealed class ResetPasswordError : GenericError {
    /** No account has this e-mail address. */
    object AccountDoesNotExistError : ResetPasswordError()

    /** Any other answer of the backend, as it gave it. */
    data class BackendError(val errorModel: NetworkErrorModel) : ResetPasswordError()
}

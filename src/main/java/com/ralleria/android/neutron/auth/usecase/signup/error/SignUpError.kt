package com.ralleria.android.neutron.auth.usecase.signup.error

import com.ralleria.android.auth.api.base.model.NetworkErrorModel
import com.ralleria.android.neutron.modulesapi.core.GenericError

/**
 * Why creating an account failed.
 */
sealed class SignUpError : GenericError {
    /** An account with this e-mail address exists already. */
    object AccountAlreadyExistsError : SignUpError()

    /** The backend does not take this e-mail address. */
    object InvalidEmailError : SignUpError()

    /** Any other answer of the backend, as it gave it. */
    data class BackendError(val errorModel: NetworkErrorModel) : SignUpError()
}

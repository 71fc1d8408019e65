package com.ralleria.android.neutron.auth.usecase.email

import com.ralleria.android.auth.api.base.model.NetworkErrorModel
import com.ralleria.android.neutron.modulesapi.core.GenericError

/**
 * Why the account's e-mail address was not changed.
 */
sealed class ChangeEmailError : GenericError {
    /** Another account has this address. */
    object AccountEmailAlreadyInUseError : ChangeEmailError()

    /** The address is not an e-mail address. */
    object InvalidEmailFormatError : ChangeEmailError()

    /** The address's domain takes no mail. */
    object InvalidEmailDomainError : ChangeEmailError()

    /** Any other answer of the backend, as it gave it. */
    data class BackendError(val errorModel: NetworkErrorModel) : ChangeEmailError()
}

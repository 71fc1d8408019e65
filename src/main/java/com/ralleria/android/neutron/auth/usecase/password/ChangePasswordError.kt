package com.ralleria.android.neutron.auth.usecase.password

import com.ralleria.android.auth.api.base.model.NetworkErrorModel
import com.ralleria.android.neutron.modulesapi.core.GenericError

/**
 * Why a password change failed at the backend.
 */
sealed class ChangePasswordError : GenericError {
    /** The current password given is not the account's. */
    object CurrentPasswordDoesNotMatchError : ChangePasswordError()

    /** Any other answer of the backend, as it gave it. */
    data class BackendError(val errorModel: NetworkErrorModel) : ChangePasswordError()
}

package com.ralleria.android.neutron.auth.usecase.signin

import com.ralleria.android.auth.api.base.model.NetworkErrorModel
import com.ralleria.android.neutron.modulesapi.core.GenericError

/**
 * Why a sign-in with e-mail and password failed.
 */
sealed class SignInError : GenericError {
    /** The account's address is not verified yet. */
    object EmailNotVerifiedError : SignInError()

    /** The address or the password is wrong. */
    object IncorrectCredentialsError : SignInError()

    object AccountDoesNotExistsError : SignInError()

    /** Too many failed attempts: the account is locked for a while. */
    object AccountLockedError : SignInError()

    /** The account is signed in on as many devices as it may be. */
    object DeviceLimitReached : SignInError()

    /** Any other answer of the backend, as it gave it. */
    data class BackendError(val errorModel: NetworkErrorModel) : SignInError()
}

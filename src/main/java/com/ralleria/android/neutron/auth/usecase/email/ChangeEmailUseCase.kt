/*
 * Runs the SDK's e-mail change on the IO scheduler and turns every outcome into an
 * OperationResult, so errors from the change never fail the Single. Failures are sorted by their
 * error model into a connection problem, one of two known backend codes, or any other answer kept
 * whole.
 */
package com.ralleria.android.neutron.auth.usecase.email

import com.ralleria.android.auth.api.AuthSuite
import com.ralleria.android.auth.api.AuthSuiteException
import com.ralleria.android.auth.api.base.model.NetworkErrorModel
import com.ralleria.android.auth.api.base.network.boundary.AuthSuiteBackendError
import com.ralleria.android.neutron.modulesapi.core.GenericError
import com.ralleria.android.neutron.modulesapi.core.MissingConnection
import com.quadafen.util.OperationResult
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

/**
 * Changes the signed-in account's e-mail address through the auth SDK. Failures become
 * [ChangeEmailError]s, or [MissingConnection].
 */
class ChangeEmailUseCase @Inject constructor(
    private val authSuite: AuthSuite,
) {
    fun execute(email: String): Single<OperationResult<Unit, GenericError>> =
        authSuite.changeEmail(email)
            .subscribeOn(Schedulers.io())
            .map<OperationResult<Unit, GenericError>> { OperationResult.Success(Unit) }
            .onErrorReturn { error ->
                val errorModel = (error as? AuthSuiteException)?.errorModel ?: NetworkErrorModel.Connection
                // Only a ServerResponse carries a code. Any other model gives null here and falls
                // through to BackendError, unless it is Connection.
                val code = (errorModel as? NetworkErrorModel.ServerResponse)?.errorCode
                OperationResult.Error(
                    when {
                        // This branch also catches any throwable that is not an
                        // AuthSuiteException, because those default to Connection above.
                        errorModel is NetworkErrorModel.Connection -> MissingConnection
                        code == AuthSuiteBackendError.Code.ACCOUNT_ALREADY_EXISTS -> ChangeEmailError.AccountEmailAlreadyInUseError
                        code == AuthSuiteBackendError.Code.INVALID_EMAIL -> ChangeEmailError.InvalidEmailFormatError
                        else -> ChangeEmailError.BackendError(errorModel)
                    }
                )
            }
}

/*
 * Turns the auth SDK's reset request into an OperationResult on the IO scheduler. Completion maps
 * to Success(Unit), and onErrorReturn sorts every error into MissingConnection or a
 * ResetPasswordError, so failures arrive as Error results and do not fail the stream.
 */
package com.ralleria.android.neutron.auth.usecase.resetpassword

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
 * Asks the auth SDK to send a password reset e-mail to an account's address. Failures become
 * [ResetPasswordError]s, or [MissingConnection].
 */
class ResetPasswordUseCase @Inject constructor(
    private val authSuite: AuthSuite,
) {
    /**
     * The explicit type on map widens Success to the declared GenericError result type, so
     * onErrorReturn can return an Error in the same stream.
     */
    fun execute(email: String): Single<OperationResult<Unit, GenericError>> =
        authSuite.resetPassword(email)
            .subscribeOn(Schedulers.io())
            .map<OperationResult<Unit, GenericError>> { OperationResult.Success(Unit) }
            .onErrorReturn { error ->
                val errorModel = (error as? AuthSuiteException)?.errorModel ?: NetworkErrorModel.Connection
                // A throwable that is not an AuthSuiteException has no error model and is treated
                // as Connection, so it ends as MissingConnection.
                OperationResult.Error(
                    when {
                        errorModel is NetworkErrorModel.Connection -> MissingConnection
                        // Only a server response with the account-not-found code is singled out.
                        // For example, a server response with any other code stays a BackendError
                        // that carries the model unchanged.
                        errorModel is NetworkErrorModel.ServerResponse &&
                            errorModel.errorCode == AuthSuiteBackendError.Code.ACCOUNT_NOT_FOUND -> ResetPasswordError.AccountDoesNotExistError
                        else -> ResetPasswordError.BackendError(errorModel)
                    }
                )
            }
}

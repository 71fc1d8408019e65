/*
 * Validates the three password fields first. Only when validation succeeds does it ask the SDK to
 * change the password with the current and new values; the confirmation is used by validation
 * alone. SDK failures become error results, not Single errors.
 */
package com.ralleria.android.neutron.auth.usecase.password

import com.ralleria.android.auth.api.AuthSuite
import com.ralleria.android.auth.api.AuthSuiteException
import com.ralleria.android.auth.api.base.model.NetworkErrorModel
import com.ralleria.android.auth.api.base.network.boundary.AuthSuiteBackendError
import com.ralleria.android.neutron.modulesapi.core.GenericError
import com.ralleria.android.neutron.modulesapi.core.MissingConnection
import com.sybenia.android.neutron.account.changepassword.usecase.ValidationChangePasswordUseCase
import com.quadafen.util.OperationResult
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

/**
 * Changes the signed-in account's password: the three fields are checked first
 * ([ValidationChangePasswordUseCase]: a failed check is the answer), then the auth SDK changes it.
 * Backend failures become [ChangePasswordError]s, or [MissingConnection].
 */
class ChangePasswordUseCase @Inject constructor(
    private val authSuite: AuthSuite,
    private val validationChangePasswordUseCase: ValidationChangePasswordUseCase,
) {
    /**
     * A failed validation is passed on as the answer with its error data unchanged, and the SDK is
     * never called. subscribeOn places the validation subscription on IO. The SDK call starts on
     * whatever thread delivers the validation result.
     */
    fun execute(currentPassword: String, newPassword: String, confirmPassword: String): Single<OperationResult<Unit, GenericError>> =
        validationChangePasswordUseCase.execute(currentPassword, newPassword, confirmPassword)
            .flatMap { validation ->
                when (validation) {
                    is OperationResult.Error -> Single.just(OperationResult.Error(validation.errorData))
                    is OperationResult.Success -> authSuite.changePassword(currentPassword, newPassword)
                        .map<OperationResult<Unit, GenericError>> { OperationResult.Success(Unit) }
                        .onErrorReturn { OperationResult.Error(it.toChangePasswordError()) }
                }
            }
            .subscribeOn(Schedulers.io())

    private fun Throwable.toChangePasswordError(): GenericError {
        // Any throwable that is not an AuthSuiteException, or that has no error model, counts as a
        // missing connection.
        val errorModel = (this as? AuthSuiteException)?.errorModel ?: return MissingConnection
        return when {
            errorModel is NetworkErrorModel.Connection -> MissingConnection
            // A server response with INVALID_CREDENTIALS is read as a wrong current password. A
            // server response with any other code, or any other model, is kept whole in
            // BackendError.
            errorModel is NetworkErrorModel.ServerResponse &&
                errorModel.errorCode == AuthSuiteBackendError.Code.INVALID_CREDENTIALS -> ChangePasswordError.CurrentPasswordDoesNotMatchError
            else -> ChangePasswordError.BackendError(errorModel)
        }
    }
}

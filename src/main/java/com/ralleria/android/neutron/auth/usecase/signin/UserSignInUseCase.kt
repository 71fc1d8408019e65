package com.ralleria.android.neutron.auth.usecase.signin

import com.ralleria.android.auth.api.AuthSuite
import com.ralleria.android.auth.api.AuthSuiteException
import com.ralleria.android.auth.api.base.model.NetworkErrorModel
import com.ralleria.android.auth.api.base.network.boundary.AuthSuiteBackendError
import com.ralleria.android.neutron.auth.usecase.check.AuthCheckInfo
import com.ralleria.android.neutron.modulesapi.common.AuthExpireState
import com.ralleria.android.neutron.modulesapi.core.GenericError
import com.ralleria.android.neutron.modulesapi.core.MissingConnection
import com.quadafen.util.OperationResult
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

/**
 * Signs the user in with e-mail and password through the auth SDK. A signed-in account has no
 * content access of its own: access comes with a subscription, so the result is an unauthorized
 * check of that account. Failures become [SignInError]s, or [MissingConnection].
 */
class UserSignInUseCase @Inject constructor(
    private val authSuite: AuthSuite,
) {
    fun execute(email: String, password: String): Single<OperationResult<AuthCheckInfo, GenericError>> =
        authSuite.signIn(email, password)
            .subscribeOn(Schedulers.io())
            .map<OperationResult<AuthCheckInfo, GenericError>> { account ->
                OperationResult.Success(
                    AuthCheckInfo.Unauthorized(
                        authExpireState = AuthExpireState.NONE,
                        accountId = account.userId,
                        isLoggedInWithRalleriaAccount = true,
                    )
                )
            }
            .onErrorReturn { OperationResult.Error(it.toSignInError()) }

    private fun Throwable.toSignInError(): GenericError {
        val errorModel = (this as? AuthSuiteException)?.errorModel ?: return SignInError.BackendError(NetworkErrorModel.Connection)
        return when {
            errorModel is NetworkErrorModel.Connection -> MissingConnection
            errorModel is NetworkErrorModel.ServerResponse &&
                errorModel.errorCode == AuthSuiteBackendError.Code.INVALID_CREDENTIALS -> SignInError.IncorrectCredentialsError
            else -> SignInError.BackendError(errorModel)
        }
    }
}

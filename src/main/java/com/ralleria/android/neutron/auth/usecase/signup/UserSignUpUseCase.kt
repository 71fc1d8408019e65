package com.ralleria.android.neutron.auth.usecase.signup

import com.ralleria.android.auth.account.base.api.model.MarketingOptStatus
import com.ralleria.android.auth.account.ralleria.api.model.ProfileInput
import com.ralleria.android.auth.api.AuthSuite
import com.ralleria.android.auth.api.AuthSuiteException
import com.ralleria.android.auth.api.base.model.NetworkErrorModel
import com.ralleria.android.auth.api.base.network.boundary.AuthSuiteBackendError
import com.ralleria.android.neutron.auth.usecase.check.AuthCheckInfo
import com.ralleria.android.neutron.auth.usecase.signup.error.SignUpError
import com.ralleria.android.neutron.modulesapi.common.AuthExpireState
import com.ralleria.android.neutron.modulesapi.core.GenericError
import com.ralleria.android.neutron.modulesapi.core.MissingConnection
import com.quadafen.util.OperationResult
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

/**
 * Creates an account with e-mail and password through the auth SDK, with [ProfileInput] as its main
 * profile, and signs it in. A new account has no content access of its own (that comes with a
 * subscription), so the result is an unauthorized check of the new account and its profile.
 * Failures become [SignUpError]s, or [MissingConnection].
 */
class UserSignUpUseCase @Inject constructor(
    private val authSuite: AuthSuite,
) {
    fun execute(
        email: String?,
        password: String?,
        profileInput: ProfileInput?,
        optStatus: MarketingOptStatus,
    ): Single<OperationResult<AuthCheckInfo, GenericError>> =
        authSuite.signUp(email.orEmpty(), password.orEmpty(), profileInput, optStatus)
            .subscribeOn(Schedulers.io())
            .map<OperationResult<AuthCheckInfo, GenericError>> { account ->
                OperationResult.Success(
                    AuthCheckInfo.Unauthorized(
                        authExpireState = AuthExpireState.NONE,
                        accountId = account.userId,
                        profileId = authSuite.currentProfileId,
                        isLoggedInWithRalleriaAccount = true,
                    )
                )
            }
            .onErrorReturn { OperationResult.Error(it.toSignUpError()) }

    private fun Throwable.toSignUpError(): GenericError {
        val errorModel = (this as? AuthSuiteException)?.errorModel ?: return SignUpError.BackendError(NetworkErrorModel.Connection)
        val code = (errorModel as? NetworkErrorModel.ServerResponse)?.errorCode
        return when {
            errorModel is NetworkErrorModel.Connection -> MissingConnection
            code == AuthSuiteBackendError.Code.ACCOUNT_ALREADY_EXISTS -> SignUpError.AccountAlreadyExistsError
            code == AuthSuiteBackendError.Code.INVALID_EMAIL -> SignUpError.InvalidEmailError
            else -> SignUpError.BackendError(errorModel)
        }
    }
}

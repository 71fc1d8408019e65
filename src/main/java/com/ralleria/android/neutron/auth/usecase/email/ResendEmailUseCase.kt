package com.ralleria.android.neutron.auth.usecase.email

import com.ralleria.android.auth.api.AuthSuite
import com.ralleria.android.auth.api.AuthSuiteException
import com.ralleria.android.auth.api.base.model.NetworkErrorModel
import com.ralleria.android.neutron.modulesapi.core.GenericError
import com.ralleria.android.neutron.modulesapi.core.MissingConnection
import com.quadafen.util.OperationResult
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

/**
 * Sends the account verification e-mail to an address again through the auth SDK (null: to the
 * signed-in account's).
 */
class ResendEmailUseCase @Inject constructor(
    private val authSuite: AuthSuite,
) {
    fun execute(email: String?): Single<OperationResult<Unit, GenericError>> =
        authSuite.resendVerificationEmail(email)
            .subscribeOn(Schedulers.io())
            .map<OperationResult<Unit, GenericError>> { OperationResult.Success(Unit) }
            .onErrorReturn { error ->
                val errorModel = (error as? AuthSuiteException)?.errorModel
                OperationResult.Error(if (errorModel == null || errorModel is NetworkErrorModel.Connection) MissingConnection else ResendEmailError(errorModel))
            }
}

/** The backend refused to send the e-mail, with its answer. */
data class ResendEmailError(val errorModel: NetworkErrorModel) : GenericError

/*
 * Signs out on the auth SDK and only then runs the auth check. The check stores and publishes its
 * result, and that result is the answer. Both steps run in this order inside one Single.
 */
package com.ralleria.android.neutron.auth.usecase.check

import com.ralleria.android.auth.api.AuthSuite
import com.ralleria.android.neutron.modulesapi.core.GenericError
import com.quadafen.util.OperationResult
import io.reactivex.Single
import javax.inject.Inject

/** Signs out on the auth SDK, then checks again so every reader gets the signed-out state. */
class DropContentAccessUseCaseImpl @Inject constructor(
    private val authSuite: AuthSuite,
    private val authCheckUseCase: AuthCheckUseCase,
) : DropContentAccessUseCase {

    /**
     * A check error arrives with a NetworkErrorModel and leaves as a bare anonymous GenericError.
     * If signOut throws, the Single fails instead of giving an Error result.
     */
    override fun execute(): Single<OperationResult<AuthCheckInfo, GenericError>> =
        Single.fromCallable { authSuite.signOut() }
            .flatMap { authCheckUseCase.execute(forceRefresh = true) }
            .map { result ->
                when (result) {
                    is OperationResult.Success -> result
                    is OperationResult.Error -> OperationResult.Error(object : GenericError {})
                }
            }
}

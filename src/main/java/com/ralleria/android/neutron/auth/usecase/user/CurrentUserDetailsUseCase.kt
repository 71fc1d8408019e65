package com.ralleria.android.neutron.auth.usecase.user

import com.ralleria.android.auth.account.ralleria.api.model.RalleriaAccountDetailsEntity
import com.ralleria.android.auth.api.AuthSuite
import com.ralleria.android.neutron.modulesapi.core.GenericError
import com.quadafen.util.OperationResult
import io.reactivex.Single
import javax.inject.Inject

/**
 * The signed-in account's details from the auth SDK; an error when no one is signed in.
 */
class CurrentUserDetailsUseCase @Inject constructor(
    private val authSuite: AuthSuite,
) {
    fun execute(): Single<OperationResult<RalleriaAccountDetailsEntity, GenericError>> =
        Single.fromCallable {
            authSuite.signedInAccount?.let { OperationResult.Success(it) }
                ?: OperationResult.Error(SignedOut)
        }

    /** Nobody is signed in, so there are no details to give. */
    private object SignedOut : GenericError
}

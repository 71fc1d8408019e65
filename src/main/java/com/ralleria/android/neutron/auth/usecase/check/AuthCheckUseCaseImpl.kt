package com.ralleria.android.neutron.auth.usecase.check

import com.ralleria.android.auth.api.AuthSuite
import com.ralleria.android.auth.api.base.model.NetworkErrorModel
import com.quadafen.util.OperationResult
import io.reactivex.Single
import javax.inject.Inject

/**
 * Checks the user's access on the auth SDK: who is signed in and with which profile. No TV provider
 * signs in and no subscription is paid here, so a signed-in account is still unauthorized. Each
 * result is stored for the screens that read it later and shared with those on screen.
 */
class AuthCheckUseCaseImpl @Inject constructor(
    private val authSuite: AuthSuite,
    private val repository: AuthCheckInfoRepositoryImpl,
    private val publisher: AuthCheckInfoSharedStatePublisher,
) : AuthCheckUseCase {

    override fun execute(forceRefresh: Boolean): Single<OperationResult<AuthCheckInfo, NetworkErrorModel>> =
        Single.fromCallable {
            val account = authSuite.signedInAccount
            val info = AuthCheckInfo.Unauthorized(
                accountId = account?.userId,
                profileId = authSuite.currentProfileId,
                isLoggedInWithRalleriaAccount = account != null,
            )
            repository.update(info, authSuite.accessToken)
            publisher.publish(info)
            OperationResult.Success(info)
        }
}

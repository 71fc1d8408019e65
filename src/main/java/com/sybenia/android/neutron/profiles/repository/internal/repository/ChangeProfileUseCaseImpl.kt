package com.sybenia.android.neutron.profiles.repository.internal.repository

import com.ralleria.android.auth.api.AuthSuite
import com.ralleria.android.auth.api.AuthSuiteException
import com.ralleria.android.auth.api.base.model.NetworkErrorModel
import com.ralleria.android.neutron.modulesapi.profiles.repository.ChangeProfileUseCase
import com.quadafen.util.OperationResult
import io.reactivex.Single
import javax.inject.Inject

/**
 * Picks the profile in use through the auth SDK; the kept profile list is then outdated, so the
 * next read marks the new one as current.
 */
class ChangeProfileUseCaseImpl @Inject constructor(
    private val authSuite: AuthSuite,
    private val userProfileShareStatePublisher: UserProfileShareStatePublisher,
) : ChangeProfileUseCase {
    override fun execute(profileId: String): Single<OperationResult<String, NetworkErrorModel>> =
        authSuite.selectProfile(profileId)
            .doOnSuccess { userProfileShareStatePublisher.onProfileChanged() }
            .map<OperationResult<String, NetworkErrorModel>> { OperationResult.Success(it) }
            .onErrorReturn { OperationResult.Error((it as? AuthSuiteException)?.errorModel ?: NetworkErrorModel.Connection) }
}

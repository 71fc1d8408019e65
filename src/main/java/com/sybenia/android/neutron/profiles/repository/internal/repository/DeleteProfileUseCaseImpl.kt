/*
 * Deletes a profile through the user profile repository and answers with an OperationResult that
 * carries the deleted id. The shared profile list is marked outdated once deletion completes.
 */
package com.sybenia.android.neutron.profiles.repository.internal.repository

import com.ralleria.android.auth.api.AuthSuiteException
import com.ralleria.android.auth.api.base.model.NetworkErrorModel
import com.ralleria.android.neutron.modulesapi.profiles.repository.DeleteProfileUseCase
import com.ralleria.android.neutron.modulesapi.profiles.repository.UserProfileRepository
import com.quadafen.util.OperationResult
import io.reactivex.Single
import javax.inject.Inject

/**
 * Deletes the profile from the account; the kept profile list is then outdated, so the next load
 * no longer shows it.
 */
class DeleteProfileUseCaseImpl @Inject constructor(
    private val userProfileRepository: UserProfileRepository,
    private val userProfileShareStatePublisher: UserProfileShareStatePublisher,
) : DeleteProfileUseCase {
    /**
     * The repository's Completable has no value, so the success result is built from the argument:
     * execute("p2") gives Success("p2"). A failure skips onProfileChanged and becomes an Error,
     * which is Connection when the failure is not an AuthSuiteException.
     */
    override fun execute(profileId: String): Single<OperationResult<String, NetworkErrorModel>> =
        userProfileRepository.deleteProfile(profileId)
            .doOnComplete { userProfileShareStatePublisher.onProfileChanged() }
            .toSingle<OperationResult<String, NetworkErrorModel>> { OperationResult.Success(profileId) }
            .onErrorReturn { OperationResult.Error((it as? AuthSuiteException)?.errorModel ?: NetworkErrorModel.Connection) }
}

/*
 * Changes a profile through the user profile repository and answers with an OperationResult, never
 * an error. The shared profile list is marked outdated only when the change succeeds.
 */
package com.sybenia.android.neutron.profiles.repository.internal.repository

import com.ralleria.android.auth.account.ralleria.api.model.ProfileInput
import com.ralleria.android.auth.account.ralleria.api.model.ProfileOutput
import com.ralleria.android.auth.api.AuthSuiteException
import com.ralleria.android.auth.api.base.model.NetworkErrorModel
import com.ralleria.android.neutron.modulesapi.profiles.repository.UpdateProfileUseCase
import com.ralleria.android.neutron.modulesapi.profiles.repository.UserProfileRepository
import com.quadafen.util.OperationResult
import io.reactivex.Single
import javax.inject.Inject

/**
 * Changes the profile on the account; the kept profile list is then outdated, so the next load
 * shows the change.
 */
class UpdateProfileUseCaseImpl @Inject constructor(
    private val userProfileRepository: UserProfileRepository,
    private val userProfileShareStatePublisher: UserProfileShareStatePublisher,
) : UpdateProfileUseCase {
    /**
     * On success, the returned profile, already kept on the device by the repository, becomes
     * Success. On failure, onProfileChanged is skipped: an AuthSuiteException becomes Error with
     * its errorModel, and any other failure becomes Error with NetworkErrorModel.Connection.
     */
    override fun execute(profileId: String, profileInput: ProfileInput): Single<OperationResult<ProfileOutput, NetworkErrorModel>> =
        userProfileRepository.updateProfile(profileId, profileInput)
            .doOnSuccess { userProfileShareStatePublisher.onProfileChanged() }
            .map<OperationResult<ProfileOutput, NetworkErrorModel>> { OperationResult.Success(it) }
            .onErrorReturn { OperationResult.Error((it as? AuthSuiteException)?.errorModel ?: NetworkErrorModel.Connection) }
}

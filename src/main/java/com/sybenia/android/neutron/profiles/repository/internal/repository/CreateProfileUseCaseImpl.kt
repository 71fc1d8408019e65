/*
 * Creates a profile through the user profile repository and answers with an OperationResult
 * instead of an error. The shared profile list is marked outdated only when creation succeeds.
 */
package com.sybenia.android.neutron.profiles.repository.internal.repository

import com.ralleria.android.auth.account.ralleria.api.model.ProfileInput
import com.ralleria.android.auth.account.ralleria.api.model.ProfileOutput
import com.ralleria.android.auth.api.AuthSuiteException
import com.ralleria.android.auth.api.base.model.NetworkErrorModel
import com.ralleria.android.neutron.modulesapi.profiles.repository.CreateProfileUseCase
import com.ralleria.android.neutron.modulesapi.profiles.repository.UserProfileRepository
import com.quadafen.util.OperationResult
import io.reactivex.Single
import javax.inject.Inject

/**
 * Adds the profile to the account; the kept profile list is then outdated, so the next load shows
 * the new one.
 */
class CreateProfileUseCaseImpl @Inject constructor(
    private val userProfileRepository: UserProfileRepository,
    private val userProfileShareStatePublisher: UserProfileShareStatePublisher,
) : CreateProfileUseCase {
    /**
     * Errors never reach the subscriber: an AuthSuiteException yields its errorModel, and any
     * other failure yields NetworkErrorModel.Connection. On success, the repository has already
     * kept the returned profile on the device before onProfileChanged runs.
     */
    override fun execute(profileInput: ProfileInput): Single<OperationResult<ProfileOutput, NetworkErrorModel>> =
        userProfileRepository.createProfile(profileInput)
            .doOnSuccess { userProfileShareStatePublisher.onProfileChanged() }
            .map<OperationResult<ProfileOutput, NetworkErrorModel>> { OperationResult.Success(it) }
            .onErrorReturn { OperationResult.Error((it as? AuthSuiteException)?.errorModel ?: NetworkErrorModel.Connection) }
}

package com.sybenia.android.neutron.profiles.repository.internal.repository

import com.ralleria.android.auth.api.base.model.NetworkErrorModel
import com.ralleria.android.neutron.modulesapi.profiles.repository.LoadProfilesUseCase
import com.ralleria.android.neutron.modulesapi.userprofiles.ProfilesInfo
import com.quadafen.util.OperationResult
import io.reactivex.Observable
import javax.inject.Inject

/**
 * Loads the profiles when the kept list is outdated, then follows every later load (a load error
 * included) through the shared publisher.
 */
class LoadProfilesUseCaseImpl @Inject constructor(
    private val userProfileShareStatePublisher: UserProfileShareStatePublisher,
) : LoadProfilesUseCase {
    override fun execute(): Observable<OperationResult<ProfilesInfo, NetworkErrorModel>> =
        userProfileShareStatePublisher.refreshProfileListIfNeeded()
            .ignoreElements()
            .andThen(userProfileShareStatePublisher.latestProfilesInfoObservable)
}

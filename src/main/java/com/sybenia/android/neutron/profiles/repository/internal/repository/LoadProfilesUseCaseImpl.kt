package com.sybenia.android.neutron.profiles.repository.internal.repository

import com.ralleria.android.auth.api.base.model.NetworkErrorModel
import com.ralleria.android.neutron.modulesapi.profiles.repository.LoadProfilesUseCase
import com.ralleria.android.neutron.modulesapi.userprofiles.ProfilesInfo
import com.quadafen.util.OperationResult
import io.reactivex.Observable
import javax.inject.Inject

/**
 * The account's profiles: loaded again when the kept list is outdated, then every later load of
 * them (e.g. after a change of profile). A failed load gives its error.
 */
class LoadProfilesUseCaseImpl @Inject constructor(
    private val userProfileShareStatePublisher: UserProfileShareStatePublisher,
) : LoadProfilesUseCase {

    override fun execute(): Observable<OperationResult<ProfilesInfo, NetworkErrorModel>> =
        userProfileShareStatePublisher.refreshProfileListIfNeeded()
            .take(1)
            .flatMap { result ->
                when (result) {
                    is OperationResult.Error -> Observable.just(OperationResult.Error(result.errorData))
                    else -> userProfileShareStatePublisher.latestProfilesInfoObservable
                }
            }
}

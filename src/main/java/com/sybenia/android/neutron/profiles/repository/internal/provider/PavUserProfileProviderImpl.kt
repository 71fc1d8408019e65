/*
 * Keeps a PavUserProfile snapshot of the current user profile, refreshed from the shared
 * profile-state stream. The subscription starts in the constructor and is added to
 * singletonDisposables, which owns its disposal. A successful result with a current profile yields
 * its id, first name, age, main or sub state and the latest account id. A success with no current
 * profile resets to an empty PavUserProfile, and results without success data leave the snapshot
 * unchanged.
 */
package com.sybenia.android.neutron.profiles.repository.internal.provider

import com.sybenia.shared.datetime.DateMapper
import com.sybenia.shared.singleton.disposer.SingletonDisposables
import com.ralleria.android.auth.account.ralleria.api.model.ProfileCustomAttributes
import com.ralleria.android.auth.account.ralleria.api.model.ProfileOutput
import com.ralleria.android.neutron.modulesapi.auth.AuthCheckInfoRepository
import com.ralleria.android.neutron.modulesapi.pav.PavUserProfileProvider
import com.ralleria.android.neutron.modulesapi.pav.model.PavUserProfile
import com.ralleria.android.neutron.modulesapi.pav.model.ProfileState
import com.ralleria.android.neutron.modulesapi.userprofiles.CurrentUserProfileSharedStatePublisher
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class PavUserProfileProviderImpl @Inject constructor(
    currentUserProfileSharedStatePublisher: CurrentUserProfileSharedStatePublisher,
    authCheckInfoRepository: AuthCheckInfoRepository,
    singletonDisposables: SingletonDisposables,
    private val dateMapper: DateMapper
) : PavUserProfileProvider {

    /**
     * Until the first successful result arrives, readers see the default PavUserProfile().
     */
    override var pavProfileInfo: PavUserProfile = PavUserProfile()
        private set

    init {
        // The account id is read from authCheckInfoRepository when each profile event arrives, so
        // an account change alone does not refresh it. Age stays null when the profile has no
        // custom attributes.
        singletonDisposables += currentUserProfileSharedStatePublisher.latestProfilesInfoObservable
            .subscribe { operationResult ->
                operationResult.successData?.let { profilesInfo ->
                    pavProfileInfo = (profilesInfo.currentProfile?.let { currentProfile ->
                        PavUserProfile(
                            profileId = currentProfile.id,
                            firstName = currentProfile.customAttributes?.firstName,
                            accountId = authCheckInfoRepository.latestAuthCheckInfo.accountId,
                            age = currentProfile.customAttributes?.let { ageInSeconds(it) },
                            profileState = getProfileState(currentProfile)
                        )
                    } ?: PavUserProfile())
                }
            }
    }

    private fun getProfileState(profileOutput: ProfileOutput) =
        if (profileOutput.isMain) ProfileState.MAIN else ProfileState.SUB_PROFILE

    private fun ageInSeconds(customAttributes: ProfileCustomAttributes) =
        dateMapper.secondsSinceDate(customAttributes.birthday)
}

package com.ralleria.android.neutron.domain.usecase.internal

import com.ralleria.android.neutron.modulesapi.domain.usecase.IsOnKidsProfileUseCase
import com.ralleria.android.neutron.modulesapi.userprofiles.CurrentUserProfileSharedStatePublisher
import javax.inject.Inject

/**
 * Reads the profile in use from the account's profiles as last loaded; with none loaded (nobody
 * signed in, or no profile picked yet) it is no kids profile.
 */
internal class IsOnKidsProfileUseCaseImpl @Inject constructor(
    private val currentUserProfileSharedStatePublisher: CurrentUserProfileSharedStatePublisher,
) : IsOnKidsProfileUseCase {
    override fun execute(): Boolean =
        currentUserProfileSharedStatePublisher.latestProfilesInfo.currentProfile?.isKid == true
}

package com.ralleria.android.neutron.modulesapi.userprofiles

import com.ralleria.android.auth.account.ralleria.api.model.ProfileOutput
import com.ralleria.android.auth.api.base.model.NetworkErrorModel
import com.quadafen.util.OperationResult
import io.reactivex.Observable

/**
 * Shares the account's profiles, and the current one, with every screen that shows them.
 */
interface CurrentUserProfileSharedStatePublisher {
    /** The profiles as last loaded. */
    val latestProfilesInfo: ProfilesInfo

    /** Emits the profiles each time they are loaded. */
    val latestProfilesInfoObservable: Observable<OperationResult<ProfilesInfo, NetworkErrorModel>>

    /** Loads the profile list again when it is outdated and emits it. */
    fun refreshProfileListIfNeeded(): Observable<OperationResult<List<ProfileOutput>, NetworkErrorModel>>
}

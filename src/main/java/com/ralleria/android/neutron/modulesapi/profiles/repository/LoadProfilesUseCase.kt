package com.ralleria.android.neutron.modulesapi.profiles.repository

import com.ralleria.android.auth.api.base.model.NetworkErrorModel
import com.ralleria.android.neutron.modulesapi.userprofiles.ProfilesInfo
import com.quadafen.util.OperationResult
import io.reactivex.Observable

/**
 * Loads the account's profiles; emits again when they change.
 */
interface LoadProfilesUseCase {
    fun execute(): Observable<OperationResult<ProfilesInfo, NetworkErrorModel>>
}

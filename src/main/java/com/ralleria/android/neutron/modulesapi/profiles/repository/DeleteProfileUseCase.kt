package com.ralleria.android.neutron.modulesapi.profiles.repository

import com.ralleria.android.auth.api.base.model.NetworkErrorModel
import com.quadafen.util.OperationResult
import io.reactivex.Single

/**
 * Deletes a profile of the signed-in account; gives the id of the deleted profile.
 */
interface DeleteProfileUseCase {
    fun execute(profileId: String): Single<OperationResult<String, NetworkErrorModel>>
}

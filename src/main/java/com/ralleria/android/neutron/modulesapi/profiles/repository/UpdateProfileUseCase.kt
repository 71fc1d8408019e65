package com.ralleria.android.neutron.modulesapi.profiles.repository

import com.ralleria.android.auth.account.ralleria.api.model.ProfileInput
import com.ralleria.android.auth.account.ralleria.api.model.ProfileOutput
import com.ralleria.android.auth.api.base.model.NetworkErrorModel
import com.quadafen.util.OperationResult
import io.reactivex.Single

/**
 * Changes a profile of the signed-in account and gives it back as the account now keeps it.
 */
interface UpdateProfileUseCase {
    fun execute(profileId: String, profileInput: ProfileInput): Single<OperationResult<ProfileOutput, NetworkErrorModel>>
}

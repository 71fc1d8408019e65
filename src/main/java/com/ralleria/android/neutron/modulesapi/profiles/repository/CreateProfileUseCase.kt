package com.ralleria.android.neutron.modulesapi.profiles.repository

import com.ralleria.android.auth.account.ralleria.api.model.ProfileInput
import com.ralleria.android.auth.account.ralleria.api.model.ProfileOutput
import com.ralleria.android.auth.api.base.model.NetworkErrorModel
import com.quadafen.util.OperationResult
import io.reactivex.Single

/**
 * Creates a profile on the signed-in account and gives it back.
 */
interface CreateProfileUseCase {
    fun execute(profileInput: ProfileInput): Single<OperationResult<ProfileOutput, NetworkErrorModel>>
}

/**
 * Makes a newly created (kid) profile the one in use when the account asks for it; gives the id
 * of the profile in use afterwards.
 */
interface SelectSubProfileIfNeededUseCase {
    fun execute(profile: ProfileOutput): Single<OperationResult<String, NetworkErrorModel>>
}

package com.sybenia.android.neutron.profiles.repository.internal.repository

import com.ralleria.android.auth.account.ralleria.api.model.ProfileOutput
import com.ralleria.android.auth.api.AuthSuite
import com.ralleria.android.auth.api.base.model.NetworkErrorModel
import com.ralleria.android.neutron.modulesapi.profiles.repository.ChangeProfileUseCase
import com.ralleria.android.neutron.modulesapi.profiles.repository.SelectSubProfileIfNeededUseCase
import com.quadafen.util.OperationResult
import io.reactivex.Single
import javax.inject.Inject

/**
 * A new profile becomes the one in use when none is in use yet (the account has just got its first
 * profile to watch with); otherwise the profile in use stays.
 */
class SelectSubProfileIfNeededUseCaseImpl @Inject constructor(
    private val authSuite: AuthSuite,
    private val changeProfileUseCase: ChangeProfileUseCase,
) : SelectSubProfileIfNeededUseCase {
    override fun execute(profile: ProfileOutput): Single<OperationResult<String, NetworkErrorModel>> {
        val current = authSuite.currentProfileId
        return if (current == null) changeProfileUseCase.execute(profile.id) else Single.just(OperationResult.Success(current))
    }
}

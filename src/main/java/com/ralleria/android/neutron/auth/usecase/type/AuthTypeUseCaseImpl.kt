package com.ralleria.android.neutron.auth.usecase.type

import com.ralleria.android.auth.api.accessstatus.model.ContentAccessMethod
import com.ralleria.android.neutron.modulesapi.auth.AuthCheckInfoRepository
import com.ralleria.android.neutron.modulesapi.auth.usecase.AuthType
import com.ralleria.android.neutron.modulesapi.auth.usecase.AuthTypeUseCase
import javax.inject.Inject

/**
 * The user watches on a subscription (SVOD) when the latest auth check found an in-app
 * subscription; any other access, or none, is ad supported (AVOD).
 */
class AuthTypeUseCaseImpl @Inject constructor(
    private val authCheckInfoRepository: AuthCheckInfoRepository,
) : AuthTypeUseCase {

    override fun execute(): AuthType =
        if (authCheckInfoRepository.latestAuthCheckInfo.contentAccessMethod is ContentAccessMethod.InAppPurchase) AuthType.SVOD
        else AuthType.AVOD
}

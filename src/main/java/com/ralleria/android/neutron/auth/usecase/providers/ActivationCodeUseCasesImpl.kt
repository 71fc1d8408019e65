package com.ralleria.android.neutron.auth.usecase.providers

import com.ralleria.android.auth.api.AuthSuite
import com.ralleria.android.neutron.modulesapi.auth.usecase.providers.GetActivationDataUseCase
import com.ralleria.android.neutron.modulesapi.auth.usecase.providers.ObserveActivationCodeUseCase
import javax.inject.Inject

/** The activation code comes from the auth SDK's TV provider operations. */
class GetActivationDataUseCaseImpl @Inject constructor(
    private val authSuite: AuthSuite
) : GetActivationDataUseCase {
    override fun execute() = authSuite.mvpdOperations.getActivationData()
}

/** The code's status is polled through the auth SDK until the sign-in ends. */
class ObserveActivationCodeUseCaseImpl @Inject constructor(
    private val authSuite: AuthSuite
) : ObserveActivationCodeUseCase {
    override fun execute(code: String) = authSuite.mvpdOperations.observeActivationCodeStatus(code)
}

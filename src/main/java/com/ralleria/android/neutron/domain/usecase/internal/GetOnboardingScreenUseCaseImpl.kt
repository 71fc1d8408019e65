package com.ralleria.android.neutron.domain.usecase.internal

import com.quadafen.playplex.data.API
import com.quadafen.playplex.domain.config.ConfigurationUrlProvider
import com.quadafen.util.OperationResult
import com.ralleria.android.neutron.modulesapi.onboarding.GetOnboardingScreenUseCase
import com.ralleria.android.neutron.modulesapi.onboarding.OnboardingScreen
import io.reactivex.Single
import kotlinx.coroutines.rx2.rxSingle
import javax.inject.Inject

/**
 * The backend's onboarding screen, which sits beside the app configuration; a failed load is an
 * error result, not a failed Single.
 */
class GetOnboardingScreenUseCaseImpl @Inject constructor(
    private val api: API,
    private val configurationUrlProvider: ConfigurationUrlProvider,
) : GetOnboardingScreenUseCase {
    override fun execute(): Single<OperationResult<OnboardingScreen, Throwable>> =
        rxSingle<OperationResult<OnboardingScreen, Throwable>> {
            OperationResult.Success(api.getOnboardingScreen(configurationUrlProvider.configurationUrl.substringBeforeLast('/') + "/onboarding"))
        }.onErrorReturn { OperationResult.Error(it) }
}

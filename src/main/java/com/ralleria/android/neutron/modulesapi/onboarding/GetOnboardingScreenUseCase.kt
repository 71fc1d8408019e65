package com.ralleria.android.neutron.modulesapi.onboarding

import com.quadafen.util.OperationResult
import io.reactivex.Single

/**
 * Loads the onboarding screen of the backend, which offers the avatars a new profile can pick.
 */
interface GetOnboardingScreenUseCase {
    fun execute(): Single<OperationResult<OnboardingScreen, Throwable>>
}

/** The onboarding screen: the avatars offered for a new profile. */
data class OnboardingScreen(val avatars: List<OnboardingAvatar>)

/** One avatar offered by the onboarding screen, by its image address. */
data class OnboardingAvatar(val url: String)

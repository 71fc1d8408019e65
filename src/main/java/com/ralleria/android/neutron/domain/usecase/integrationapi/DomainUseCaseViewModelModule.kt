/*
 * Gives view-model code the onboarding screen loader.
 */
package com.ralleria.android.neutron.domain.usecase.integrationapi

import com.ralleria.android.neutron.commons.dagger.WithViewModel
import com.ralleria.android.neutron.domain.usecase.internal.GetOnboardingScreenUseCaseImpl
import com.ralleria.android.neutron.modulesapi.onboarding.GetOnboardingScreenUseCase
import dagger.Binds
import dagger.Module

/** The domain use cases view models take with the [WithViewModel] qualifier. */
@Module
abstract class DomainUseCaseViewModelModule {
    /**
     * Only injections asking for GetOnboardingScreenUseCase with the WithViewModel qualifier get
     * GetOnboardingScreenUseCaseImpl; unqualified requests are not served here.
     */
    @Binds
    @WithViewModel
    internal abstract fun bindGetOnboardingScreenUseCase(impl: GetOnboardingScreenUseCaseImpl): GetOnboardingScreenUseCase
}

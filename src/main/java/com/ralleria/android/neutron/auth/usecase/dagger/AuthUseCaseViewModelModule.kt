/*
 * Binds the two activation-code use cases to their implementations. Both go straight to the auth
 * SDK's TV provider operations: one gets the activation data, and the other follows one code's
 * status.
 */
package com.ralleria.android.neutron.auth.usecase.dagger

import com.ralleria.android.neutron.auth.usecase.providers.GetActivationDataUseCaseImpl
import com.ralleria.android.neutron.auth.usecase.providers.ObserveActivationCodeUseCaseImpl
import com.ralleria.android.neutron.modulesapi.auth.usecase.providers.GetActivationDataUseCase
import com.ralleria.android.neutron.modulesapi.auth.usecase.providers.ObserveActivationCodeUseCase
import dagger.Binds
import dagger.Module

/** The TV provider activation's use cases, for the screens' view models. */
@Module
abstract class AuthUseCaseViewModelModule {

    @Binds
    abstract fun bindGetActivationDataUseCase(impl: GetActivationDataUseCaseImpl): GetActivationDataUseCase

    /**
     * The code given to this use case is the one taken from the activation data bound above.
     */
    @Binds
    abstract fun bindObserveActivationCodeUseCase(impl: ObserveActivationCodeUseCaseImpl): ObserveActivationCodeUseCase
}

/*
 * Binds the internal implementations to the public flow controller factory and current-pin use
 * case interfaces, so other modules depend only on those interfaces.
 */
package com.ralleria.android.neutron.parentalpin.integrationapi

import com.ralleria.android.neutron.modulesapi.parentalpin.GetCurrentPinUseCase
import com.ralleria.android.neutron.modulesapi.parentalpin.ParentalPinFlowController
import com.ralleria.android.neutron.parentalpin.internal.navigation.ParentalPinFlowControllerImpl
import com.ralleria.android.neutron.parentalpin.internal.usecase.GetCurrentPinUseCaseImpl
import dagger.Binds
import dagger.Module

@Module
abstract class ParentalPinModule {

    /**
     * Lets callers that hold their own fragment manager build controllers through the factory
     * rather than a scoped binding.
     */
    @Binds
    internal abstract fun bindParentalPinFlowControllerFactory(
        parentalPinFlowControllerFactory: ParentalPinFlowControllerImpl.Factory
    ): ParentalPinFlowController.Factory

    @Binds
    internal abstract fun bindGetCurrentPinUseCase(
        getCurrentPinUseCase: GetCurrentPinUseCaseImpl
    ): GetCurrentPinUseCase
}

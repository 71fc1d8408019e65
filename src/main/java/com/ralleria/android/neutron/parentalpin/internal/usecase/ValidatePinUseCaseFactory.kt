/*
 * Builds a ValidatePinUseCase for a given flow type and passes along the injected source of the
 * current PIN.
 */
package com.ralleria.android.neutron.parentalpin.internal.usecase

import com.ralleria.android.neutron.modulesapi.parentalpin.GetCurrentPinUseCase
import com.ralleria.android.neutron.modulesapi.parentalpin.ParentalPinFlowType
import javax.inject.Inject

class ValidatePinUseCaseFactory @Inject constructor(
    private val getCurrentPinUseCase: GetCurrentPinUseCase
) {
    /**
     * Each call returns a new instance, so each instance keeps its own cached stored PIN.
     */
    internal fun create(pinFlowType: ParentalPinFlowType): ValidatePinUseCase {
        return ValidatePinUseCase(
            getCurrentPinUseCase,
            pinFlowType
        )
    }
}

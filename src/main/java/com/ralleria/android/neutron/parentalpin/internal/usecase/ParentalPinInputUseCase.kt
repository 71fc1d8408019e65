package com.ralleria.android.neutron.parentalpin.internal.usecase

import com.ralleria.android.neutron.modulesapi.parentalpin.ParentalPinFlowType
import com.ralleria.android.neutron.modulesapi.parentalpin.ParentalPinResult
import com.ralleria.android.neutron.parentalpin.internal.ui.PinStepConfig
import io.reactivex.Single
import javax.inject.Inject

/**
 * Checks one PIN entered in a PIN flow's step (as the PIN dialog does, [ValidatePinUseCase]) and,
 * once a new PIN is confirmed ([ParentalPinResult.NEW_PIN_SUCCESS]), keeps it as the PIN.
 */
class ParentalPinInputUseCase @Inject constructor(
    private val validatePinUseCaseFactory: ValidatePinUseCaseFactory,
    private val updateCurrentPinUseCase: UpdateCurrentPinUseCase,
) {
    private val validators = mutableMapOf<ParentalPinFlowType, ValidatePinUseCase>()

    internal fun execute(
        flowType: ParentalPinFlowType,
        step: PinStepConfig,
        pin: String,
        newPin: String?,
    ): Single<ParentalPinResult> =
        validators.getOrPut(flowType) { validatePinUseCaseFactory.create(flowType) }
            .execute(step, pin, newPin)
            .flatMap { result ->
                if (result == ParentalPinResult.NEW_PIN_SUCCESS) {
                    updateCurrentPinUseCase.execute(pin).toSingleDefault(result)
                } else {
                    Single.just(result)
                }
            }
}

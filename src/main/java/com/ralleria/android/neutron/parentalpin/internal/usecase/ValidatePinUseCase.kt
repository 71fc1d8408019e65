/*
 * Checks a PIN entered in one step of a parental PIN flow and turns it into a ParentalPinResult.
 * execute first loads the stored PIN when the flow type needs it. It then routes by flow type, and
 * for setup and change also by step type, to one of three checks: a match with the stored PIN, the
 * minimum length of a new PIN, or a match between the two new entries. The stored PIN is fetched
 * at most once per instance and then reused.
 */
package com.ralleria.android.neutron.parentalpin.internal.usecase

import com.ralleria.android.neutron.modulesapi.parentalpin.GetCurrentPinUseCase
import com.ralleria.android.neutron.modulesapi.parentalpin.ParentalPinFlowType
import com.ralleria.android.neutron.modulesapi.parentalpin.ParentalPinFlowType.PIN_CHANGE
import com.ralleria.android.neutron.modulesapi.parentalpin.ParentalPinFlowType.PIN_REMOVAL
import com.ralleria.android.neutron.modulesapi.parentalpin.ParentalPinFlowType.PIN_SETUP
import com.ralleria.android.neutron.modulesapi.parentalpin.ParentalPinFlowType.PIN_VERIFICATION
import com.ralleria.android.neutron.modulesapi.parentalpin.ParentalPinResult
import com.ralleria.android.neutron.modulesapi.parentalpin.ParentalPinResult.INVALID_PIN
import com.ralleria.android.neutron.modulesapi.parentalpin.ParentalPinResult.VALID_PIN
import com.ralleria.android.neutron.parentalpin.internal.ui.PinStepConfig
import com.ralleria.android.neutron.parentalpin.internal.ui.PinStepConfig.StepType
import io.reactivex.Single

private const val PIN_MIN_LENGTH = 4

internal class ValidatePinUseCase(
    private val getCurrentPinUseCase: GetCurrentPinUseCase,
    private val flowType: ParentalPinFlowType,
) {
    /**
     * Set by the first execute call in every flow except setup. A PIN stored after that is not
     * seen by this instance.
     */
    private lateinit var currentPin: String

    /**
     * The result is built only after getCurrentPinIfNeeded emits, so validatePin always runs with
     * currentPin already set.
     */
    fun execute(step: PinStepConfig, pin: String, confirmPin: String? = null): Single<ParentalPinResult> =
        getCurrentPinIfNeeded()
            .map {
                when (flowType) {
                    PIN_VERIFICATION, PIN_REMOVAL -> validateVerificationFlow(pin)
                    PIN_SETUP -> validateSetupFlow(step, pin, confirmPin)
                    PIN_CHANGE -> validateChangeFlow(step, pin, confirmPin)
                }
            }

    /**
     * Both branches emit Unit so that execute can map on the result. The fetch branch also stores
     * the PIN, and it is skipped once the field is initialized.
     */
    private fun getCurrentPinIfNeeded() = if (requiresCurrentPin(flowType) && !::currentPin.isInitialized) {
        getCurrentPinUseCase.execute().map { currentPin = it }
    } else {
        Single.just(Unit)
    }

    private fun validateVerificationFlow(pin: String): ParentalPinResult = validatePin(pin)

    private fun validateSetupFlow(
        step: PinStepConfig,
        pin: String,
        confirmPin: String?
    ): ParentalPinResult {
        return when (step.type) {
            StepType.NEW -> validateNewPin(pin)
            else -> validateConfirmationPin(pin, confirmPin)
        }
    }

    private fun validateChangeFlow(
        step: PinStepConfig,
        pin: String,
        confirmPin: String?
    ): ParentalPinResult {
        return when (step.type) {
            StepType.VERIFY -> validatePin(pin)
            StepType.NEW -> validateNewPin(pin)
            else -> validateConfirmationPin(pin, confirmPin)
        }
    }

    private fun validatePin(pin: String): ParentalPinResult {
        return if (pin == currentPin) {
            VALID_PIN
        } else {
            INVALID_PIN
        }
    }

    /**
     * Only the length is checked: "123" gives NEW_PIN_WRONG_FORMAT, while "1234" or "12ab" gives
     * NEW_PIN.
     */
    private fun validateNewPin(pin: String): ParentalPinResult {
        return if (pin.length < PIN_MIN_LENGTH) {
            ParentalPinResult.NEW_PIN_WRONG_FORMAT
        } else {
            ParentalPinResult.NEW_PIN
        }
    }

    /**
     * A null confirmPin never equals the non-null pin, so it gives NEW_PIN_MISMATCH.
     */
    private fun validateConfirmationPin(pin: String, confirmPin: String?): ParentalPinResult {
        return if (pin == confirmPin) {
            ParentalPinResult.NEW_PIN_SUCCESS
        } else {
            ParentalPinResult.NEW_PIN_MISMATCH
        }
    }

    /**
     * Only the setup flow skips the fetch, because setup never compares against the stored PIN.
     */
    private fun requiresCurrentPin(flowType: ParentalPinFlowType) = flowType != PIN_SETUP
}

package com.ralleria.android.neutron.parentalpin.internal.pin

import com.ralleria.android.neutron.modulesapi.parentalpin.ParentalPinFlowType
import com.ralleria.android.neutron.parentalpin.R
import com.ralleria.android.neutron.parentalpin.internal.ui.PinStepConfig
import com.ralleria.android.neutron.parentalpin.internal.ui.PinStepConfig.StepType
import javax.inject.Inject

/**
 * The steps of each PIN flow screen, in order: setting a PIN asks it and its confirmation;
 * changing asks the current PIN first; deleting and checking ask the current PIN only.
 */
class PinConfigFactory @Inject constructor() {

    internal fun create(flowType: ParentalPinFlowType): List<PinStepConfig> {
        val verify = PinStepConfig.Default(
            StepType.VERIFY,
            if (flowType == ParentalPinFlowType.PIN_REMOVAL) R.string.parental_pin_removal_title else R.string.parental_pin_verification_title,
            if (flowType == ParentalPinFlowType.PIN_REMOVAL) R.string.parental_pin_removal_error else R.string.parental_pin_verification_error,
        )
        val new = PinStepConfig.Default(StepType.NEW, R.string.parental_pin_setup_title, R.string.parental_pin_setup_error)
        val confirm = PinStepConfig.Default(
            StepType.CONFIRM,
            R.string.parental_pin_confirmation_title,
            R.string.parental_pin_confirmation_error,
        )
        return when (flowType) {
            ParentalPinFlowType.PIN_SETUP -> listOf(new, confirm)
            ParentalPinFlowType.PIN_CHANGE -> listOf(verify, new, confirm)
            ParentalPinFlowType.PIN_REMOVAL, ParentalPinFlowType.PIN_VERIFICATION -> listOf(verify)
        }
    }
}

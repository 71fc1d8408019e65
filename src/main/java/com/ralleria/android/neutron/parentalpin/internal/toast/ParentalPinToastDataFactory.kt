/*
 * Picks a success string for each flow type and reads it from Resources each time create runs, so
 * the toast text follows the current locale.
 */
package com.ralleria.android.neutron.parentalpin.internal.toast

import android.content.res.Resources
import com.ralleria.android.neutron.commons.ui.toast.ToastData
import com.ralleria.android.neutron.modulesapi.parentalpin.ParentalPinFlowType
import com.ralleria.android.neutron.parentalpin.R
import javax.inject.Inject

/** The toast that tells a PIN flow ended: the PIN was set, changed or deleted. */
class ParentalPinToastDataFactory @Inject constructor(
    private val resources: Resources,
) {
    /**
     * The when covers every constant with no else branch, so a new flow type will not compile here
     * until it gets a message; PIN_VERIFICATION also has its own success string.
     */
    fun create(flowType: ParentalPinFlowType): ToastData = ToastData(
        resources.getString(
            when (flowType) {
                ParentalPinFlowType.PIN_SETUP -> R.string.parental_pin_set_success
                ParentalPinFlowType.PIN_CHANGE -> R.string.parental_pin_change_success
                ParentalPinFlowType.PIN_REMOVAL -> R.string.parental_pin_removal_success
                ParentalPinFlowType.PIN_VERIFICATION -> R.string.parental_pin_verification_success
            }
        )
    )
}

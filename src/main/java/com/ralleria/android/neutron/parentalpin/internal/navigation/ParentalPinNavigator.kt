/*
 * Shows and dismisses the pin dialog on a single fragment manager, using one fixed tag so that
 * dismissal finds the dialog that show added.
 */
package com.ralleria.android.neutron.parentalpin.internal.navigation

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.ralleria.android.neutron.commons.utils.newInstance
import com.ralleria.android.neutron.modulesapi.parentalpin.ParentalPinFlowType
import com.ralleria.android.neutron.parentalpin.internal.ui.ParentalPinDialogFragment

private const val PARENTAL_PIN_DIALOG_TAG = "parentalPinDialogTag"

internal class ParentalPinNavigator(
    private val fragmentManager: FragmentManager
) {

    fun showParentalPinDialog(flowType: ParentalPinFlowType) {
        ParentalPinDialogFragment.newInstance(ParentalPinDialogArgument(flowType))
            .show(fragmentManager, PARENTAL_PIN_DIALOG_TAG)
    }

    /**
     * Has no effect if no fragment carries the tag or if it is not a DialogFragment, which covers
     * calling this before showing or calling it twice.
     */
    fun dismissParentalPinDialog() {
        (fragmentManager.findFragmentByTag(PARENTAL_PIN_DIALOG_TAG) as? DialogFragment)?.dismiss()
    }
}

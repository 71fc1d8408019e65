/*
 * Declares how a paywall is opened, with every argument optional.
 */
package com.ralleria.android.neutron.modulesapi.paywall

import com.ralleria.android.neutron.modulesapi.auth.usecase.AuthPickerDetailsResult
import com.ralleria.android.neutron.modulesapi.common.SourceComponent

interface PaywallNavigator {
    /**
     * Default arguments declared here apply to every implementation, since Kotlin overrides cannot
     * redeclare them.
     */
    fun showPaywall(
        authPickerDetailsResult: AuthPickerDetailsResult? = null,
        playWarning: Boolean = false,
        source: SourceComponent = SourceComponent.CONTENT
    )

    companion object {
        const val OPEN_PAYWALL_REQUEST_CODE = 19803
    }
}

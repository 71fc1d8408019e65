/*
 * Implements PaywallNavigator with a showPaywall that ignores its arguments and does nothing. Its
 * internal constructor limits creation to this module.
 */
package com.ralleria.android.neutron.grownups.dagger.module

import com.ralleria.android.neutron.modulesapi.auth.usecase.AuthPickerDetailsResult
import com.ralleria.android.neutron.modulesapi.common.SourceComponent
import com.ralleria.android.neutron.modulesapi.paywall.PaywallNavigator

class NoOpPaywallNavigator internal constructor() : PaywallNavigator {
    override fun showPaywall(
        authPickerDetailsResult: AuthPickerDetailsResult?,
        playWarning: Boolean,
        source: SourceComponent
    ) {
    }
}

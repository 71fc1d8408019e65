package com.ralleria.android.neutron.modulesapi.paywall

import androidx.fragment.app.FragmentActivity

/** Builds a [PaywallNavigator] that opens the paywall from the given activity. */
interface PaywallNavigatorFactory {
    fun create(activity: FragmentActivity): PaywallNavigator
}

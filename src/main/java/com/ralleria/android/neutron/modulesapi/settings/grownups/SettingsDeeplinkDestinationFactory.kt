package com.ralleria.android.neutron.modulesapi.settings.grownups

import com.ralleria.android.neutron.modulesapi.common.DeeplinkDestination

/**
 * The main screen destination of the settings tab, for deep links.
 */
interface SettingsDeeplinkDestinationFactory {
    fun create(): DeeplinkDestination
}

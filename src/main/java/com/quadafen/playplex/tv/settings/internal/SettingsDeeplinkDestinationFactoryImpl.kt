/*
 * Supplies the settings deeplink target: each create call returns a new DeeplinkDestination
 * pointing at this module's settings navigation graph resource.
 */
package com.quadafen.playplex.tv.settings.internal

import com.ralleria.android.neutron.modulesapi.common.DeeplinkDestination
import com.ralleria.android.neutron.modulesapi.settings.grownups.SettingsDeeplinkDestinationFactory
import com.quadafen.playplex.tv.settings.R
import javax.inject.Inject

class SettingsDeeplinkDestinationFactoryImpl @Inject constructor() : SettingsDeeplinkDestinationFactory {

    override fun create(): DeeplinkDestination = DeeplinkDestination(R.id.settings_nav_graph)
}

package com.ralleria.android.neutron.modulesapi.home

import com.ralleria.android.neutron.modulesapi.common.DeeplinkDestination

/**
 * The main screen destination of the home tab, for deep links.
 */
interface HomeDeeplinkDestinationFactory {
    fun create(): DeeplinkDestination
}

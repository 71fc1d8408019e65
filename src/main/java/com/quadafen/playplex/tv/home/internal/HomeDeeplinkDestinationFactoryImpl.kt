/*
 * Builds the home screen deep link destination, which points at the home navigation graph id on
 * every call.
 */
package com.quadafen.playplex.tv.home.internal

import com.ralleria.android.neutron.modulesapi.common.DeeplinkDestination
import com.ralleria.android.neutron.modulesapi.home.HomeDeeplinkDestinationFactory
import com.quadafen.playplex.tv.home.R
import javax.inject.Inject

class HomeDeeplinkDestinationFactoryImpl @Inject constructor() : HomeDeeplinkDestinationFactory {

    override fun create(): DeeplinkDestination {
        return DeeplinkDestination(R.id.home_nav_graph)
    }
}

package com.ralleria.android.neutron.modulesapi.auth

import com.ralleria.android.neutron.modulesapi.roadblock.NeutronRoadblockScreen

/**
 * Gives the onboarding roadblock's data from the configuration; null when it gives none.
 */
interface RoadblockScreenDataProvider {
    fun get(): NeutronRoadblockScreen?
}

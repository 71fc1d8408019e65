package com.ralleria.android.neutron.auth.usecase.roadblock

import com.ralleria.android.neutron.modulesapi.auth.RoadblockScreenDataProvider
import com.ralleria.android.neutron.modulesapi.roadblock.NeutronRoadblockScreen
import javax.inject.Inject

/**
 * The onboarding roadblock's data from the app configuration. The configuration feed the app reads
 * (`AppConfigurationAPI`) has no roadblock screen section, so it gives none: the welcome screen keeps
 * its own texts and background, and its page view has no mgid.
 */
class RoadblockScreenDataProviderImpl @Inject constructor() : RoadblockScreenDataProvider {
    override fun get(): NeutronRoadblockScreen? = null
}

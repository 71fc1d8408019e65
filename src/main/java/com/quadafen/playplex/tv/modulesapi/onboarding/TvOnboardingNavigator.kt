package com.quadafen.playplex.tv.modulesapi.onboarding

import com.ralleria.android.neutron.modulesapi.common.DeeplinkData

/** Opens the onboarding (welcome) screen, carrying on to [deeplinkData] afterwards when given. */
interface TvOnboardingNavigator {
    fun showOnboardingScreen(deeplinkData: DeeplinkData? = null)
}

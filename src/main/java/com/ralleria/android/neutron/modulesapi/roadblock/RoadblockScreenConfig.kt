package com.ralleria.android.neutron.modulesapi.roadblock

/**
 * The flavor's roadblock (onboarding) screen settings, provided from the flavor config.
 */
interface RoadblockScreenConfig

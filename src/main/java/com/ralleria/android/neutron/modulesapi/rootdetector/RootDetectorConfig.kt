package com.ralleria.android.neutron.modulesapi.rootdetector

/**
 * The flavor's rooted-device detection settings.
 */
interface RootDetectorConfig

package com.ralleria.android.neutron.modulesapi.settings

/**
 * The flavor's settings screen configuration.
 */
interface SettingsConfig

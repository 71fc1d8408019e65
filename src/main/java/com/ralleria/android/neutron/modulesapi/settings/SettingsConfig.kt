package com.ralleria.android.neutron.modulesapi.settings

/**
 * The flavor's settings screen configuration, including where its legal documents are read from.
 */
interface SettingsConfig : CachePolicyConfig

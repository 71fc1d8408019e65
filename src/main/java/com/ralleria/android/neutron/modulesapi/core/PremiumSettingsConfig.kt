package com.ralleria.android.neutron.modulesapi.core

/**
 * The flavor's premium settings, provided from the flavor config.
 */
interface PremiumSettingsConfig

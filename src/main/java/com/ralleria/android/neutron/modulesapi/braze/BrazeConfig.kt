package com.ralleria.android.neutron.modulesapi.braze

/**
 * The flavor's Braze messaging settings, provided from the flavor config.
 */
interface BrazeConfig

package com.ralleria.android.neutron.modulesapi.adjust

/**
 * The flavor's Adjust attribution client settings, provided from the flavor config.
 */
interface AdjustClientConfig

package com.ralleria.android.neutron.modulesapi.comscore

/**
 * The flavor's Comscore measurement settings, provided from the flavor config.
 */
interface ComscoreFlavorConfig

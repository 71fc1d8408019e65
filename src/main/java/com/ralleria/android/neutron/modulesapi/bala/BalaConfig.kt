package com.ralleria.android.neutron.modulesapi.bala

/**
 * The flavor's BALA settings, injected where the home screen needs them.
 */
interface BalaConfig

package com.ralleria.android.neutron.modulesapi.domain

/**
 * The flavor's country detection settings.
 */
interface CountryDetectionConfig

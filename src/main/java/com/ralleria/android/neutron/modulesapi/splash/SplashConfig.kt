package com.ralleria.android.neutron.modulesapi.splash

/**
 * The flavor's splash settings.
 */
interface SplashConfig

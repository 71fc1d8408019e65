package com.ralleria.android.neutron.modulesapi.core

/**
 * The flavor's win-back subscription settings.
 */
interface WinbackSubscriptionConfig

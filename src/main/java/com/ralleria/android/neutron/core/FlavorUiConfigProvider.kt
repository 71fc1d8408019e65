package com.ralleria.android.neutron.core

import com.ralleria.android.neutron.modulesapi.core.FlavorUiConfig

/**
 * Gives the current flavor's [FlavorUiConfig].
 */
interface FlavorUiConfigProvider {
    fun provideConfig(): FlavorUiConfig
}

package com.ralleria.android.neutron.modulesapi.auth.usecase

/**
 * The flavor's auth settings.
 */
interface AuthConfig {
    val roadblockConfig: AuthRoadblockConfig
}

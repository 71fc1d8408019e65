package com.quadafen.playplex.data.network

import com.quadafen.playplex.domain.config.ConfigurationUrlProvider
import javax.inject.Inject

/**
 * Reads the configuration feed's address from the `playplex.configuration.url` system property or
 * the `PLAYPLEX_CONFIGURATION_URL` environment variable. Without either it is the backend stand-in
 * on this machine (stubs.server.BackendServer's default port).
 */
class SettingsConfigurationUrlProvider @Inject constructor() : ConfigurationUrlProvider {
    override val configurationUrl: String
        get() = System.getProperty(PROPERTY)
            ?: System.getenv(ENVIRONMENT_VARIABLE)
            ?: DEFAULT_URL

    companion object {
        const val PROPERTY = "playplex.configuration.url"
        const val ENVIRONMENT_VARIABLE = "PLAYPLEX_CONFIGURATION_URL"
        const val DEFAULT_URL = "http://127.0.0.1:8790/api/v1/appconfig"
    }
}

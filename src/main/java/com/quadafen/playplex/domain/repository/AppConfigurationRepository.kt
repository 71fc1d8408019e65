package com.quadafen.playplex.domain.repository

import com.quadafen.playplex.domain.configuration.model.AppConfiguration

/**
 * The app configuration from the backend. It is loaded once and kept; [refresh] loads it again.
 */
interface AppConfigurationRepository {
    /** The kept configuration, loaded first when there is none. */
    suspend fun getAppConfiguration(): AppConfiguration

    /** Loads the configuration from the backend and keeps it. */
    suspend fun refresh(): AppConfiguration
}

package com.quadafen.playplex.domain.repository

import com.quadafen.playplex.domain.configuration.model.AppConfiguration
import com.quadafen.playplex.domain.model.AppConfiguration as LegacyAppConfiguration

/**
 * The app configuration from the backend. It is loaded once and kept; [refresh] loads it again.
 */
interface AppConfigurationRepository {
    /** The kept configuration, loaded first when there is none. */
    suspend fun getAppConfiguration(): AppConfiguration

    /** The same configuration in the parcelable form of the domain model package. */
    suspend fun getLegacyAppConfiguration(): LegacyAppConfiguration

    /** Loads the configuration from the backend and keeps it. */
    suspend fun refresh(): AppConfiguration
}

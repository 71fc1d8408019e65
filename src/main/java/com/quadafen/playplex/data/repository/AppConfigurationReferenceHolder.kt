package com.quadafen.playplex.data.repository

import com.quadafen.playplex.domain.configuration.model.AppConfiguration
import com.quadafen.playplex.domain.repository.AppConfigurationRepository
import com.ralleria.android.neutron.modulesapi.core.ReferenceHolder
import kotlinx.coroutines.runBlocking
import javax.inject.Inject

/**
 * Gives the app configuration to the classes that read it synchronously. The start loads the
 * configuration, so get() is then immediate; before that it waits for the load, and a failed load
 * throws its DataSourceException.
 */
class AppConfigurationReferenceHolder @Inject constructor(
    private val repository: AppConfigurationRepository,
) : ReferenceHolder<AppConfiguration> {
    override fun get(): AppConfiguration = runBlocking { repository.getAppConfiguration() }
}

package com.quadafen.playplex.domain.config

import com.quadafen.playplex.domain.model.AppConfiguration
import com.quadafen.playplex.domain.repository.AppConfigurationRepository
import com.ralleria.android.neutron.modulesapi.core.ReferenceHolder
import kotlinx.coroutines.runBlocking
import javax.inject.Inject

/**
 * Holds the app configuration in the parcelable form of the domain model package. The start
 * loads the configuration, so get() is then immediate; before that it waits for the load.
 */
class AppConfigurationHolder @Inject constructor(
    private val repository: AppConfigurationRepository,
) : ReferenceHolder<AppConfiguration> {
    override fun get(): AppConfiguration = runBlocking { repository.getLegacyAppConfiguration() }
}

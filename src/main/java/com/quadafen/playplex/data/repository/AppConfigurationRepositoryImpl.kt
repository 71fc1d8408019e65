package com.quadafen.playplex.data.repository

import com.quadafen.playplex.data.API
import com.quadafen.playplex.domain.config.ConfigurationUrlProvider
import com.quadafen.playplex.domain.configuration.model.AppConfiguration
import com.quadafen.playplex.domain.mapper.AppConfigurationModelMapper
import com.quadafen.playplex.domain.repository.AppConfigurationRepository
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Loads the configuration from the address the settings give and keeps it for the app's life.
 * Concurrent first calls share one load; a failed load keeps nothing, so the next call tries again.
 */
@Singleton
class AppConfigurationRepositoryImpl @Inject constructor(
    private val api: API,
    private val configurationUrlProvider: ConfigurationUrlProvider,
) : AppConfigurationRepository {

    private val mutex = Mutex()

    @Volatile
    private var configuration: AppConfiguration? = null

    override suspend fun getAppConfiguration(): AppConfiguration =
        configuration ?: mutex.withLock { configuration ?: load() }

    override suspend fun refresh(): AppConfiguration = mutex.withLock { load() }

    private suspend fun load(): AppConfiguration {
        val url = configurationUrlProvider.configurationUrl
        val feed = backendCall { api.getAppConfiguration(url) }
        if (feed.data?.appConfiguration == null) notFound(url)
        return AppConfigurationModelMapper.map(feed).also { configuration = it }
    }
}

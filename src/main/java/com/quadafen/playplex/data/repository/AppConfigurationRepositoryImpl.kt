package com.quadafen.playplex.data.repository

import com.quadafen.playplex.data.API
import com.quadafen.playplex.data.model.AppConfigurationAPI
import com.quadafen.playplex.domain.config.ConfigurationUrlProvider
import com.quadafen.playplex.domain.configuration.model.AppConfiguration
import com.quadafen.playplex.domain.mapper.AppConfigurationModelMapper
import com.quadafen.playplex.domain.mapper.LegacyAppConfigurationMapper
import com.quadafen.playplex.domain.model.AppConfiguration as LegacyAppConfiguration
import com.quadafen.playplex.domain.repository.AppConfigurationRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Loads the configuration from the address the settings give and keeps it for the app's life.
 * Concurrent first calls share one load; a failed load keeps nothing, so the next call tries again. The lock is
 * held on the IO dispatcher only, so a caller blocking the main thread never waits for a load that resumes there.
 */
@Singleton
class AppConfigurationRepositoryImpl @Inject constructor(
    private val api: API,
    private val configurationUrlProvider: ConfigurationUrlProvider,
) : AppConfigurationRepository {

    private val mutex = Mutex()

    @Volatile
    private var loaded: Loaded? = null

    override suspend fun getAppConfiguration(): AppConfiguration = loaded().configuration

    override suspend fun getLegacyAppConfiguration(): LegacyAppConfiguration = loaded().legacy

    override suspend fun refresh(): AppConfiguration = withContext(Dispatchers.IO) { mutex.withLock { load() } }.configuration

    private suspend fun loaded(): Loaded = loaded ?: withContext(Dispatchers.IO) { mutex.withLock { loaded ?: load() } }

    private suspend fun load(): Loaded {
        val url = configurationUrlProvider.configurationUrl
        val api = backendCall { api.getAppConfiguration(url) }.data?.appConfiguration ?: notFound(url)
        return Loaded(api).also { loaded = it }
    }

    /** One loaded feed; the parcelable form is mapped only when asked for. */
    private class Loaded(api: AppConfigurationAPI) {
        val configuration = AppConfigurationModelMapper.map(api)
        val legacy by lazy { LegacyAppConfigurationMapper.map(api) }
    }
}

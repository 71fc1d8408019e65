/*
 * Resolves a policy's URL from the app configuration and then serves the policy by strategy. It
 * can fetch it remotely, fetch it and overwrite the cache, or read the cache and fall back to the
 * network. Cached policies live as text files in the app cache directory, one per policy type,
 * serialized by the flattener.
 */
package com.sybenia.android.neutron.legal.repository

import android.content.Context
import com.ralleria.android.auth.internal.base.parsing.boundary.EntityFlattener
import com.ralleria.android.neutron.commons.utils.FileWrapper
import com.ralleria.android.neutron.modulesapi.settings.CachingPolicyStrategy
import com.quadafen.playplex.domain.RemoteDataSource
import com.quadafen.playplex.domain.configuration.usecase.GetAppConfigurationUseCase
import com.quadafen.playplex.domain.model.Policy
import com.quadafen.playplex.domain.model.PolicyType
import java.io.File
import javax.inject.Inject

@Suppress("BlockingMethodInNonBlockingContext")
class CachedPolicyRepositoryImpl @Inject constructor(
    private val remoteDataSource: RemoteDataSource,
    private val getAppConfigurationUseCase: GetAppConfigurationUseCase,
    context: Context,
    entityFlattenerFactory: EntityFlattener.Factory,
    private val fileFactory: FileWrapper.Factory
) : CachedPolicyRepository {

    /**
     * The lazy property defers reading cacheDir until a file is first read or written.
     */
    private val pathDir: File by lazy { context.cacheDir }
    /**
     * A single flattener for Policy is created when the repository is built and reused for every
     * read and write.
     */
    private val entityFlattener = entityFlattenerFactory.create(Policy::class)

    override suspend fun getPolicy(
        policyType: PolicyType,
        strategy: CachingPolicyStrategy
    ): Policy {
        val configuration = getAppConfigurationUseCase.execute()
        val policyUrl = PolicyInfoToUrlMapper.map(configuration.policyInfo, policyType)
        // An empty URL ends the call with Policy.NONE before any network or cache access, whatever
        // the strategy.
        if (policyUrl.isEmpty()) return Policy.NONE

        return when (strategy) {
            CachingPolicyStrategy.SKIP_CACHE -> remoteDataSource.getPolicy(policyUrl)

            // If the write fails after a successful fetch, the exception propagates and the
            // fetched policy is not returned.
            CachingPolicyStrategy.REFRESH_CACHE ->
                remoteDataSource.getPolicy(policyUrl).also { saveToFile(policyType.name, it) }
            // Any exception, such as a missing file or text that cannot be parsed, falls back to
            // the network. That result is not written to the cache.
            CachingPolicyStrategy.READ_CACHE_WITH_FALLBACK ->
                try {
                    readFromFile(policyType.name)
                } catch (ex: Exception) {
                    remoteDataSource.getPolicy(policyUrl)
                }
        }
    }

    /**
     * The file is named after the enum constant name of the policy type, so each type has exactly
     * one cache file.
     */
    private fun readFromFile(fileName: String): Policy {
        val file: FileWrapper = fileFactory.getFile(pathDir, fileName)
        return entityFlattener.fromString(file.readText())
    }

    private fun saveToFile(fileName: String, policy: Policy) {
        val file: FileWrapper = fileFactory.getFile(pathDir, fileName)
        file.writeText(entityFlattener.toString(policy))
    }
}

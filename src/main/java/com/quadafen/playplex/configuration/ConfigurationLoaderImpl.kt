package com.quadafen.playplex.configuration

import android.content.Intent
import android.net.Uri
import com.quadafen.playplex.domain.configuration.model.AppConfiguration
import com.quadafen.playplex.domain.model.error.DataSourceError
import com.quadafen.playplex.domain.model.error.DataSourceException
import com.quadafen.playplex.domain.model.universalitem.UniversalItem
import com.quadafen.playplex.domain.repository.AppConfigurationRepository
import com.quadafen.playplex.domain.repository.ContentRepository
import com.quadafen.util.OperationResult
import com.quadafen.util.toOperationError
import com.quadafen.util.toOperationSuccess
import com.ralleria.android.neutron.auth.usecase.check.AuthCheckInfo
import com.ralleria.android.neutron.modulesapi.auth.AuthCheckInfoRepository
import com.ralleria.android.neutron.modulesapi.common.DeeplinkData
import com.ralleria.android.neutron.modulesapi.common.InitializationInfo
import com.ralleria.android.neutron.modulesapi.config.ConfigurationLoader
import com.ralleria.android.neutron.modulesapi.core.splash.init.PostInitializationStep
import io.reactivex.Completable
import io.reactivex.Single
import kotlinx.coroutines.rx2.rxSingle
import javax.inject.Inject

/**
 * The startup load: fetches the app configuration from the backend, then tells from the latest
 * auth check and the launch intent what the first screen should be (the item a deep link names by
 * its mgid, the link's path, comes from the configuration's property feed). Every
 * post-initialization step runs with the result, success or failure; a failure then fails the
 * returned single, so callers only ever receive a successful result. An unreachable backend fails it
 * with the connection failure itself (the DataSourceException's cause), as the exception handler checks for it.
 */
class ConfigurationLoaderImpl @Inject constructor(
    private val appConfigurationRepository: AppConfigurationRepository,
    private val authCheckInfoRepository: AuthCheckInfoRepository,
    private val postInitializationSteps: Set<@JvmSuppressWildcards PostInitializationStep>,
    private val contentRepository: ContentRepository,
) : ConfigurationLoader {

    override fun load(intent: Intent?): Single<OperationResult<InitializationInfo, Throwable>> =
        rxSingle { initializationInfo(appConfigurationRepository.refresh(), intent) }
            .map<OperationResult<InitializationInfo, Throwable>> { it.toOperationSuccess() }
            .onErrorReturn { (((it as? DataSourceException)?.error as? DataSourceError.Network)?.cause ?: it).toOperationError() }
            .flatMap { result ->
                Completable.merge(postInitializationSteps.map { it.onInitializationComplete(result) })
                    .andThen(
                        when (result) {
                            is OperationResult.Success -> Single.just(result)
                            is OperationResult.Error -> Single.error(result.errorData)
                        }
                    )
            }

    /** A retiring app (one whose configuration has a sunset) shows the sunset roadblock first. */
    private suspend fun initializationInfo(configuration: AppConfiguration, intent: Intent?): InitializationInfo {
        val deeplinkData = intent?.data?.let { DeeplinkData(uri = it, deeplinkContentModel = linkedItem(configuration, it)) }
        val showSunsetRoadBlock = configuration.sunsetConfiguration != null
        return when (val authCheckInfo = authCheckInfoRepository.latestAuthCheckInfo) {
            is AuthCheckInfo.Authorized -> InitializationInfo.Authorized(deeplinkData, showSunsetRoadBlock)
            is AuthCheckInfo.Unauthorized ->
                InitializationInfo.NotAuthorized(authCheckInfo.authExpireState, deeplinkData, showSunsetRoadBlock)
        }
    }

    /** The item a link names (NeutronDeeplinkFactory's links); none when the backend has no such item. */
    private suspend fun linkedItem(configuration: AppConfiguration, link: Uri): UniversalItem? =
        link.lastPathSegment?.let { mgid ->
            try {
                contentRepository.getItem(configuration.endpointUrls.propertyFeedUrl, mgid)
            } catch (e: DataSourceException) {
                null
            }
        }
}

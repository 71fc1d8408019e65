package com.quadafen.playplex.configuration

import android.content.Intent
import com.quadafen.playplex.domain.configuration.model.AppConfiguration
import com.quadafen.playplex.domain.repository.AppConfigurationRepository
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
 * auth check and the launch intent what the first screen should be. Every post-initialization step
 * runs with the result, success or failure; a failure then fails the returned single, so callers
 * only ever receive a successful result.
 */
class ConfigurationLoaderImpl @Inject constructor(
    private val appConfigurationRepository: AppConfigurationRepository,
    private val authCheckInfoRepository: AuthCheckInfoRepository,
    private val postInitializationSteps: Set<@JvmSuppressWildcards PostInitializationStep>,
) : ConfigurationLoader {

    override fun load(intent: Intent?): Single<OperationResult<InitializationInfo, Throwable>> =
        rxSingle { appConfigurationRepository.refresh() }
            .map<OperationResult<InitializationInfo, Throwable>> { initializationInfo(it, intent).toOperationSuccess() }
            .onErrorReturn { it.toOperationError() }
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
    private fun initializationInfo(configuration: AppConfiguration, intent: Intent?): InitializationInfo {
        val deeplinkData = intent?.data?.let { DeeplinkData(uri = it) }
        val showSunsetRoadBlock = configuration.sunsetConfiguration != null
        return when (val authCheckInfo = authCheckInfoRepository.latestAuthCheckInfo) {
            is AuthCheckInfo.Authorized -> InitializationInfo.Authorized(deeplinkData, showSunsetRoadBlock)
            is AuthCheckInfo.Unauthorized ->
                InitializationInfo.NotAuthorized(authCheckInfo.authExpireState, deeplinkData, showSunsetRoadBlock)
        }
    }
}

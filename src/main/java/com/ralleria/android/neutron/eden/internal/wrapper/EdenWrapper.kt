/*
 * Builds an Eden event client from app dependencies and wraps it behind the small EdenWrapper
 * contract. When create runs, it assembles a Networking object whose providers are lambdas over
 * injected repositories and use cases, plus an items repository from provideRoomItemsRepository.
 * It passes both, with the dispatcher adapter and logger, to EdenFactory.create. The logger and
 * dispatcher adapter are fields, so every Eden built by one Factory shares them.
 */
package com.ralleria.android.neutron.eden.internal.wrapper

import android.content.Context
import android.webkit.WebSettings

import com.zalravio.eden.api.initialization.EdenFactory
import com.zalravio.eden.api.model.CoroutineDispatchers
import com.zalravio.eden.api.model.Event
import com.zalravio.eden.api.model.Networking
import com.zalravio.eden.networking.gateway.retrofit.api.provideRetrofitGatewayFactory
import com.zalravio.eden.storage.api.ItemsRepository
import com.zalravio.eden.storage.api.provideRoomItemsRepository
import com.ralleria.android.neutron.eden.internal.authorization.EdenGatewayAuthorization
import com.ralleria.android.neutron.eden.internal.util.ClientVersionProvider
import com.ralleria.android.neutron.eden.internal.util.EdenLogger
import com.ralleria.android.neutron.modulesapi.auth.AuthCheckInfoRepository
import com.ralleria.android.neutron.modulesapi.core.AppLanguageProvider
import com.ralleria.android.retrofit.DefaultHttpClientFactory
import com.ralleria.android.retrofit.HttpLogLevel
import com.quadafen.executor.CoroutineDispatcherProvider
import com.quadafen.playplex.domain.config.AccessTokenRepository
import com.quadafen.playplex.domain.configuration.model.EventCollectorConfig
import com.quadafen.playplex.domain.configuration.usecase.GetAppConfigurationUseCase
import com.quadafen.playplex.domain.configuration.usecase.GetCountryCodeUseCase

import dagger.hilt.android.qualifiers.ApplicationContext

import javax.inject.Inject

import kotlinx.coroutines.CoroutineDispatcher

interface EdenWrapper {
    fun sendEvent(event: Event)
    fun configure(eventCollectorConfig: EventCollectorConfig)

    /**
     * Only stores injected collaborators; no networking or storage objects exist until create is
     * called.
     */
    class Factory @Inject constructor(
        private val dispatcherProvider: CoroutineDispatcherProvider,
        @ApplicationContext private val context: Context,
        private val authCheckInfoRepository: AuthCheckInfoRepository,
        private val accessTokenRepository: AccessTokenRepository,
        private val clientVersionProvider: ClientVersionProvider,
        private val appLanguageProvider: AppLanguageProvider,
        private val getAppConfigurationUseCase: GetAppConfigurationUseCase,
        private val getCountryCodeUseCase: GetCountryCodeUseCase,
    ) {
        // This one logger goes to EdenFactory, the Retrofit gateway factory and the items
        // repository, so all three log through the same object.
        private val logger = EdenLogger()
        // Adapts CoroutineDispatcherProvider to Eden's CoroutineDispatchers interface;
        // mainImmediate maps to the provider's immediate dispatcher rather than a plain main
        // dispatcher.
        private val dispatchers = object : CoroutineDispatchers {
            override fun mainImmediate(): CoroutineDispatcher = dispatcherProvider.immediate()
            override fun io(): CoroutineDispatcher = dispatcherProvider.io()
            override fun default(): CoroutineDispatcher = dispatcherProvider.default()
        }

        fun create(): EdenWrapper {
            // Each call builds new Networking, OkHttp client and items repository objects, so two
            // create calls give two Eden instances that share only the logger and dispatchers.
            val eden = EdenFactory.create(
                networking = createNetworking(),
                itemsRepository = createItemsRepository(),
                dispatchers = dispatchers,
                logger = logger,
            )

            return EdenWrapperImpl(
                eden = eden
            )
        }

        // The provider lambdas run only when Eden invokes them, not here. Each call therefore
        // reads the app configuration, latest auth info and country code current at that moment.
        // appIdProvider throws IllegalStateException through error when eventCollectorConfig or
        // its appId is null.
        private fun createNetworking(): Networking = Networking(
            appIdProvider = {
                getAppConfigurationUseCase.executeBlocking().eventCollectorConfig?.appId
                    ?: error("Event collector not initialized")
            },
            deviceIdProvider = {
                authCheckInfoRepository.getLatestAuthCheckInfo().deviceId
            },
            clientVersionSupplier = clientVersionProvider::getClientVersion,
            countryCodeProvider = {
                getCountryCodeUseCase.executeBlocking().value
            },
            appLanguageSupplier = appLanguageProvider::getAppLanguage,
            userAgentProvider = { WebSettings.getDefaultUserAgent(context) },
            gatewayFactory =
                provideRetrofitGatewayFactory(
                    authorization = EdenGatewayAuthorization(accessTokenRepository),
                    httpClient = DefaultHttpClientFactory(logLevel = HttpLogLevel.NONE)
                        .createOkHttpClient(context = context),
                    logger = logger,
                ),
        )

        private fun createItemsRepository(): ItemsRepository = provideRoomItemsRepository(
            context = context,
            databaseName = "",
            logger = logger
        )
    }
}

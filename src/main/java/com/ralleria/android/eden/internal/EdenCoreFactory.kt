/*
 * Builds an EdenCore whose send queue is wired from an EdenConfiguration. The queue gets app
 * details read from the Android context, an item store chosen by the cache strategy, and a
 * Retrofit EventGateway whose requests go through the access-token and user-agent interceptors.
 * One store instance is handed to both EventsSender and EventsSendQueue, so both work on the same
 * saved items.
 */
package com.ralleria.android.eden.internal

import android.content.Context
import com.ralleria.android.eden.api.model.CacheStrategy
import com.ralleria.android.eden.api.model.EdenConfiguration
import com.ralleria.android.eden.internal.accesstoken.AccessTokenInterceptor
import com.ralleria.android.eden.internal.gateway.EventGateway
import com.ralleria.android.eden.internal.model.AppContext
import com.ralleria.android.eden.internal.queue.EventsSendQueue
import com.ralleria.android.eden.internal.queue.EventsSendTask
import com.ralleria.android.eden.internal.queue.EventsSender
import com.ralleria.android.eden.internal.queue.SavedItemsMerger
import com.ralleria.android.eden.internal.queue.repository.DeleteOnGetItemsRepository
import com.ralleria.android.eden.internal.queue.repository.InMemoryItemsRepository
import com.ralleria.android.eden.internal.queue.repository.ItemsRepository
import com.ralleria.android.retrofit.DefaultHttpClientFactory
import com.ralleria.android.retrofit.HttpLogLevel
import com.ralleria.android.retrofit.NetworkServicesFactory
import com.ralleria.android.retrofit.RetrofitNetworkServicesFactory
import com.ralleria.android.retrofit.UserAgentInterceptor

/**
 * acessTokenProvider is used only to build the AccessTokenInterceptor for the HTTP client created
 * below.
 */
internal class EdenCoreFactory(private val applicationContext: Context,
        private val acessTokenProvider: (Long) -> String?) {

    fun create(configuration: EdenConfiguration): EdenCore {
        val eventsSendQueue = createEventsSendQueue(configuration)
        // Each call wires a new queue with its own repository, gateway and send task, so calling
        // create twice gives two independent pipelines.
        return EdenCore(listOf(), eventsSendQueue)
    }

    private fun createEventsSendQueue(configuration: EdenConfiguration): EventsSendQueue {

        val appContext = AppContext(
            applicationContext.packageName,
            configuration.appName,
            configuration.brand,
            PlatformNameProvider(applicationContext).getPlatformName(),
            ClientVersionProvider(applicationContext).getClientVersion()
        )

        // This one instance must reach both EventsSender and EventsSendQueue; separate instances
        // would split the items between them.
        val itemsRepository = createItemsRepository(configuration)
        val savedItemsMerger = SavedItemsMerger(appContext)

        val networkServicesFactory = createNetworkServicesFactory(configuration.mainUrl)
        // The gateway is bound to configuration.mainUrl and uses the interceptors from
        // createNetworkServicesFactory.
        val eventGateway = networkServicesFactory.create(EventGateway::class)

        val eventsSender = EventsSender(itemsRepository, savedItemsMerger, eventGateway)

        val eventsSendTask = EventsSendTask(eventsSender)
        val eventsSerializer = EventsSerializer(configuration.delete)

        return EventsSendQueue(
            eventsSerializer,
            itemsRepository,
            eventsSendTask
        )
    }

    private fun createItemsRepository(configuration: EdenConfiguration): ItemsRepository {
        // The when is used as an expression, so it must cover every CacheStrategy value; adding a
        // value without a branch here does not compile.
        return when (configuration.cacheStrategy) {
            // Only PERSISTENT goes through EdenDatabase; the other two strategies build a new
            // repository object on each call.
            CacheStrategy.PERSISTENT -> EdenDatabase.getDatabase(applicationContext)
                .persistentItemsRepository()
            CacheStrategy.IN_MEMORY -> InMemoryItemsRepository()
            CacheStrategy.DISABLED -> DeleteOnGetItemsRepository()
        }
    }

    private fun createNetworkServicesFactory(serverAddress: String): NetworkServicesFactory {
        // Interceptors are passed in list order, with AccessTokenInterceptor first and
        // UserAgentInterceptor second, and no type adapter factories are added.
        return RetrofitNetworkServicesFactory(
                applicationContext = applicationContext,
                baseUrl = serverAddress,
                httpClientFactory = DefaultHttpClientFactory(
                        listOf(
                                AccessTokenInterceptor(acessTokenProvider),
                                UserAgentInterceptor(applicationContext)
                        ),
                        HttpLogLevel.BODY
                ),
                typeAdapterFactories = emptyList()
        )
    }
}

/*
 * Wraps one event SDK instance for the rest of the app. Factory.create builds the SDK with an
 * access-token callback and passes in the singleton disposables. The constructor registers the
 * SDK's destroy call with those disposables, so teardown is tied to them. After that, configure
 * turns an EventCollectorConfig into the SDK's configuration, and sendEvent forwards events
 * unchanged.
 */
package com.ralleria.android.neutron.eden.internal

import android.app.Application
import com.sybenia.shared.android.util.MainThreadDisposableFactory
import com.sybenia.shared.android.util.MainThreadDisposableFactoryImpl
import com.sybenia.shared.singleton.disposer.SingletonDisposables
import com.ralleria.android.auth.api.AuthSuite
import com.ralleria.android.eden.api.EdenSdk
import com.ralleria.android.eden.api.initialization.EdenFactory
import com.ralleria.android.eden.api.model.CacheStrategy
import com.ralleria.android.eden.api.model.EdenConfiguration
import com.ralleria.android.eden.api.model.Event
import com.quadafen.playplex.domain.model.EventCollectorConfig
import javax.inject.Inject

class EdenWrapper(
    private val eden: EdenSdk,
    disposables: SingletonDisposables,
    mainThreadDisposableFactory: MainThreadDisposableFactory = MainThreadDisposableFactoryImpl()
) {
    init {
        // Registration happens at construction, so every wrapper has its SDK destroy scheduled
        // before any configure or sendEvent call.
        disposables += mainThreadDisposableFactory.create { eden.destroy() }
    }

    fun configure(eventCollectorConfig: EventCollectorConfig) {
        // The cache strategy is fixed to in-memory whatever the input config says, and each
        // deletePathsFromEvent selector string becomes one EventPathSelector.
        eden.configure(
            EdenConfiguration(
                eventCollectorConfig.mainUrl,
                eventCollectorConfig.appName,
                eventCollectorConfig.brand,
                eventCollectorConfig.deletePathsFromEvent.map { com.ralleria.android.eden.api.model.EventPathSelector(it.selector) },
                eventCollectorConfig.videoHeartbeatInterval,
                CacheStrategy.IN_MEMORY
            )
        )
    }

    fun sendEvent(event: Event) {
        eden.sendEvent(event)
    }

    class Factory @Inject constructor(
        private val application: Application,
        private val disposables: SingletonDisposables,
        private val authSuite: AuthSuite
    ) {
        fun create(): EdenWrapper {
            return EdenWrapper(
                EdenFactory.create(application) { profileId ->
                    authSuite.sdkIntegration.getAccessToken(profileId).blockingGet().successData
                },
                disposables
            )
        }
    }
}

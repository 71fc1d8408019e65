/*
 * Holds the single Novoda DownloadManager for this injection scope and the notification customizer
 * it reports through. The manager is built once in init. It is configured with that customizer, a
 * log handler, two storage requirement rules taken from NeutronStorageRequirementRules, and an
 * HTTP client wrapping an OkHttp client from the no-cache factory. Callers read both properties
 * rather than building their own, so every consumer shares one engine.
 */
package com.ralleria.android.neutron.downloadmanager.internal.novoda

import android.content.Context
import android.os.Handler
import com.novoda.downloadmanager.DownloadManager
import com.novoda.downloadmanager.DownloadManagerBuilder
import com.ralleria.android.neutron.downloadmanager.internal.NeutronDownloadManagerLogHandler
import com.ralleria.android.neutron.downloadmanager.internal.NotificationIconProvider
import com.ralleria.android.neutron.downloadmanager.internal.novoda.notification.NotificationCustomizer
import com.ralleria.android.neutron.downloadmanager.internal.storage.NeutronStorageRequirementRules
import com.ralleria.android.retrofit.NoCacheHttpClientFactory
import javax.inject.Inject
import javax.inject.Named
import javax.inject.Singleton

@Singleton
internal class NovodaDownloadManagerHolder @Inject constructor(
    context: Context,
    @Named("DOWNLOAD_MANAGER_CALLBACK_HANDLER")
    callbackHandler: Handler,
    notificationIconProvider: NotificationIconProvider,
    storageRequirementRules: NeutronStorageRequirementRules,
    httpClientFactory: NoCacheHttpClientFactory
) {
    /**
     * Declared above init because Kotlin runs property initializers and init blocks in declaration
     * order. The builder below needs this value to be set already.
     */
    val downloadNotificationCustomizer: NotificationCustomizer = NotificationCustomizer(
        context.resources,
        notificationIconProvider.notificationIcon,
    )

    /**
     * Assigned only in init, and the private setter keeps outside code from swapping the engine.
     */
    var novodaDownloadManager: DownloadManager
        private set

    init {
        // The OkHttp client is wrapped in NeutronHttpClient so the Novoda engine sends its
        // requests through it.
        val okhttp = httpClientFactory.createOkHttpClient(context)
        novodaDownloadManager =
            DownloadManagerBuilder.newInstance(context, callbackHandler, notificationIconProvider.notificationIcon)
                .withNotification(downloadNotificationCustomizer)
                .withLogHandle(NeutronDownloadManagerLogHandler())
                .withDownloadBatchRequirementRules(
                    storageRequirementRules.novodaDownloadAvailablePhysicalStorageRule,
                    storageRequirementRules.novodaDownloadSettingLimitExceededRule
                )
                .withCustomHttpClient(NeutronHttpClient(okhttp))
                .build()
    }
}

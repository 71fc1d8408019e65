/*
 * Builds the public download manager and its scheduling helper from injected collaborators, and
 * wires the two to one shared Novoda engine and notification customizer taken from the holder. One
 * state mapper is created here and handed to both managers. The scheduling manager is built first
 * because the main manager takes it as a constructor argument. The storage rules are given a size
 * callback only once the main manager exists, because that callback reads from it.
 */
package com.ralleria.android.neutron.downloadmanager.internal.novoda

import com.sybenia.shared.singleton.disposer.SingletonDisposables
import com.ralleria.android.neutron.commons.utils.FileWrapper
import com.ralleria.android.neutron.downloadmanager.internal.BatchErrorMonitor
import com.ralleria.android.neutron.downloadmanager.internal.FileDownloader
import com.ralleria.android.neutron.downloadmanager.internal.storage.NeutronDownloadsDirectory
import com.ralleria.android.neutron.downloadmanager.internal.storage.NeutronStorageRequirementRules
import com.ralleria.android.neutron.modulesapi.connectivitymanager.NeutronConnectivityManager
import com.ralleria.android.neutron.modulesapi.downloadmanager.DownloadInitializationUseCase
import com.ralleria.android.neutron.modulesapi.downloadmanager.NeutronDownloadManager

internal object NeutronDownloadManagerFactory {
    fun create(
        downloadsDirectory: NeutronDownloadsDirectory,
        connectivityManager: NeutronConnectivityManager,
        storageRequirementRules: NeutronStorageRequirementRules,
        batchErrorMonitor: BatchErrorMonitor,
        downloadScheduler: DownloadScheduler,
        fileFactory: FileWrapper.Factory,
        disposables: SingletonDisposables,
        simpleFileDownloader: FileDownloader,
        novodaDownloadManagerHolder: NovodaDownloadManagerHolder,
        downloadInitializationUseCase: DownloadInitializationUseCase,
        storageRootHolder: StorageRootHolder
    ): NeutronDownloadManager {
        // One mapper instance serves both managers, so batch statuses are translated the same way
        // whether they come from the scheduling path or the main manager.
        val downloadStateMapper = DownloadStateMapperImpl()
        // The holder's Novoda manager and notification customizer are passed through to both
        // managers, so queued and running downloads act on the same engine and notifications.
        val scheduleDownloadManager = createScheduleDownloadManager(
            novodaDownloadManagerHolder,
            downloadStateMapper,
            downloadsDirectory,
            downloadScheduler,
            downloadInitializationUseCase,
            disposables
        )
        // The storage root is read once from the holder at this point and passed in as a plain
        // value.
        val neutronDownloadManager = NeutronDownloadManagerImpl(
            novodaDownloadManagerHolder.novodaDownloadManager,
            novodaDownloadManagerHolder.downloadNotificationCustomizer,
            storageRootHolder.storageRoot,
            downloadStateMapper,
            batchErrorMonitor,
            fileFactory,
            simpleFileDownloader,
            scheduleDownloadManager,
            disposables,
            connectivityManager
        )

        // A lambda is registered rather than a number, so the storage rules get the current
        // downloaded size each time they evaluate. A fixed size captured at startup would go
        // stale.
        storageRequirementRules.setAllDownloadedFilesSize { neutronDownloadManager.getAllDownloadedFilesSize() }

        return neutronDownloadManager
    }

    /**
     * This helper only reorders the holder's two members and the other arguments into
     * ScheduleDownloadManager's constructor.
     */
    private fun createScheduleDownloadManager(
        manager: NovodaDownloadManagerHolder,
        downloadStateMapper: DownloadStateMapperImpl,
        downloadsDirectory: NeutronDownloadsDirectory,
        downloadScheduler: DownloadScheduler,
        downloadInitializationUseCase: DownloadInitializationUseCase,
        disposables: SingletonDisposables
    ) = ScheduleDownloadManager(
        manager.novodaDownloadManager,
        manager.downloadNotificationCustomizer,
        downloadInitializationUseCase,
        downloadsDirectory,
        downloadStateMapper,
        downloadScheduler,
        disposables
    )
}

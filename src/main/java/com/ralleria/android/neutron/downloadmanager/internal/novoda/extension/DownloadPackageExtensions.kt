package com.ralleria.android.neutron.downloadmanager.internal.novoda.extension

import com.ralleria.android.neutron.downloadmanager.database.integrationapi.DownloadPackagePriorityEntity
import com.ralleria.android.neutron.modulesapi.downloadmanager.DownloadPackage
import com.ralleria.android.neutron.modulesapi.downloadmanager.DownloadState
import com.ralleria.android.neutron.modulesapi.pav.DownloadConfig

/** The state of a package waiting in the queue. */
internal fun DownloadPackage.toQueuedDownloadState(): DownloadState =
    DownloadState.Queued(id, localDirectoryPath = directory.orEmpty())

/** The queue's entry of a package added at [priority] (the time it was added). */
internal fun DownloadPackage.toDownloadPackagePriorityEntity(priority: Long) =
    DownloadPackagePriorityEntity(id = id, directory = directory, priority = priority)

/** The package a queue entry stands for (every queued download is the user's). */
internal fun DownloadPackagePriorityEntity.toDownloadPackage() =
    DownloadPackage(id = id, config = DownloadConfig.UserInitialized, directory = directory)

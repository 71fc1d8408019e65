package com.ralleria.android.neutron.downloadmanager.internal.novoda

import com.novoda.downloadmanager.DownloadBatchStatus
import com.novoda.downloadmanager.DownloadBatchStatus.Status
import com.novoda.downloadmanager.StorageRoot
import com.ralleria.android.neutron.modulesapi.downloadmanager.DownloadPackage
import com.ralleria.android.neutron.modulesapi.downloadmanager.DownloadState

/** A batch's states that end it. */
internal val FINISHED_STATES = listOf(Status.DOWNLOADED, Status.ERROR, Status.DELETING, Status.DELETED)

/** A batch's states it can be paused in. */
internal val PAUSABLE_STATES = listOf(Status.QUEUED, Status.DOWNLOADING, Status.WAITING_FOR_NETWORK)

internal val PAUSED_STATE = listOf(Status.PAUSED)

/** A batch's states before it has all its files. */
internal val UNFINISHED_STATES = listOf(Status.QUEUED, Status.DOWNLOADING, Status.PAUSED, Status.WAITING_FOR_NETWORK)

/** Where a download batch stands, as the app's [DownloadState]. */
interface DownloadStateMapper {
    fun mapToState(status: DownloadBatchStatus): DownloadState
}

internal class DownloadStateMapperImpl : DownloadStateMapper {
    override fun mapToState(status: DownloadBatchStatus): DownloadState {
        val id = status.downloadBatchId.rawId()
        val size = status.bytesTotalSize().takeIf { it > 0 }
        val percentage = status.percentageDownloaded()
        val directory = status.storageRoot().orEmpty()
        return when (status.status()) {
            Status.QUEUED -> DownloadState.Queued(id, size, percentage, directory)
            Status.DOWNLOADING -> DownloadState.Downloading(id, size, percentage, directory)
            Status.PAUSED -> DownloadState.Paused(id, size, percentage, directory)
            Status.WAITING_FOR_NETWORK -> DownloadState.WaitingForNetwork(id, size, percentage, directory)
            Status.DOWNLOADED -> DownloadState.Downloaded(id, size, percentage, directory)
            Status.ERROR -> DownloadState.Error(id, size, percentage, directory)
            Status.DELETING -> DownloadState.Deleting(id, size, percentage, directory)
            Status.DELETED -> DownloadState.Deleted(id, size, percentage, directory)
            else -> DownloadState.Unknown(id, size, percentage, directory)
        }
    }
}

/** Holds the folder the download manager stores under. */
interface StorageRootHolder {
    val storageRoot: StorageRoot
}

/** A package still in the queue: queued, in its folder. */
internal fun DownloadPackage.toDownloadState(): DownloadState =
    DownloadState.Queued(id, localDirectoryPath = defaultDirectory())

package com.ralleria.android.neutron.modulesapi.pav

import com.ralleria.android.neutron.modulesapi.downloadmanager.DownloadState

/** A download as the library shows it: where it stands and what it is. */
data class DownloadItem(
    val state: DownloadState,
    val metadata: DownloadItemMetadata
)

/** Picks, from all downloads, the ones the user is shown. */
interface UserVisibleDownloadsProvider {
    fun visibleDownloadItemsOnly(items: List<DownloadItem>): List<DownloadItem>
}

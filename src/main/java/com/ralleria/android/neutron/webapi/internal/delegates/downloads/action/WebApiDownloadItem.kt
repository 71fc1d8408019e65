/*
 * Holds the per-item fields that GetDownloadItemsAction serialises to JSON for the web page.
 */
package com.ralleria.android.neutron.webapi.internal.delegates.downloads.action

internal data class WebApiDownloadItem(
    val id: String,
    val type: ItemType,
    val status: DownloadStatus,
    val imageUrl: String,
    val totalSizeInBytes: Long?,
    val seriesName: String,
    val episodeName: String
)

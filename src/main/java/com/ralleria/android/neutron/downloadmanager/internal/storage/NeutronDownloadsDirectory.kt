package com.ralleria.android.neutron.downloadmanager.internal.storage

import com.novoda.downloadmanager.DownloadBatchRequirementRule

/** The folder downloads are stored in. */
interface NeutronDownloadsDirectory {
    /** The bytes still free on the folder's file system. */
    val availableBytesInFileSystem: Long
}

/**
 * The rules a download batch must keep to go on: enough free space on the device, and the downloads
 * within the user's storage limit.
 */
interface NeutronStorageRequirementRules {
    val novodaDownloadAvailablePhysicalStorageRule: DownloadBatchRequirementRule
    val novodaDownloadSettingLimitExceededRule: DownloadBatchRequirementRule

    /** How the limit rule learns the bytes all downloads take now. */
    fun setAllDownloadedFilesSize(allDownloadedFilesSize: () -> Long)
}

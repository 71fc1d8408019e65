package com.ralleria.android.neutron.modulesapi.pav

/**
 * How a download came about. A download starts only while the device keeps at least
 * [storageSafetyMarginBytes] free beside it.
 */
sealed class DownloadConfig {
    abstract val storageSafetyMarginBytes: Long

    /** The user asked for this download. */
    object UserInitialized : DownloadConfig() {
        override val storageSafetyMarginBytes: Long = 512L * 1024 * 1024
    }
}

/*
 * Models each stage of a download as one of nine data classes under a sealed parent, so a `when`
 * over a state must handle every stage, and two states are equal when their class and values
 * match. All nine share the same four fields and defaults, so any state can be built from just an
 * id. Downloaded starts at 100 percent, while every other stage starts at 0.
 */
package com.ralleria.android.neutron.modulesapi.downloadmanager

/**
 * Where a download stands. Each state carries its item's [id], the download's total [size] in
 * bytes (null while unknown), how much of it is done in [percentage], and the folder its files go
 * to ([localDirectoryPath], empty while it has none).
 */
sealed class DownloadState {
    /**
     * Keys the state to its item; NeutronDownloadManager looks states up and deletes them by this
     * same kind of id.
     */
    abstract val id: String
    abstract val size: Long?
    abstract val percentage: Int
    abstract val localDirectoryPath: String

    data class Queued(
        override val id: String,
        override val size: Long? = null,
        override val percentage: Int = 0,
        override val localDirectoryPath: String = ""
    ) : DownloadState()

    data class Downloading(
        override val id: String,
        override val size: Long? = null,
        override val percentage: Int = 0,
        override val localDirectoryPath: String = ""
    ) : DownloadState()

    data class Paused(
        override val id: String,
        override val size: Long? = null,
        override val percentage: Int = 0,
        override val localDirectoryPath: String = ""
    ) : DownloadState()

    data class WaitingForNetwork(
        override val id: String,
        override val size: Long? = null,
        override val percentage: Int = 0,
        override val localDirectoryPath: String = ""
    ) : DownloadState()

    /**
     * The default of 100 means Downloaded(id) reads as complete without a percentage being passed.
     */
    data class Downloaded(
        override val id: String,
        override val size: Long? = null,
        override val percentage: Int = 100,
        override val localDirectoryPath: String = ""
    ) : DownloadState()

    /**
     * NeutronDownloadManager.batchErrorObservable emits only this type.
     */
    data class Error(
        override val id: String,
        override val size: Long? = null,
        override val percentage: Int = 0,
        override val localDirectoryPath: String = ""
    ) : DownloadState()

    data class Deleting(
        override val id: String,
        override val size: Long? = null,
        override val percentage: Int = 0,
        override val localDirectoryPath: String = ""
    ) : DownloadState()

    data class Deleted(
        override val id: String,
        override val size: Long? = null,
        override val percentage: Int = 0,
        override val localDirectoryPath: String = ""
    ) : DownloadState()

    /**
     * With the shared defaults, Unknown(id) has 0 percent, no size and an empty folder path.
     */
    data class Unknown(
        override val id: String,
        override val size: Long? = null,
        override val percentage: Int = 0,
        override val localDirectoryPath: String = ""
    ) : DownloadState()
}

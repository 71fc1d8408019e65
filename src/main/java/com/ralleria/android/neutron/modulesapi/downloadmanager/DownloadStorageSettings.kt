package com.ralleria.android.neutron.modulesapi.downloadmanager

import io.reactivex.Observable

/** How much of the device's storage (in bytes) the user lets downloads take. */
interface DownloadStorageSettings {
    /** The largest limit the user can pick. */
    fun getMaxLimit(): Long

    /** The limit now, and each change of it. */
    fun getCurrentLimit(): Observable<Long>

    fun updateLimit(newLimit: Long)
}

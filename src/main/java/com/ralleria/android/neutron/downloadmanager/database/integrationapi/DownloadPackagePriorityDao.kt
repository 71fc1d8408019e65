package com.ralleria.android.neutron.downloadmanager.database.integrationapi

import io.reactivex.Completable
import io.reactivex.Single

/** A package waiting in the download queue, stored with the time it was added ([priority]). */
data class DownloadPackagePriorityEntity(
    val id: String,
    val directory: String?,
    val priority: Long
)

/** The stored download queue. */
interface DownloadPackagePriorityDao {
    fun save(entity: DownloadPackagePriorityEntity): Completable

    /** The queue, the earliest added first. */
    fun getItemsInPriorityOrder(): Single<List<DownloadPackagePriorityEntity>>

    fun removeItemById(id: String): Completable

    fun removeItemByIds(ids: List<String>): Completable

    fun removeAll(): Completable
}

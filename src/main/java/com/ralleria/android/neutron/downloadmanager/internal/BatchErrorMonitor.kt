package com.ralleria.android.neutron.downloadmanager.internal

import io.reactivex.Observable

/** A batch found broken (e.g. its files gone), by its raw id. */
data class InvalidBatch(val batchId: String)

/** Keeps which download batches failed, and tells of each batch found broken. */
interface BatchErrorMonitor {
    /** Whether the batch [rawId] has failed, and each change of that. */
    fun hasErrorInBatch(rawId: String): Observable<Boolean>

    fun getInvalidBatchObservable(): Observable<InvalidBatch>

    /** Forgets the failure of the batch [rawId]. */
    fun reset(rawId: String)
}

/** Downloads one file. */
interface FileDownloader {
    fun download(url: String, path: String): io.reactivex.Completable
}

/** The small icon the download notifications show. */
interface NotificationIconProvider {
    val notificationIcon: Int
}

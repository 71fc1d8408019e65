/*
 * Adapts a batch download manager to the NeutronDownloadManager contract, merging its stored
 * batches with packages still waiting in a schedule queue. Construction starts three long-lived
 * effects: a reconnect resubmits stored downloads, batches the error monitor reports as invalid
 * are deleted, and the scheduler's observer is started; the first two subscriptions go into the
 * shared disposables. Queries wrap the callback-based status lookup in a Single, filter it with a
 * predicate and map results to DownloadState. Each mutating call runs its scheduler step first and
 * then acts on the matching stored batches.
 */
package com.ralleria.android.neutron.downloadmanager.internal.novoda

import com.novoda.downloadmanager.DownloadBatchId
import com.novoda.downloadmanager.DownloadBatchIdCreator
import com.novoda.downloadmanager.DownloadBatchStatus
import com.novoda.downloadmanager.DownloadManager
import com.novoda.downloadmanager.StorageRoot
import com.sybenia.shared.singleton.disposer.SingletonDisposables
import com.ralleria.android.neutron.commons.utils.FileWrapper
import com.ralleria.android.neutron.downloadmanager.internal.BatchErrorMonitor
import com.ralleria.android.neutron.downloadmanager.internal.FileDownloader
import com.ralleria.android.neutron.downloadmanager.internal.InvalidBatch
import com.ralleria.android.neutron.downloadmanager.internal.novoda.notification.NotificationCustomizer
import com.ralleria.android.neutron.modulesapi.connectivitymanager.NeutronConnectivityManager
import com.ralleria.android.neutron.modulesapi.downloadmanager.DownloadPackage
import com.ralleria.android.neutron.modulesapi.downloadmanager.DownloadState
import com.ralleria.android.neutron.modulesapi.downloadmanager.NeutronDownloadManager
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.rxkotlin.Singles
import io.reactivex.schedulers.Schedulers
import timber.log.Timber

internal class NeutronDownloadManagerImpl(
        private val downloadManager: DownloadManager,
        private val notificationCustomizer: NotificationCustomizer,
        private val storageRoot: StorageRoot,
        private val downloadStateMapper: DownloadStateMapper,
        private val batchErrorMonitor: BatchErrorMonitor,
        private val fileFactory: FileWrapper.Factory,
        private val simpleFileDownloader: FileDownloader,
        private val scheduleDownloadManager: ScheduleDownloadManager,
        private val disposables: SingletonDisposables,
        connectivityManager: NeutronConnectivityManager
) : NeutronDownloadManager {

    /**
     * Predicate that accepts every status; getAllDownloads uses it, and it is the default filter
     * for deleteDownloadsFilteredWith.
     */
    private val noFilter = { _: DownloadBatchStatus -> true }

    /**
     * Keeps the input order, so the ids match the order in which the statuses were listed.
     */
    private fun getRawIds(statuses: Collection<DownloadBatchStatus>) =
        statuses.map { it.downloadBatchId }
            .map { it.rawId() }

    /**
     * The subscriptions start during construction, so reconnects and invalid-batch deletions are
     * handled before any public method is called.
     */
    init {
        addConnectivityChangesListener(connectivityManager)
        observeInvalidBatches(batchErrorMonitor)
        scheduleDownloadManager.startObserver()
    }

    /**
     * The raw id is sanitized the same way observeInvalidBatches does it, so both paths refer to a
     * batch by the same DownloadBatchId.
     */
    override fun getDownloadState(id: String): Observable<DownloadState> {
        val batchId = DownloadBatchIdCreator.createSanitizedFrom(id)
        return scheduleDownloadManager.getDownloadState(batchId)
            .flatMap {
                // a batch waiting for network may actually have failed
                if (it is DownloadState.WaitingForNetwork) {
                    // flatMap swaps each WaitingForNetwork emission for whatever hasErrorInBatch
                    // emits, so a batch the monitor flags shows up as Error with its raw id. Inner
                    // streams are merged, so their emissions may interleave with later states.
                    batchErrorMonitor.hasErrorInBatch(batchId.rawId())
                        .map { hasError -> if (hasError) DownloadState.Error(batchId.rawId()) else it }
                } else {
                    Observable.just(it)
                }
            }
    }

    override fun downloadNow(url: String, path: String) = simpleFileDownloader.download(url, path)

    override fun scheduleDownload(downloadPackage: DownloadPackage): Completable =
        scheduleDownloadManager.scheduleDownload(downloadPackage)

    /**
     * Zip waits for both Singles, then lists stored batches newest first by downloaded time,
     * followed by the queued packages in the scheduler's order.
     */
    override fun getAllDownloads(): Single<List<DownloadState>> =
        Singles.zip(
                getDownloadsFilteredWith(noFilter)
                    .map { batchStatuses ->
                        batchStatuses
                            .sortedByDescending { it.downloadedDateTimeInMillis() }
                            .map { downloadStateMapper.mapToState(it) }
                    },

                getWaitingInQueue()
        ) { downloads, waiting -> downloads + waiting }

    override fun getDownloadedFilesSize(): Single<Long> {
        // fromCallable defers the size walk of the storage root until subscription, and
        // subscribeOn runs it on the io scheduler.
        return Single.fromCallable { fileFactory.getFile(storageRoot.path()).totalSize() }
            .subscribeOn(Schedulers.io())
    }

    /**
     * Ids leave the schedule queue first; andThen then deletes only stored batches whose raw id is
     * in the list. Unknown ids match nothing, and duplicate ids have no extra effect.
     */
    override fun delete(ids: List<String>): Completable =
        scheduleDownloadManager.remove(ids)
            .andThen(deleteDownloadsFilteredWith(idsFilter(ids)))

    /**
     * After the scheduler pauses, every batch whose status is in PAUSABLE_STATES is paused; resume
     * below acts only on PAUSED_STATE batches.
     */
    override fun pauseAllDownloads(): Completable =
        scheduleDownloadManager.pauseAllDownloads()
            .andThen(onEachStatusInStates(PAUSABLE_STATES, downloadManager::pauseDownload))

    override fun resumeAllDownloads(): Completable =
        scheduleDownloadManager.resumeAllDownloads()
            .andThen(onEachStatusInStates(PAUSED_STATE, downloadManager::resumeDownload))

    /**
     * The result holds unfinished stored batch ids first, then the ids of waiting packages.
     */
    override fun getUnfinishedIds(): Single<List<String>> = Singles.zip(
            downloadBatchesInStates(UNFINISHED_STATES)
                .map { getRawIds(it) },
            getWaitingDownloadPackages()
                .map { packages -> packages.map { it.id } }
    ) { unfinishedIds, waitingIds -> unfinishedIds + waitingIds }

    override fun downloadStatesObservable(): Observable<DownloadState> =
        scheduleDownloadManager.downloadStatesSubject.hide()

    override fun fileNameFromUrlString(url: String): String {
        return fileNameFromUrl(url)
    }

    override fun batchErrorObservable(): Observable<DownloadState.Error> =
        batchErrorMonitor.getInvalidBatchObservable()
            .map { DownloadState.Error(it.batchId) }

    private fun getWaitingInQueue(): Single<List<DownloadState>> =
        getWaitingDownloadPackages()
            .map { packages -> packages.map { it.toDownloadState() } }

    private fun getWaitingDownloadPackages(): Single<List<DownloadPackage>> =
        scheduleDownloadManager.getWaitingDownloadPackages()

    private fun idsFilter(ids: List<String>): (DownloadBatchStatus) -> Boolean =
        { it.downloadBatchId.rawId() in ids }

    private fun deleteDownloadsFilteredWith(
            predicate: (DownloadBatchStatus) -> Boolean = noFilter
    ): Completable {
        // Batches are deleted and their folder paths gathered inside map, on the thread that emits
        // the statuses; only the folder removal moves to the io scheduler.
        return getDownloadsFilteredWith(predicate)
                .map { deleteAndGetFolderPaths(it) }
                .observeOn(Schedulers.io())
                .flatMapCompletable {
                    it.forEach(::deleteFolderByPath)
                    Completable.complete()
                }
    }

    private fun getDownloadsFilteredWith(predicate: (DownloadBatchStatus) -> Boolean) =
            Single.create<List<DownloadBatchStatus>> { emitter ->
                downloadManager.getAllDownloadBatchStatuses { batchStatuses ->
                    val filteredStatuses = batchStatuses.filter(predicate)
                    emitter.onSuccess(filteredStatuses)
                }
            }

    private fun downloadBatchesInStates(statuses: Collection<DownloadBatchStatus.Status>) =
            getDownloadsFilteredWith { it.status() in statuses.toTypedArray() }

    private fun onEachStatusInStates(
        states: Collection<DownloadBatchStatus.Status>,
        action: (DownloadBatchId) -> Unit
    ): Completable =
        downloadBatchesInStates(states)
            .flatMapObservable { Observable.fromIterable(it) }
            .doOnNext { action(it.downloadBatchId) }
            .ignoreElements()

    private fun deleteAndGetFolderPaths(statuses: List<DownloadBatchStatus>): List<String> =
        statuses.map {
            // The path is read before the batch is deleted, because it is derived from the status
            // mapping.
            val downloadFolderPath = getDownloadFolderPath(it)
            downloadManager.delete(it.downloadBatchId)
            // Clears the monitor's error flag, so a later batch with the same id is not reported
            // as Error by getDownloadState.
            batchErrorMonitor.reset(it.downloadBatchId.rawId())
            downloadFolderPath
        }

    private fun getDownloadFolderPath(status: DownloadBatchStatus) =
            downloadStateMapper.mapToState(status).localDirectoryPath

    private fun deleteFolderByPath(path: String) {
        // A failed removal is only logged; the delete Completable still completes.
        if (!fileFactory.getFile(path).deleteRecursively()) {
            Timber.w("Deleting directory recursively failed. Directory: $path")
        }
    }

    private fun addConnectivityChangesListener(connectivityManager: NeutronConnectivityManager) {
        disposables += connectivityManager.getConnectivityChanges()
                .subscribe {
                    // Only connected events act; disconnects are ignored, and the empty callback
                    // discards the result of the resubmission.
                    if (it.isConnected) {
                        downloadManager.submitAllStoredDownloads { }
                    }
                }
    }

    private fun observeInvalidBatches(batchErrorMonitor: BatchErrorMonitor) {
        // Every batch the monitor reports is deleted from the download manager. Unlike delete(),
        // this path neither resets the error flag nor removes the local folder.
        disposables += batchErrorMonitor.getInvalidBatchObservable()
            .map(InvalidBatch::batchId)
            .map(this::sanitizeBatchId)
            .subscribe(downloadManager::delete)
    }

    private fun sanitizeBatchId(id: String): DownloadBatchId =
        DownloadBatchIdCreator.createSanitizedFrom(id)

}

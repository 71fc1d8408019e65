/*
 * Queues download packages through DownloadScheduler and starts each one through the
 * initialization use case once it leaves the queue. Before starting, it checks that free storage
 * is at least the package's safety margin. It also receives Novoda batch updates as a callback and
 * maps them to DownloadState. Every state is published twice: to a cached per-batch
 * BehaviorSubject and to one combined subject that is fed back into the scheduler. startObserver
 * must run before Novoda updates are received and before the persisted queue is restarted.
 */
package com.ralleria.android.neutron.downloadmanager.internal.novoda

import com.novoda.downloadmanager.DownloadBatchId
import com.novoda.downloadmanager.DownloadBatchIdCreator
import com.novoda.downloadmanager.DownloadBatchStatus
import com.novoda.downloadmanager.DownloadBatchStatusCallback
import com.novoda.downloadmanager.DownloadManager
import com.sybenia.shared.singleton.disposer.SingletonDisposables
import com.ralleria.android.neutron.downloadmanager.internal.novoda.extension.toQueuedDownloadState
import com.ralleria.android.neutron.downloadmanager.internal.novoda.notification.NotificationCustomizer
import com.ralleria.android.neutron.downloadmanager.internal.storage.NeutronDownloadsDirectory
import com.ralleria.android.neutron.modulesapi.downloadmanager.DownloadInitializationUseCase
import com.ralleria.android.neutron.modulesapi.downloadmanager.DownloadPackage
import com.ralleria.android.neutron.modulesapi.downloadmanager.DownloadState
import com.ralleria.android.neutron.modulesapi.downloadmanager.DownloadsValve
import com.ralleria.android.neutron.modulesapi.pav.DownloadConfig
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.subjects.BehaviorSubject
import timber.log.Timber

internal class ScheduleDownloadManager(
    private val downloadManager: DownloadManager,
    internal val notificationCustomizer: NotificationCustomizer,
    private val downloadInitializationUseCase: DownloadInitializationUseCase,
    private val downloadsDirectory: NeutronDownloadsDirectory,
    private val downloadStateMapper: DownloadStateMapper,
    private val downloadScheduler: DownloadScheduler,
    private val disposables: SingletonDisposables,
) : DownloadBatchStatusCallback, DownloadsValve {

    /**
     * Combined stream of every state passed to sendState. As a BehaviorSubject it replays the
     * latest state to each new subscriber.
     */
    val downloadStatesSubject: BehaviorSubject<DownloadState> = BehaviorSubject.create()

    /**
     * Per-batch subjects are created on first lookup or first state. A subscriber that arrives
     * after a state was sent still gets the latest one.
     */
    private val states = HashMap<DownloadBatchId, BehaviorSubject<DownloadState>>()

    /**
     * Registers this object as the Novoda callback, feeds all states back to the scheduler,
     * reschedules the persisted queue and publishes queued states.
     */
    fun startObserver() {
        downloadManager.addDownloadBatchCallback(this)

        // flatMapCompletable lets updates for several batches be handled at the same time.
        disposables += downloadStatesSubject.flatMapCompletable {
            downloadScheduler.onDownloadStateUpdate(it)
        }.subscribe()

        // Errors are logged and completed per package, so one failed package does not end the
        // stream before the rest are scheduled.
        disposables += downloadScheduler.restartQueue()
            .flatMapObservable { Observable.fromIterable(it) }
            .flatMapCompletable { downloadPackage ->
                scheduleDownload(downloadPackage)
                    .doOnError { Timber.e(it, "Scheduling ${downloadPackage.id} failed") }
                    .onErrorComplete()
            }
            .subscribe()

        // Newly waiting packages get a queued state right away, so observers see them before
        // Novoda reports anything.
        disposables += downloadScheduler.onNewWaitingPackageUpdate()
            .subscribeBy(onNext = {
                val batchId = createBatchId(it.id)
                val downloadState = it.toQueuedDownloadState()
                sendState(batchId, downloadState)
            })
    }

    /**
     * The chain continues only when the scheduler releases the package from the queue.
     */
    fun scheduleDownload(downloadPackage: DownloadPackage): Completable =
        downloadScheduler.waitInQueue(downloadPackage)
            .flatMapCompletable {
                // Example: with 500 MB free and a 1 GB margin, the package is removed and
                // observers get Deleted instead of a download.
                if (doesViolateStorageMargin(it)) {
                    remove(listOf(it.id))
                } else {
                    startDownloading(it)
                        .doOnComplete {
                            // The user notification is shown only after a successful start of a
                            // user-initiated package.
                            if (downloadPackage.config is DownloadConfig.UserInitialized) {
                                notificationCustomizer.onDownloadInitializedByUser(it.id)
                            }
                        }
                }
            }

    /**
     * Deleted states are sent only if the removal completes. A failed removal sends nothing.
     */
    fun remove(ids: List<String>): Completable = downloadScheduler.removeFromQueue(ids)
        .doOnComplete { sendDeleteState(ids) }

    fun removeAll(): Completable {
        return downloadScheduler.restartQueue() //this is hack to gep hold of all the downloads
            .doOnSuccess { sendDeleteState(it.map { downloadPackage -> downloadPackage.id }) }
            .ignoreElement()
    }

    /**
     * Returns the scheduler's list in reverse order.
     */
    fun getWaitingDownloadPackages(): Single<List<DownloadPackage>> =
        downloadScheduler.getWaitingDownloadPackages().map { it.reversed() }

    /**
     * Returns the cached subject, so repeated calls share one stream per batch.
     */
    fun getDownloadState(batchId: DownloadBatchId): Observable<DownloadState> {
        return takeDownloadStateFromCacheOrCreate(batchId)
    }

    override fun onUpdate(downloadBatchStatus: DownloadBatchStatus) {
        val state = downloadStateMapper.mapToState(downloadBatchStatus)

        val batchId = downloadBatchStatus.downloadBatchId
        sendState(batchId, state)
    }

    private fun sendDeleteState(ids: List<String>) {
        // Placeholder Deleted states carry zero byte counts.
        val deletedStates = ids.map { DownloadState.Deleted(it, 0L, 0, "") }
        deletedStates.forEach {
            val batchId = createBatchId(it.id)
            sendState(batchId, it)
        }
    }

    internal fun sendState(
        batchId: DownloadBatchId,
        state: DownloadState
    ) {
        // The per-batch subject is updated first, then the combined stream.
        takeDownloadStateFromCacheOrCreate(batchId).onNext(state)
        downloadStatesSubject.onNext(state)
    }

    /**
     * On failure the package is removed, which emits Deleted, and the original error is then
     * re-raised, so the caller still sees the failure.
     */
    internal fun startDownloading(downloadPackage: DownloadPackage): Completable = downloadInitializationUseCase.execute(downloadPackage)
        .onErrorResumeNext {
            remove(listOf(downloadPackage.id))
                .andThen(Completable.error(it))
        }

    private fun takeDownloadStateFromCacheOrCreate(batchId: DownloadBatchId): BehaviorSubject<DownloadState> {
        return states[batchId] ?: BehaviorSubject.create<DownloadState>().also {
            states[batchId] = it
        }
    }

    internal fun createBatchId(id: String): DownloadBatchId {
        // Keys built from package ids go through the Novoda library's sanitizing creator.
        return DownloadBatchIdCreator.createSanitizedFrom(id)
    }

    internal fun doesViolateStorageMargin(downloadPackage: DownloadPackage): Boolean {
        val bytesAvailable = downloadsDirectory.availableBytesInFileSystem
        val limit = downloadPackage.config.storageSafetyMarginBytes
        // Integer division: 5,242,880 bytes logs as 5MB.
        Timber.d("Physical storage remaining=${bytesAvailable / 1024 / 1024}MB")

        // The check is strict, so free space exactly equal to the margin still passes.
        return bytesAvailable < limit
    }

    /**
     * Pausing and resuming are delegated to the scheduler.
     */
    override fun pauseAllDownloads() = downloadScheduler.pauseAllDownloads()

    override fun resumeAllDownloads(): Completable = downloadScheduler.resumeAllDownloads()
}

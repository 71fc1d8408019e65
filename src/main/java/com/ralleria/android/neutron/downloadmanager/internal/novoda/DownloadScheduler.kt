/*
 * Lets only one download package run at a time. Each package is saved to the priority table, then
 * either claims the free slot at once or waits. It stops waiting when it is announced as the
 * current download while downloads are not paused. When the current package is downloaded, errors
 * or is deleted, its row is removed and the first remaining package in priority order becomes
 * current and is announced. The pause flag gates both claiming and waiting. currentDownload is
 * shared across io threads, and only the claim step in waitInQueue is synchronized.
 */
package com.ralleria.android.neutron.downloadmanager.internal.novoda

import com.sybenia.shared.rx.onlyIf
import com.ralleria.android.auth.internal.base.extensions.firstMatching
import com.ralleria.android.neutron.downloadmanager.database.integrationapi.DownloadPackagePriorityDao
import com.ralleria.android.neutron.downloadmanager.internal.novoda.extension.toDownloadPackage
import com.ralleria.android.neutron.downloadmanager.internal.novoda.extension.toDownloadPackagePriorityEntity
import com.ralleria.android.neutron.modulesapi.downloadmanager.DownloadPackage
import com.ralleria.android.neutron.modulesapi.downloadmanager.DownloadState
import com.ralleria.android.neutron.modulesapi.downloadmanager.DownloadsValve
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.rxkotlin.Observables
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
internal class DownloadScheduler @Inject constructor(
    private val downloadPackagePriorityDao: DownloadPackagePriorityDao
) : DownloadsValve {

    private var currentDownload: DownloadPackage? = null

    /**
     * A BehaviorSubject, so a waiter subscribing later still sees the latest pause state at once.
     */
    private val isPaused = BehaviorSubject.createDefault(false)
    private val onNewWaitingPackageUpdate = PublishSubject.create<DownloadPackage>()
    /**
     * combineLatest emits only after both sources have emitted. A waiter therefore resumes only on
     * an announcement made after it subscribed.
     */
    private val onCurrentDownloadUpdate = PublishSubject.create<DownloadPackage>()

    fun waitInQueue(downloadPackage: DownloadPackage): Single<DownloadPackage> {
        return addToQueue(downloadPackage)
            .flatMap {
                // The check and the set happen under one lock, so two packages arriving together
                // cannot both take the free slot.
                val claimed = synchronized(this) {
                    if (currentDownload == null && isPaused.value == false) {
                        currentDownload = it
                        true
                    } else {
                        false
                    }
                }
                if (claimed) {
                    Single.just(it)
                } else {
                    wait(downloadPackage)
                }
            }
            .subscribeOn(Schedulers.io())
    }

    fun restartQueue(): Single<List<DownloadPackage>> {
        return getItems()
            .flatMap {
                // The list read before the table is cleared is what the caller receives.
                removeAllFromQueue().toSingleDefault(it)
            }
    }

    fun onNewWaitingPackageUpdate(): Observable<DownloadPackage> {
        return onNewWaitingPackageUpdate.hide()
    }

    fun getWaitingDownloadPackages(): Single<List<DownloadPackage>> {
        return getItems()
            .map {
                // currentDownload is read when the list arrives, so whichever package is current
                // at that moment is left out.
                it.filter { downloadPackage ->
                    downloadPackage.id != currentDownload?.id
                }
            }
    }

    fun removeFromQueue(ids: List<String>): Completable =
        downloadPackagePriorityDao.removeItemByIds(ids)
            .subscribeOn(Schedulers.io())

    fun onDownloadStateUpdate(state: DownloadState): Completable =
        when (state) {
            is DownloadState.Deleted,
            is DownloadState.Error,
            is DownloadState.Downloaded -> removeAndMoveToNext(state.id)
            else -> Completable.complete()
        }

    override fun pauseAllDownloads(): Completable {
        return Completable.fromAction {
            isPaused.onNext(true)
        }
    }

    override fun resumeAllDownloads(): Completable {
        return Completable.fromAction {
            isPaused.onNext(false)
        }.andThen(onlyIf(currentDownload == null) { next() })
    }

    private fun wait(downloadPackage: DownloadPackage): Single<DownloadPackage> {
        // Observers learn about the waiting package before its wait subscription starts.
        onNewWaitingPackageUpdate.onNext(downloadPackage)

        return Observables.combineLatest(
            onCurrentDownloadUpdate,
            isPaused
        ).firstMatching { (current, paused) -> current.id == downloadPackage.id && !paused }
            .map { it.first }
    }

    private fun removeAllFromQueue(): Completable =
        downloadPackagePriorityDao.removeAll()
            .subscribeOn(Schedulers.io())

    private fun addToQueue(downloadPackage: DownloadPackage): Single<DownloadPackage> =
        downloadPackagePriorityDao
            .save(
                downloadPackage.toDownloadPackagePriorityEntity(
                    System.currentTimeMillis()
                )
            )
            .toSingleDefault(downloadPackage)

    private fun removeAndMoveToNext(id: String): Completable =
        downloadPackagePriorityDao.removeItemById(id)
            .andThen(getNextDownload(id))
            .subscribeOn(Schedulers.io())

    private fun getNextDownload(id: String) =
        onlyIf(currentDownload?.id == id) {
            // The slot is cleared first, so if the queue is empty it stays free for the next
            // waitInQueue claim.
            currentDownload = null
            next()
        }

    private fun getItems(): Single<List<DownloadPackage>> {
        return downloadPackagePriorityDao.getItemsInPriorityOrder()
            .map { entities -> entities.map { it.toDownloadPackage() } }
            .subscribeOn(Schedulers.io())
    }

    /**
     * The finished package's row is already removed, so it cannot be picked again. If the table is
     * empty, nothing is announced and currentDownload stays null. The pause flag is not checked
     * here; waiters still hold back until resume.
     */
    private fun next() =
        getItems().doOnSuccess {
            (it.firstOrNull())?.let {
                currentDownload = it
                onCurrentDownloadUpdate.onNext(it)
            }
        }.ignoreElement()
}

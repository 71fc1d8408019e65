package com.ralleria.android.neutron.modulesapi.downloadmanager

import com.ralleria.android.neutron.modulesapi.pav.DownloadConfig
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single

/**
 * The files of one download: its item's [id], how it came about ([config]) and the folder its
 * files go to ([directory], null for the default one).
 */
data class DownloadPackage(
    val id: String,
    val config: DownloadConfig,
    val directory: String? = null
)

/** Starts the download of a package that has left the queue. */
interface DownloadInitializationUseCase {
    fun execute(downloadPackage: DownloadPackage): Completable
}

/** Holds back all downloads, or lets them go on. */
interface DownloadsValve {
    fun pauseAllDownloads(): Completable
    fun resumeAllDownloads(): Completable
}

/** The app's downloads: scheduled one at a time, watched, paused, resumed and deleted by item id. */
interface NeutronDownloadManager : DownloadsValve {
    fun getDownloadState(id: String): Observable<DownloadState>

    /** Downloads one file from [url] to [path] at once, outside the queue. */
    fun downloadNow(url: String, path: String): Completable

    fun scheduleDownload(downloadPackage: DownloadPackage): Completable

    fun getAllDownloads(): Single<List<DownloadState>>

    /** The bytes all downloaded files take. */
    fun getDownloadedFilesSize(): Single<Long>

    /** The same as [getDownloadedFilesSize], waited for (for checks that must answer at once). */
    fun getAllDownloadedFilesSize(): Long = getDownloadedFilesSize().blockingGet()

    fun delete(ids: List<String>): Completable

    fun getUnfinishedIds(): Single<List<String>>

    fun downloadStatesObservable(): Observable<DownloadState>

    fun fileNameFromUrlString(url: String): String

    fun batchErrorObservable(): Observable<DownloadState.Error>
}

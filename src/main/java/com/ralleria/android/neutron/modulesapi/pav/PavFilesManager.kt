/*
 * Declares how downloads are registered, observed, listed and removed. registerDownload and
 * pauseAllDownloads return nothing and getRegisteredDownloadIds returns a plain list, while the
 * other queries answer through Single, Maybe or Observable and every removal returns Completable.
 */
package com.ralleria.android.neutron.modulesapi.pav

import com.ralleria.android.neutron.modulesapi.downloadmanager.DownloadState
import com.quadafen.playplex.domain.model.VideoGame
import io.reactivex.Completable
import io.reactivex.Maybe
import io.reactivex.Observable
import io.reactivex.Single

interface PavFilesManager {

    /**
     * Chooses whether getAllDownloads includes items whose data is incomplete.
     */
    enum class DownloadItemSearchCriteria {
        INCLUDE_INCOMPLETE_DATA,
        COMPLETE_DATA_ONLY
    }

    fun observeErrors(): Observable<DownloadState.Error>
    fun registerDownload(metaData: VideoGame, downloadConfig: DownloadConfig = DownloadConfig.UserInitialized)
    fun getDownloadState(downloadItemId: String): Observable<DownloadState>

    fun getDownloadConfig(downloadItemId: String): Maybe<DownloadConfig>

    /**
     * By default only complete items are listed and incomplete data is not updated.
     */
    fun getAllDownloads(
        searchCriteria: DownloadItemSearchCriteria = DownloadItemSearchCriteria.COMPLETE_DATA_ONLY,
        updateIncompleteData: Boolean = false
    ): Single<List<DownloadItem>>

    fun getDownloadedPavsCount(): Single<Int>

    fun getDownloadsMetadata(): Observable<List<DownloadItemMetadata>>
    fun getRegisteredDownloadIds(): List<String>
    fun getDownloadErrors(downloadItemId: String): Observable<DownloadState.Error>

    fun markForDelete(ids: List<String>): Completable
    /**
     * Unless the caller says otherwise, a deletion counts as not user triggered.
     */
    fun delete(ids: List<String>, userTriggered: Boolean = false): Completable
    fun deleteAll(): Completable
    fun deleteAllUnfinished(): Completable
    fun pauseAllDownloads()
}

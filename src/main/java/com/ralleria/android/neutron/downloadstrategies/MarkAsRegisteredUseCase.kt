/*
 * Records whether a download item is registered in the library, based on the state it just
 * reached, with the database work subscribed on the IO scheduler.
 */
package com.ralleria.android.neutron.downloadstrategies

import com.sybenia.shared.rx.onlyIf
import com.ralleria.android.neutron.downloadstrategies.db.DownloadItemsDao
import com.ralleria.android.neutron.modulesapi.downloadmanager.DownloadState
import io.reactivex.Completable
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

class MarkAsRegisteredUseCase @Inject constructor(
    private val downloadItemsDao: DownloadItemsDao
) {
    fun execute(
        id: String,
        state: DownloadState
    ): Completable {
        // A Queued state marks the item registered, and an Error state calls the same DAO method
        // with false; the two steps run in sequence, each gated by its own onlyIf condition.
        return onlyIf(state is DownloadState.Queued) {
            downloadItemsDao.markAsRegisteredInLibrary(id)
        }.andThen(onlyIf(state is DownloadState.Error) {
            downloadItemsDao.markAsRegisteredInLibrary(id, false)
        }).subscribeOn(Schedulers.io())
    }
}

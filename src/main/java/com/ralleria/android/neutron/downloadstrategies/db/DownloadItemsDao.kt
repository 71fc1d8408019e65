package com.ralleria.android.neutron.downloadstrategies.db

import io.reactivex.Completable

/** The stored download items. */
interface DownloadItemsDao {
    /** Marks the item [id] as registered in the user's library (or, with false, as not). */
    fun markAsRegisteredInLibrary(id: String, registered: Boolean = true): Completable
}

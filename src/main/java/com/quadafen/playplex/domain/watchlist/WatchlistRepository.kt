package com.quadafen.playplex.domain.watchlist

import com.quadafen.playplex.domain.watchlist.model.WatchlistPresence
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import java.util.Collections
import javax.inject.Inject
import javax.inject.Singleton

/**
 * The user's watchlist, kept for the app's life: the mgids added, and each change as it happens.
 */
@Singleton
class WatchlistRepository @Inject constructor() {
    private val mgids: MutableSet<String> = Collections.synchronizedSet(LinkedHashSet())
    private val changes = PublishSubject.create<WatchlistPresence>()

    fun presenceOf(mgid: String): WatchlistPresence =
        if (mgid in mgids) WatchlistPresence.Added(mgid) else WatchlistPresence.NotAdded(mgid)

    /** The mgids on the watchlist, in the order they were added. */
    fun mgids(): List<String> = synchronized(mgids) { mgids.toList() }

    /** Adds or removes the item; a change that alters nothing is not announced. */
    fun update(mgid: String, add: Boolean) {
        synchronized(mgids) {
            val changed = if (add) mgids.add(mgid) else mgids.remove(mgid)
            if (changed) changes.onNext(if (add) WatchlistPresence.Added(mgid) else WatchlistPresence.NotAdded(mgid))
        }
    }

    /** Every change to the watchlist from now on. */
    fun changes(): Observable<WatchlistPresence> = changes.hide()
}

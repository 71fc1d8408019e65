package com.quadafen.playplex.domain.watchlist.usecase

import com.quadafen.playplex.domain.watchlist.WatchlistRepository
import com.quadafen.playplex.domain.watchlist.model.WatchlistPresence
import io.reactivex.Completable
import io.reactivex.Observable
import javax.inject.Inject

/** Every change to the watchlist, for rows that list it. */
class ObserveWatchlistUpdatesUseCase @Inject constructor(private val repository: WatchlistRepository) {
    fun executeRx(): Observable<WatchlistPresence> = repository.changes()
}

/** Whether one item is on the watchlist: now, then at each change of that item. */
class ObserveWatchlistPresenceUseCase @Inject constructor(private val repository: WatchlistRepository) {
    fun executeRx(mgid: String): Observable<WatchlistPresence> =
        repository.changes().filter { it.mgid == mgid }.startWith(Observable.fromCallable { repository.presenceOf(mgid) })
}

/** Adds an item to the watchlist or removes it. */
class UpdateWatchlistPresenceUseCase @Inject constructor(private val repository: WatchlistRepository) {
    fun executeRx(mgid: String, add: Boolean): Completable = Completable.fromAction { repository.update(mgid, add) }
}

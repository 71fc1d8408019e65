package com.sybenia.android.neutron.enhanced.details.pages

import com.sybenia.android.neutron.details.common.navigation.DetailsNavDirection
import com.sybenia.android.neutron.enhanced.details.pages.cards.CardDataDetailsImageProvider
import com.sybenia.android.neutron.enhanced.details.report.EnhancedDetailsReporter
import com.ralleria.android.neutron.auth.usecase.check.AuthCheckInfoSharedStatePublisher
import com.ralleria.android.neutron.modulesapi.domain.usecase.pagination.PagedItemsSourceFactory
import com.quadafen.playplex.main.model.CoreModel
import com.quadafen.playplex.main.model.getDuration
import com.quadafen.playplex.main.model.mgid
import com.quadafen.playplex.session.VideoSessionRepository
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.plusAssign

/**
 * A page of videos the user plays from (episodes, a full show, a collection): each card shows how
 * much of its video was watched, and the cards are made again when playback ends or the user's
 * sign-in state changes (the lock label).
 */
abstract class PlayableItemsPageViewModel internal constructor(
    private val videoSessionRepository: VideoSessionRepository,
    authCheckInfoSharedStatePublisher: AuthCheckInfoSharedStatePublisher,
    cardDataDetailsImageProvider: CardDataDetailsImageProvider,
    enhancedDetailsReporter: EnhancedDetailsReporter,
    onNavDirection: (DetailsNavDirection) -> Unit,
    pagedItemsSourceFactory: PagedItemsSourceFactory,
) : ItemsPageViewModel(cardDataDetailsImageProvider, enhancedDetailsReporter, onNavDirection, pagedItemsSourceFactory),
    LongFormVideoObserver {

    private val authDisposables = io.reactivex.disposables.CompositeDisposable()

    init {
        authDisposables += authCheckInfoSharedStatePublisher.authCheckInfo
            .skip(1)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ refreshCards() }, {})
    }

    /** Percent of [model] watched, or null when it was never started. */
    protected fun progressOf(model: CoreModel): Int? {
        val session = videoSessionRepository.getSessionForMgId(model.mgid)
        if (session.isWatched) return 100
        val duration = session.duration.takeIf { it > 0 } ?: model.getDuration() * 1000
        if (session.playheadPosition <= 0 || duration <= 0) return null
        return (session.playheadPosition * 100 / duration).toInt().coerceIn(0, 100)
    }

    override fun onLongFormVideoFinished() = refreshCards()

    override fun onCleared() {
        authDisposables.clear()
        super.onCleared()
    }
}

/** A page told when the user comes back from playing a long-form video. */
interface LongFormVideoObserver {
    fun onLongFormVideoFinished()
}

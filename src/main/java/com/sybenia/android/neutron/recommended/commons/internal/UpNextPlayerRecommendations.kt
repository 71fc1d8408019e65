package com.sybenia.android.neutron.recommended.commons.internal

import com.quadafen.playplex.domain.model.universalitem.UniversalItem
import com.ralleria.android.neutron.modulesapi.domain.usecase.UpNextUseCase
import com.ralleria.android.neutron.modulesapi.player.content.PlayerContent
import com.ralleria.android.neutron.modulesapi.player.model.VideoItemCreator
import com.ralleria.android.neutron.modulesapi.player.model.toVideoItem
import com.ralleria.android.neutron.modulesapi.player.recommendations.PlayerRecommendations
import com.ralleria.android.neutron.modulesapi.player.recommendations.model.RecommendationsItem
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.subjects.BehaviorSubject
import javax.inject.Inject

/**
 * The player's recommendation for the video playing now: the video that follows it (its series'
 * next episode), looked up at each change of video; none when nothing follows.
 */
class UpNextPlayerRecommendations @Inject constructor(
    playerContent: PlayerContent,
    upNextUseCase: UpNextUseCase,
    videoItemCreator: VideoItemCreator,
) : PlayerRecommendations {

    private val recommendations = BehaviorSubject.create<List<RecommendationsItem>>()
    private val disposables = CompositeDisposable()

    init {
        disposables += playerContent.contentChangeObservable
            .switchMap { video -> upNextUseCase.execute(video).onErrorReturnItem(UniversalItem.EMPTY) }
            .map { next ->
                if (next == UniversalItem.EMPTY) emptyList()
                else next.toVideoItem(videoItemCreator).let {
                    listOf(RecommendationsItem(it, it.title, it.description, it.thumbnailImage, it.posterUrl))
                }
            }
            // the up-next use case answers on a network thread; the player's views read these on the main one
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(recommendations::onNext)
    }

    override fun getRecommendationsObservable(): Observable<List<RecommendationsItem>> = recommendations

    override fun dispose() {
        disposables.clear()
    }
}

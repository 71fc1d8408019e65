package com.ralleria.playplex.tv.player.internal.playercontent

import com.quadafen.playplex.domain.model.universalitem.UniversalItem
import com.ralleria.android.neutron.modulesapi.domain.usecase.UpNextUseCase
import com.ralleria.android.neutron.modulesapi.player.content.PlayerContent
import com.ralleria.android.neutron.modulesapi.player.content.PlayerContent.ContentResult
import com.ralleria.android.neutron.modulesapi.player.content.PlayerContent.NextItemResult
import com.ralleria.android.neutron.modulesapi.player.initial.InitialVideoItemProvider
import com.ralleria.android.neutron.modulesapi.player.model.VideoItem
import com.ralleria.android.neutron.modulesapi.player.model.VideoItemCreator
import com.ralleria.android.neutron.modulesapi.player.model.toVideoItem
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.subjects.BehaviorSubject
import javax.inject.Inject

/**
 * The player screen's queue. Its first content is the screen's initial video, loaded when the
 * first observer subscribes; then each video played next (voice, recommendations, up next) becomes
 * the current one. The video after the current one is looked up ([UpNextUseCase]) each time the
 * current one changes; until it is known, or when there is none, loading the next one answers
 * [NextItemResult.NoMore].
 */
class PlayerContentImpl @Inject constructor(
    private val initialVideoItemProvider: InitialVideoItemProvider,
    private val upNextUseCase: UpNextUseCase,
    private val videoItemCreator: VideoItemCreator,
) : PlayerContent {

    private val contentResults = BehaviorSubject.create<ContentResult>()
    private val disposables = CompositeDisposable()
    private var initialLoadStarted = false
    private val nextLookups = CompositeDisposable()

    @Volatile
    private var nextVideoItem: VideoItem? = null

    override fun getCurrentVideoItem(): VideoItem? = contentResults.value?.videoItem

    override fun getNextVideoItem(): VideoItem? = nextVideoItem

    override fun getCurrentContentResult(): ContentResult? = contentResults.value

    override fun getContentChangeObservable(): Observable<VideoItem> =
        getContentResultChangeObservable().map { it.videoItem }

    override fun getContentResultChangeObservable(): Observable<ContentResult> =
        contentResults.doOnSubscribe { loadInitialItem() }

    override fun loadNextItem(fromUser: Boolean): Single<NextItemResult> =
        Single.fromCallable {
            getNextVideoItem()?.let { playNextItem(fromUser, it); NextItemResult.Next(it) }
                ?: NextItemResult.NoMore.INSTANCE
        }

    override fun playNextItem(fromUser: Boolean, item: VideoItem) {
        setCurrent(item)
    }

    override fun dispose() {
        nextLookups.dispose()
        disposables.dispose()
    }

    /** Makes [item] the current video and looks up the one after it; a failed lookup leaves none. */
    private fun setCurrent(item: VideoItem) {
        nextLookups.clear()
        nextVideoItem = null
        contentResults.onNext(ContentResult(item))
        nextLookups += upNextUseCase.execute(item)
            .filter { it != UniversalItem.EMPTY }
            .subscribeBy(onError = {}, onNext = { nextVideoItem = it.toVideoItem(videoItemCreator) })
    }

    /** The initial video is loaded once; a failure reaches the observers. */
    @Synchronized
    private fun loadInitialItem() {
        if (initialLoadStarted) return
        initialLoadStarted = true
        disposables += initialVideoItemProvider.initialVideoItem.subscribeBy(
            onSuccess = { if (!contentResults.hasValue()) setCurrent(it) },
            onError = contentResults::onError
        )
    }
}

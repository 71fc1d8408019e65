package com.ralleria.playplex.tv.player.internal.playercontent

import com.ralleria.android.neutron.modulesapi.player.content.PlayerContent
import com.ralleria.android.neutron.modulesapi.player.content.PlayerContent.ContentResult
import com.ralleria.android.neutron.modulesapi.player.content.PlayerContent.NextItemResult
import com.ralleria.android.neutron.modulesapi.player.initial.InitialVideoItemProvider
import com.ralleria.android.neutron.modulesapi.player.model.VideoItem
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.subjects.BehaviorSubject
import javax.inject.Inject

/**
 * The player screen's queue. Its first content is the screen's initial video, loaded when the
 * first observer subscribes; then each video played next (voice, recommendations) becomes the
 * current one. The queue holds no video after the current one, so loading the next one answers
 * [NextItemResult.NoMore] until one is played.
 */
class PlayerContentImpl @Inject constructor(
    private val initialVideoItemProvider: InitialVideoItemProvider
) : PlayerContent {

    private val contentResults = BehaviorSubject.create<ContentResult>()
    private val disposables = CompositeDisposable()
    private var initialLoadStarted = false

    override fun getCurrentVideoItem(): VideoItem? = contentResults.value?.videoItem

    override fun getNextVideoItem(): VideoItem? = null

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
        contentResults.onNext(ContentResult(item))
    }

    override fun dispose() {
        disposables.dispose()
    }

    /** The initial video is loaded once; a failure reaches the observers. */
    @Synchronized
    private fun loadInitialItem() {
        if (initialLoadStarted) return
        initialLoadStarted = true
        disposables += initialVideoItemProvider.initialVideoItem.subscribeBy(
            onSuccess = { if (!contentResults.hasValue()) contentResults.onNext(ContentResult(it)) },
            onError = contentResults::onError
        )
    }
}

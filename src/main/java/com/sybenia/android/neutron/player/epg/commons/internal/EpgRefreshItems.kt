package com.sybenia.android.neutron.player.epg.commons.internal

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.ralleria.android.neutron.modulesapi.domain.usecase.GetLiveTvListUseCase
import com.ralleria.android.neutron.modulesapi.player.content.PlayerContent
import com.ralleria.android.neutron.modulesapi.player.model.VideoItem
import com.ralleria.android.neutron.modulesapi.player.model.VideoItemCreator
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import timber.log.Timber
import javax.inject.Inject

/**
 * The rows of the live player's guide: the live channels of the schedule, loaded again each time a
 * live stream with a guide starts. A click on a channel plays it. The guide shows while it has
 * channels.
 */
class EpgRefreshItems @Inject constructor(
    private val getLiveTvListUseCase: GetLiveTvListUseCase,
    private val videoItemCreator: VideoItemCreator,
    private val playerContent: PlayerContent,
    private val epgVisibility: EpgVisibilityPublisherImpl,
) {
    private val mutableItems = MutableLiveData<List<VideoItem>>(emptyList())
    private var loading: Disposable? = null

    val items: LiveData<List<VideoItem>> = mutableItems

    val onEpgItemClicked: (VideoItem) -> Unit = { playerContent.playNextItem(true, it) }

    /** Called (off the main thread) with each live stream that has a guide. */
    val listener = Consumer<VideoItem> { refresh() }

    fun stop() {
        loading?.dispose()
    }

    fun onCleared() {
        stop()
    }

    private fun refresh() {
        loading?.dispose()
        loading = getLiveTvListUseCase.execute()
            .map { channels -> channels.mapNotNull { it.videoItem }.map(videoItemCreator::create) }
            .subscribe({ videos ->
                mutableItems.postValue(videos)
                epgVisibility.visible.postValue(videos.isNotEmpty())
            }, Timber::e)
    }
}

/*
 * Resolves the video item the player starts with from the launch argument, picking one of three
 * paths by argument type. A direct video item is passed through, optionally after a playhead
 * refresh. A series item is turned into its first episode by the use case. A collection is
 * converted from its first core model.
 */
package com.ralleria.android.neutron.player.internal

import com.sybenia.shared.rx.share
import com.ralleria.android.neutron.modulesapi.player.GetFirstEpisodeForSeriesUseCase
import com.ralleria.android.neutron.modulesapi.player.PlayerFlavorConfig
import com.ralleria.android.neutron.modulesapi.player.initial.InitialVideoItemProvider
import com.ralleria.android.neutron.modulesapi.player.initial.VideoActivityArgument
import com.ralleria.android.neutron.modulesapi.player.initial.VideoArgumentProvider
import com.ralleria.android.neutron.modulesapi.player.model.VideoItem
import com.ralleria.android.neutron.modulesapi.resumewatching.PlayheadPositionUpdateUseCase
import com.quadafen.playplex.main.model.CoreModel

import io.reactivex.Single

import javax.inject.Inject

class InitialVideoItemProviderImpl @Inject constructor(
    private val videoItemConverter: VideoItemConverter,
    private val getFirstEpisodeForSeriesUseCase: GetFirstEpisodeForSeriesUseCase,
    private val playheadPositionUpdateUseCase: PlayheadPositionUpdateUseCase,
    private val playerFlavorConfig: PlayerFlavorConfig,
    videoArgumentProvider: VideoArgumentProvider
) : InitialVideoItemProvider {

    /**
     * Assigned once at construction, it emits only after the argument provider has a value. An
     * empty collection list makes first() throw inside flatMap, which RxJava delivers as an error
     * of this Single.
     */
    override val initialVideoItem: Single<VideoItem> =
        videoArgumentProvider.argument.flatMap { argument ->
            when (argument) {
                is VideoActivityArgument.VideoItemArgument -> getNewestVideoItem(argument)
                is VideoActivityArgument.SeriesItemArgument -> getVideoItemForFirstEpisode(argument).share()
                is VideoActivityArgument.CollectionArgument -> argument.coreModels.first().toVideoItem()
            }
        }

    private fun getVideoItemForFirstEpisode(argument: VideoActivityArgument.SeriesItemArgument) =
        getFirstEpisodeForSeriesUseCase.execute(argument.seriesItem)

    private fun getNewestVideoItem(argument: VideoActivityArgument.VideoItemArgument): Single<VideoItem> {
        val videoItem = argument.videoItem
        // When the flavor config asks for the newest playhead, the item is emitted only after the
        // playhead update completes, and a failed update fails the whole Single.
        return if (playerFlavorConfig.alwaysNewestPlayhead) {
            playheadPositionUpdateUseCase.execute(videoItem.mgid).andThen(Single.just(videoItem))
        } else {
            Single.just(videoItem)
        }
    }

    private fun CoreModel.toVideoItem() = videoItemConverter.get(this)
}

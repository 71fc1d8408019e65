package com.sybenia.android.neutron.player.initial.internal

import com.ralleria.android.neutron.modulesapi.player.initial.InitialVideoItemProvider
import com.ralleria.android.neutron.modulesapi.player.initial.VideoActivityArgument
import com.ralleria.android.neutron.modulesapi.player.initial.VideoArgumentProvider
import com.ralleria.android.neutron.modulesapi.domain.usecase.GetEpisodeUseCase
import com.ralleria.android.neutron.modulesapi.player.model.VideoItem
import com.ralleria.android.neutron.modulesapi.player.model.VideoItemCreator
import com.ralleria.android.neutron.modulesapi.player.model.toVideoItem
import io.reactivex.Single
import javax.inject.Inject

/**
 * The first video the player screen plays: the one its argument carries, or the item its mgid
 * names (a cast sender's request), loaded from the property feed. Arguments that name a series or
 * a collection end the Single with an error, as the lookups they need are not in this build.
 */
class InitialVideoItemProviderImpl @Inject constructor(
    videoArgumentProvider: VideoArgumentProvider,
    private val getEpisodeUseCase: GetEpisodeUseCase,
    private val videoItemCreator: VideoItemCreator,
) : InitialVideoItemProvider {

    override val initialVideoItem: Single<VideoItem> =
        videoArgumentProvider.argument.flatMap { argument ->
            when (argument) {
                is VideoActivityArgument.VideoItemArgument -> Single.just(argument.videoItem)
                is VideoActivityArgument.VideoItemMgidArgument ->
                    getEpisodeUseCase.execute(argument.mgid).map { it.toVideoItem(videoItemCreator) }
                else -> Single.error(UnsupportedOperationException("No lookup for $argument"))
            }
        }.cache()
}

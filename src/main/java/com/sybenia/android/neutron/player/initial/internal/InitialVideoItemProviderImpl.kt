package com.sybenia.android.neutron.player.initial.internal

import com.ralleria.android.neutron.modulesapi.player.initial.InitialVideoItemProvider
import com.ralleria.android.neutron.modulesapi.player.initial.VideoActivityArgument
import com.ralleria.android.neutron.modulesapi.player.initial.VideoArgumentProvider
import com.ralleria.android.neutron.modulesapi.player.model.VideoItem
import io.reactivex.Single
import javax.inject.Inject

/**
 * The first video the player screen plays: the one its argument carries. Arguments that name a
 * series, a collection or only an mgid end the Single with an error, as the lookups they need
 * are not in this build.
 */
class InitialVideoItemProviderImpl @Inject constructor(
    videoArgumentProvider: VideoArgumentProvider
) : InitialVideoItemProvider {

    override val initialVideoItem: Single<VideoItem> =
        videoArgumentProvider.argument.flatMap { argument ->
            when (argument) {
                is VideoActivityArgument.VideoItemArgument -> Single.just(argument.videoItem)
                else -> Single.error(UnsupportedOperationException("No lookup for $argument"))
            }
        }.cache()
}

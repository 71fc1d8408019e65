package com.ralleria.android.neutron.modulesapi.player

import com.quadafen.playplex.domain.model.SeriesItem
import com.ralleria.android.neutron.modulesapi.player.model.VideoItem
import io.reactivex.Single

/** The video item of a series' first episode, which the player starts with for a series. */
interface GetFirstEpisodeForSeriesUseCase {
    fun execute(seriesItem: SeriesItem): Single<VideoItem>
}

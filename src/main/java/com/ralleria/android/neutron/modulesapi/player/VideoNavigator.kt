package com.ralleria.android.neutron.modulesapi.player

import android.content.Intent
import com.quadafen.playplex.domain.model.SeriesItem
import com.quadafen.playplex.main.model.CoreModel
import com.ralleria.android.neutron.modulesapi.auth.usecase.SuccessfulSignIn
import com.ralleria.android.neutron.modulesapi.player.model.VideoItem

/**
 * Opens the phone build's player. [SuccessfulSignIn] is set when a sign-in was just made for this
 * playback; the customizer edits the player's intent before it starts.
 */
interface VideoNavigator {
    fun showVideo(
        videoCoreModel: CoreModel,
        successfulSignIn: SuccessfulSignIn? = null,
        videoIntentCustomizer: (Intent) -> Unit = {}
    )

    fun showVideo(
        videoItem: VideoItem,
        successfulSignIn: SuccessfulSignIn? = null,
        videoIntentCustomizer: (Intent) -> Unit = {}
    )

    fun showVideoCollection(videoItems: List<CoreModel>)

    fun showFirstEpisodeFromSeriesItem(
        seriesItem: SeriesItem,
        successfulSignIn: SuccessfulSignIn? = null,
        videoIntentCustomizer: (Intent) -> Unit = {}
    )
}

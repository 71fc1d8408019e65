/*
 * Starts VideoActivity with an argument that tells the player what to play: one video item, a list
 * of core models, or a series whose first episode is resolved after launch. Each method builds an
 * explicit intent and attaches a VideoActivityArgument. Where supported, it lets the caller
 * customize the intent, then launches it through the UI component with request code 1338.
 */
package com.ralleria.android.neutron.player.internal.navigation

import android.content.Intent

import com.ralleria.android.auth.api.base.androidui.AndroidUiComponent
import com.ralleria.android.neutron.commons.dagger.savedstate.withArgument
import com.ralleria.android.neutron.modulesapi.auth.usecase.SuccessfulSignIn
import com.ralleria.android.neutron.modulesapi.player.VideoNavigator
import com.ralleria.android.neutron.modulesapi.player.initial.VideoActivityArgument
import com.ralleria.android.neutron.modulesapi.player.model.VideoItem
import com.ralleria.android.neutron.modulesapi.player.model.VideoItemCreator
import com.ralleria.android.neutron.modulesapi.player.model.toVideoItem
import com.ralleria.android.neutron.player.VideoActivity
import com.quadafen.playplex.domain.model.SeriesItem
import com.quadafen.playplex.main.model.CoreModel

class VideoNavigatorImpl(
    private val videoItemCreator: VideoItemCreator,
    private val uiComponent: AndroidUiComponent
) : VideoNavigator {

    override fun showVideo(
        videoCoreModel: CoreModel,
        successfulSignIn: SuccessfulSignIn?,
        videoIntentCustomizer: (Intent) -> Unit
    ) {
        // Converts the core model with the injected creator and delegates, so both overloads build
        // the same argument and launch in the same way.
        showVideo(videoCoreModel.toVideoItem(videoItemCreator), successfulSignIn, videoIntentCustomizer)
    }

    override fun showVideo(videoItem: VideoItem, successfulSignIn: SuccessfulSignIn?, videoIntentCustomizer: (Intent) -> Unit) {
        val intent = Intent(uiComponent.context, VideoActivity::class.java).withArgument(
            VideoActivityArgument.VideoItemArgument(videoItem, successfulSignIn)
        )
        // The customizer runs after the argument is attached and before launch, so callers can add
        // extras or flags to the final intent.
        videoIntentCustomizer.invoke(intent)
        uiComponent.launchActivity(intent, 1338)
    }

    /**
     * Collections take no sign-in result and no customizer; the player later starts from the first
     * model in the list.
     */
    override fun showVideoCollection(videoItems: List<CoreModel>) {
        val intent = Intent(uiComponent.context, VideoActivity::class.java).withArgument(
            VideoActivityArgument.CollectionArgument(videoItems)
        )
        uiComponent.launchActivity(intent, 1338)
    }

    override fun showFirstEpisodeFromSeriesItem(
        seriesItem: SeriesItem,
        successfulSignIn: SuccessfulSignIn?,
        videoIntentCustomizer: (Intent) -> Unit
    ) {
        // The series argument carries no episode yet; InitialVideoItemProviderImpl fetches the
        // first episode once the player reads its argument.
        val intent = Intent(uiComponent.context, VideoActivity::class.java).withArgument(
            VideoActivityArgument.SeriesItemArgument(seriesItem, successfulSignIn)
        )
        videoIntentCustomizer.invoke(intent)
        uiComponent.launchActivity(intent, 1338)
    }
}

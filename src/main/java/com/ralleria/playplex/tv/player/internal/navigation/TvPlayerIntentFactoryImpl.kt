/*
 * Builds the Intent that opens the TV player for one item. The item is converted into a video
 * item, wrapped with the playback options into a VideoItemArgument, and handed to
 * TvPlayerActivity.createIntent. The Intent then gets task flags that depend on clearTask and on
 * whether the context is an Activity.
 */
package com.ralleria.playplex.tv.player.internal.navigation

import android.app.Activity
import android.content.Context
import android.content.Intent
import com.ralleria.android.neutron.commons.utils.createIntent
import com.ralleria.android.neutron.modulesapi.auth.usecase.SuccessfulSignIn
import com.ralleria.android.neutron.modulesapi.player.PlayerIntentFactory
import com.ralleria.android.neutron.modulesapi.player.initial.VideoActivityArgument
import com.ralleria.android.neutron.modulesapi.player.model.VideoItemCreator
import com.ralleria.android.neutron.modulesapi.player.model.toVideoItem
import com.ralleria.playplex.tv.player.internal.TvPlayerActivity
import com.quadafen.playplex.domain.model.universalitem.UniversalItem

class TvPlayerIntentFactoryImpl(
    private val videoItemCreator: VideoItemCreator
) : PlayerIntentFactory {
    override fun create(
        context: Context,
        universalItem: UniversalItem,
        clearTask: Boolean,
        forcePlaybackFromBeginning: Boolean,
        playheadPosition: Long,
        successfulSignIn: SuccessfulSignIn?
    ): Intent {
        // The injected creator is passed to the conversion, so the video item depends on how that
        // creator is configured.
        val videoItem = universalItem.toVideoItem(videoItemCreator)
        return TvPlayerActivity.createIntent(
            context,
            VideoActivityArgument.VideoItemArgument(
                videoItem,
                forcePlaybackFromBeginning = forcePlaybackFromBeginning,
                playheadPosition = playheadPosition,
                successfulSignIn = successfulSignIn
            )
        )
            .apply {
                // Starting an activity from a Context that is not an Activity requires
                // FLAG_ACTIVITY_NEW_TASK, and any Context may be passed here. An Activity
                // context keeps the same task so a result can be delivered back.
                if (clearTask || context !is Activity) addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                // CLEAR_TASK only takes effect together with NEW_TASK. The line above always adds
                // NEW_TASK when clearTask is true, so the two flags always come as a pair. For
                // example, clearTask false with an Activity context adds no flags at all.
                if (clearTask) addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
            }
    }
}

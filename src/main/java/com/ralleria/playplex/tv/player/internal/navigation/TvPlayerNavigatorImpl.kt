/*
 * Opens the TV player for a single item or for a collection. showItem gets the Intent from the
 * injected PlayerIntentFactory and lets the caller adjust it. If the extra Bundle carries a list
 * of intents, those intents and the player are started together as one stack. Otherwise the player
 * is launched for a result. showCollection builds a collection argument directly and launches it
 * in a new task.
 */
package com.ralleria.playplex.tv.player.internal.navigation

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.ralleria.android.auth.commonutil.androidui.AndroidUiComponent
import com.ralleria.android.neutron.commons.dagger.WithActivity
import com.ralleria.android.neutron.commons.utils.createIntent
import com.ralleria.android.neutron.modulesapi.auth.usecase.SuccessfulSignIn
import com.ralleria.android.neutron.modulesapi.player.PlayerIntentFactory
import com.ralleria.android.neutron.modulesapi.player.initial.PlayableModelData
import com.ralleria.android.neutron.modulesapi.player.initial.VideoActivityArgument
import com.ralleria.playplex.tv.player.internal.TvPlayerActivity
import com.quadafen.compat.getParcelableArrayListCompat
import com.quadafen.playplex.domain.model.universalitem.UniversalItem
import com.quadafen.playplex.tv.modulesapi.player.TvPlayerNavigator
import javax.inject.Inject

class TvPlayerNavigatorImpl @Inject constructor(
    @WithActivity private val androidUiComponent: AndroidUiComponent,
    private val tvPlayerIntentFactory: PlayerIntentFactory
) : TvPlayerNavigator {

    override fun showItem(
        universalItem: UniversalItem,
        forcePlaybackFromBeginning: Boolean,
        playheadPosition: Long,
        successfulSignIn: SuccessfulSignIn?,
        extra: Bundle?,
        intentCustomizer: (Intent) -> Unit
    ) {
        val videoActivityIntent = tvPlayerIntentFactory
            .create(
                androidUiComponent.context,
                universalItem,
                forcePlaybackFromBeginning = forcePlaybackFromBeginning,
                playheadPosition = playheadPosition,
                successfulSignIn = successfulSignIn
            )
            .apply(intentCustomizer)

        // This is null when extra is null or when the key holds no list.
        val extraIntentList = extra?.getParcelableArrayListCompat("navigation_extra_intents_list", Intent::class.java)
        // A null or empty list falls back to the ordinary single launch that expects a result.
        if (extraIntentList.isNullOrEmpty()) {
            androidUiComponent.launchActivityForResult(videoActivityIntent)
        } else {
            // The player intent is appended last so it ends up on top. For example, extras [A, B]
            // are started as [A, B, player].
            val videoActivityIntentList = arrayListOf(videoActivityIntent)
            (androidUiComponent.context as Activity).startActivities((extraIntentList + videoActivityIntentList).toTypedArray())
        }
    }

    override fun showCollection(universalItems: List<UniversalItem>) {
        // A null isKidsContent is treated as false, so an item with an unknown kids flag is
        // modelled as non-kids content.
        val playableModels = universalItems.map { PlayableModelData(it.mgid, it.isKidsContent ?: false) }
        val intent = TvPlayerActivity
            .createIntent(androidUiComponent.context, VideoActivityArgument.CollectionArgument(playableModels))
            .apply { addFlags(Intent.FLAG_ACTIVITY_NEW_TASK) }
        // The NEW_TASK flag added above is always set on this launch.
        androidUiComponent.launchActivityForResult(intent)
    }
}

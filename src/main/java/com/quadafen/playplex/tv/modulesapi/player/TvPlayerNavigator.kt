package com.quadafen.playplex.tv.modulesapi.player

import android.content.Intent
import android.os.Bundle
import com.quadafen.playplex.domain.model.universalitem.UniversalItem
import com.ralleria.android.neutron.modulesapi.auth.usecase.SuccessfulSignIn

/** Opens the player for an item or a collection. */
interface TvPlayerNavigator {
    /**
     * Plays [universalItem] from [playheadPosition] (ms), or from the start when
     * [forcePlaybackFromBeginning]; [videoIntentCustomizer] may add to the player's intent.
     */
    fun showItem(
        universalItem: UniversalItem,
        forcePlaybackFromBeginning: Boolean = false,
        playheadPosition: Long = 0L,
        successfulSignIn: SuccessfulSignIn? = null,
        extra: Bundle? = null,
        videoIntentCustomizer: (Intent) -> Unit = {}
    )

    fun showCollection(universalItems: List<UniversalItem>)
}

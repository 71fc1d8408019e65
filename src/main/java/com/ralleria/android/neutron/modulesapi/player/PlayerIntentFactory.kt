package com.ralleria.android.neutron.modulesapi.player

import android.content.Context
import android.content.Intent
import com.quadafen.playplex.domain.model.universalitem.UniversalItem
import com.ralleria.android.neutron.modulesapi.auth.usecase.SuccessfulSignIn

/**
 * Builds the intent that opens the player on an item. [clearTask] makes the player the root of a
 * new task; [playheadPosition] is where playback starts unless [forcePlaybackFromBeginning].
 */
interface PlayerIntentFactory {
    fun create(
        context: Context,
        item: UniversalItem,
        clearTask: Boolean = false,
        forcePlaybackFromBeginning: Boolean = false,
        playheadPosition: Long = 0L,
        successfulSignIn: SuccessfulSignIn? = null,
    ): Intent
}

package com.ralleria.android.neutron.modulesapi.chromecast

import android.content.Intent
import android.os.Bundle
import com.quadafen.playplex.domain.model.universalitem.UniversalItem
import com.quadafen.playplex.domain.model.universalitem.extensions.toUniversalItem
import com.quadafen.playplex.main.model.CoreModel
import com.ralleria.android.neutron.modulesapi.auth.usecase.SuccessfulSignIn

/**
 * Starts playback of content. Implementations run the checks playback needs first (sign-in,
 * parental PIN) and may play on a cast device instead.
 */
interface VideoPlaybackNavigator {

    /**
     * [successfulSignIn] is set when a sign-in was just made for this playback; [navId] names
     * where the request came from, for reports; [extra] and [videoIntentCustomizer] go to the
     * player's intent.
     */
    fun showItem(
        item: UniversalItem,
        successfulSignIn: SuccessfulSignIn? = null,
        navId: String? = null,
        fromDeepLink: Boolean = false,
        forcePlaybackFromBeginning: Boolean = false,
        playheadPosition: Long = 0L,
        extra: Bundle? = null,
        videoIntentCustomizer: (Intent) -> Unit = {},
    )

    /**
     * Plays a deep link's item from the given start; a null item plays nothing.
     */
    fun showItem(
        universalItem: UniversalItem?,
        successfulSignIn: SuccessfulSignIn?,
        playheadPositionStartsSeconds: Long,
        navigationExtras: Bundle?,
    ) {
        universalItem?.let {
            showItem(
                item = it,
                successfulSignIn = successfulSignIn,
                fromDeepLink = true,
                playheadPosition = playheadPositionStartsSeconds,
                extra = navigationExtras,
            )
        }
    }

    /** Plays an item of the older model (the phone build's rows) through its universal item. */
    fun showItem(
        coreModel: CoreModel,
        successfulSignIn: SuccessfulSignIn? = null,
        navId: String? = null,
        intentCustomizer: (Intent) -> Unit = {},
    ) = showItem(
        item = coreModel.toUniversalItem(),
        successfulSignIn = successfulSignIn,
        navId = navId,
        videoIntentCustomizer = intentCustomizer,
    )

    fun showCollection(items: List<UniversalItem>, navId: String? = null)
}

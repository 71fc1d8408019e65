package com.quadafen.android.player.pauseads.data

import com.quadafen.android.player.events.data.advertisement.AdFetchedData
import com.quadafen.android.player.events.data.content.GenericContentData

/**
 * Sealed, so a when over these states must handle all three cases.
 */
sealed interface PauseAdViewState {
    object Invisible : PauseAdViewState

    /**
     * Carries the content data but no fetched ad yet.
     */
    data class Visible(val contentData: GenericContentData) : PauseAdViewState

    /**
     * State carrying the fetched pause ad together with the content data.
     * @property contentData - the content the pause ad belongs to
     * @property pauseAd - the fetched pause ad
     */
    data class PauseAdLoaded(
        val contentData: GenericContentData,
        val pauseAd: AdFetchedData,
    ) : PauseAdViewState
}

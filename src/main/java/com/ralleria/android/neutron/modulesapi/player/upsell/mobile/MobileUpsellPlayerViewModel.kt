package com.ralleria.android.neutron.modulesapi.player.upsell.mobile

import androidx.lifecycle.LiveData

/**
 * The phone player's upsell end card: while it shows ([upsellEndcardVisible]) the video shrinks
 * into a thumbnail of the display ([displayHeightInPx] by [displayWidthInPx]); its link's click
 * and its close button.
 */
interface MobileUpsellPlayerViewModel {
    val upsellEndcardVisible: LiveData<Boolean>

    val displayHeightInPx: Int

    val displayWidthInPx: Int

    /** The end card's link, clicked. */
    val clickthroughButtonClicked: LiveData<String>

    val onCloseButtonClicked: LiveData<Void>

    /** The shrunk video, clicked. */
    fun onVideoThumbnailClicked()

    fun onViewStopped()
}

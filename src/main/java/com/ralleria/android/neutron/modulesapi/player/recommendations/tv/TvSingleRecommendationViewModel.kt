package com.ralleria.android.neutron.modulesapi.player.recommendations.tv

import androidx.lifecycle.LiveData
import com.ralleria.android.neutron.modulesapi.common.ExternalViewModel
import com.ralleria.android.neutron.modulesapi.player.ScreenOverlayViewModel
import com.ralleria.android.neutron.modulesapi.player.inflate.VisibilityPublisher
import com.sybenia.shared.android.util.text.IText

/**
 * The player's single recommendation overlay, shown at the end of a video: the recommended item
 * beside a shrunk player, which hides (like other overlays) in picture-in-picture mode.
 */
interface TvSingleRecommendationViewModel : ExternalViewModel, VisibilityPublisher, ScreenOverlayViewModel {
    val recommendedItemDetails: LiveData<String>

    val title: LiveData<String>

    val description: LiveData<String>

    val backgroundPosterUrl: LiveData<String>

    val posterUrl: LiveData<String>

    val areDetailsVisible: LiveData<Boolean>

    val shouldFocusWatchNowButton: LiveData<Boolean>

    /** Raw pixels, like the height below: the shrunk player is laid out against the display. */
    val displayWidthInPx: Int

    val displayHeightInPx: Int

    val currentlyWatchingItemDetails: LiveData<IText>

    val videoThumbnailScale: LiveData<Float>

    /** The focus handler itself arrives through LiveData; the view rebinds it on each emission. */
    val videoThumbnailFocusChangeListener: LiveData<(Boolean) -> Unit>

    val videoThumbnailFocused: LiveData<Boolean>

    /** Shows or hides the overlay; the controls are off while it shows. */
    fun setVisible(visible: Boolean)

    fun onWatchNowClicked()

    fun restoreFullScreenPlayer()

    fun onViewStopped()
}

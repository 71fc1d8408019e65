/*
 * Exposes the state of a TV screen showing one recommended item alongside a video thumbnail of
 * what is currently watched. Texts, poster URLs, and the thumbnail's focus and scale are
 * observable, and actions start the recommendation or return to the full-screen player.
 */
package com.ralleria.android.neutron.modulesapi.recommendations.tv

import androidx.lifecycle.LiveData
import com.sybenia.shared.android.util.text.IText
import com.ralleria.android.neutron.modulesapi.common.ExternalViewModel
import com.ralleria.android.neutron.modulesapi.player.inflate.VisibilityPublisher

interface TvSingleRecommendationViewModel : ExternalViewModel, VisibilityPublisher {
    val recommendedItemDetails: LiveData<String>

    val title: LiveData<String>

    val description: LiveData<String>

    val backgroundPosterUrl: LiveData<String>

    val posterUrl: LiveData<String>

    val areDetailsVisible: LiveData<Boolean>

    /**
     * A plain Int rather than LiveData, so it is read once, not observed.
     */
    val recommendationButtonImage: Int

    val shouldFocusWatchNowButton: LiveData<Boolean>

    val showSingleRecommendationScreen: LiveData<Boolean>

    val displayWidthInPx: Int

    val displayHeightInPx: Int

    val currentlyWatchingItemDetails: LiveData<IText>

    val videoThumbnailScale: LiveData<Float>

    val videoThumbnailFocusChangeListener: LiveData<(Boolean) -> Unit>

    val videoThumbnailFocused: LiveData<Boolean>

    fun onWatchNowClicked()

    fun restoreFullScreenPlayer()

    fun onViewStopped()
}

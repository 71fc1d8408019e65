/*
 * Exposes the state a mobile recommendations tray view binds to: the item list and binder for a
 * recycler view, and the expanded, collapsed, close-button and gradient flags as LiveData. The
 * view forwards clicks and its stop event back through the callbacks.
 */
package com.ralleria.android.neutron.modulesapi.recommendations.mobile

import androidx.lifecycle.LiveData
import com.sybenia.playplex.databinding.recyclerview.BindingRecyclerViewBinder
import com.sybenia.shared.livedata.SingleLiveEvent
import com.ralleria.android.neutron.modulesapi.common.ExternalViewModel
import com.ralleria.android.neutron.modulesapi.recommendations.model.RecommendationsAdapterItem

interface RecommendationsTrayViewModel : ExternalViewModel {

    val recommendationsTrayAnimationState: LiveData<RecommendationsTrayAnimationState>
    val areRecommendationsVisibleToUser: LiveData<Boolean>

    val binder: BindingRecyclerViewBinder<RecommendationsAdapterItem>

    val items: LiveData<List<RecommendationsAdapterItem>>

    val isTrayExpanded: LiveData<Boolean>

    val isTrayCollapsed: LiveData<Boolean>

    val isCloseButtonVisible: LiveData<Boolean>

    val isBackgroundGradientVisible: LiveData<Boolean>

    /**
     * A one-shot event, so a close-player click is delivered once and is not replayed to an
     * observer that subscribes later.
     */
    val closePlayerButtonClicked: SingleLiveEvent<Void>

    val shouldShowRecommendations: Boolean

    val displayHeightInPx: Int

    fun onSlideButtonClicked()

    fun onClosePlayerButtonClicked()

    fun onViewStopped()
}

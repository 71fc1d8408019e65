/*
 * Backs a single stream card through data binding. The image and title are read once from the
 * LiveTVItem at construction. Focus changes drive a scale value that the layout can animate over a
 * fixed duration.
 */
package com.sybenia.playplex.tv.streamcard.internal

import androidx.lifecycle.LiveData
import androidx.lifecycle.map
import com.sybenia.playplex.tv.modulesapi.streamcard.StreamCardViewModel
import com.sybenia.playplex.tv.streamcard.BR
import com.sybenia.playplex.tv.streamcard.R
import com.sybenia.shared.livedata.NonNullMutableLiveData
import com.sybenia.shared.livedata.mutableLiveData
import com.ralleria.android.neutron.modulesapi.domain.usecase.LiveTVItem

internal class StreamCardViewModelImpl(
    override val liveTVItem: LiveTVItem
) : StreamCardViewModel {

    override val layoutId = R.layout.stream_card
    override val variableId: Int = BR.viewModel

    val animationDurationMs = ANIMATION_DURATION_MS

    /**
     * Holds the first image of the video item, or null when the item, its image list or the first
     * entry is missing.
     */
    private val _imageUrl = mutableLiveData(liveTVItem.videoItem?.images?.getOrNull(0)?.url)
    val imageUrl: LiveData<String?> = _imageUrl

    /**
     * Falls back to an empty string when there is no schedule item or it has no title.
     */
    private val _title = mutableLiveData(liveTVItem.scheduleItem?.title ?: "")
    val title: LiveData<String> = _title

    private val selected = mutableLiveData(false)
    /**
     * Example: gaining focus sets selected to true, so scaleTo emits 1.2; losing focus emits 1.
     */
    val scaleTo = selected.map { if (it) SCALE_SELECTED else SCALE_UNSELECTED }

    override val active: NonNullMutableLiveData<Boolean> = mutableLiveData(false)

    override fun onFocusChange(hasFocus: Boolean) {
        selected.value = hasFocus
    }

    private companion object {

        private const val SCALE_SELECTED = 1.2F
        private const val SCALE_UNSELECTED = 1F

        private const val ANIMATION_DURATION_MS = 250L
    }
}

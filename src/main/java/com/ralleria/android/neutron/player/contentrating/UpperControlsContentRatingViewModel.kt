/*
 * The rating is kept in private mutable LiveData and exposed read-only, so only onVideoItemUpdated
 * changes it. Until the first call, observers receive no value.
 */
package com.ralleria.android.neutron.player.contentrating

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.quadafen.playplex.domain.model.universalitem.ContentRating
import com.ralleria.android.neutron.modulesapi.player.model.VideoItem
import javax.inject.Inject

/** The content rating the phone player's upper controls show: the playing video's. */
class UpperControlsContentRatingViewModel @Inject constructor() : ViewModel() {

    private val _contentRating = MutableLiveData<ContentRating>()
    val contentRating: LiveData<ContentRating> = _contentRating

    /**
     * Sets the value directly, so this must be called on the main thread.
     */
    fun onVideoItemUpdated(videoItem: VideoItem) {
        _contentRating.value = videoItem.contentRating
    }
}

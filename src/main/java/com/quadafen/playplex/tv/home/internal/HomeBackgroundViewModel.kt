/*
 * Holds the home screen background, taken from the content grid background of the focused row
 * item. One private LiveData of the current background feeds every exposed value through map.
 * Colour, image visibility, URL, translation and overlay therefore change together whenever
 * contentRowItemFocused swaps it. It starts as a transparent colour background.
 */
package com.quadafen.playplex.tv.home.internal

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import com.sybenia.shared.android.databinding.BackgroundInfo
import com.sybenia.shared.android.databinding.BackgroundType
import com.sybenia.shared.android.device.AndroidVersions
import com.quadafen.playplex.tv.home.R
import com.quadafen.playplex.tv.home.internal.contentrows.FocusedItem
import com.quadafen.playplex.tv.modulesapi.contentgrid.ContentGridBackground
import javax.inject.Inject

class HomeBackgroundViewModel @Inject constructor(androidVersions: AndroidVersions) : ViewModel() {

    /**
     * Animations are skipped on devices below Marshmallow.
     */
    val skipAnimation: Boolean = !androidVersions.isMarshmallowOrHigher

    val rowItemPosition = MutableLiveData<Int>()

    private val gridBackground = MutableLiveData<ContentGridBackground>(ContentGridBackground.Color(android.R.color.transparent))

    val backgroundColor: LiveData<Int> = gridBackground.map { it.backgroundColorResId }

    /**
     * If current background is [ContentGridBackground.Image], [backgroundImageVisible] is true.
     */
    val backgroundImageVisible: LiveData<Boolean> = gridBackground.map { (it is ContentGridBackground.Image) }

    /**
     * Non-image backgrounds and images without a url both yield an empty string.
     */
    val imageUrl: LiveData<String> = gridBackground.map {
        when (it) {
            is ContentGridBackground.Image -> it.url ?: ""
            else -> ""
        }
    }

    /**
     * Backgrounds other than images use the no-translation dimension resource.
     */
    val verticalTranslation: LiveData<Int> = gridBackground.map {
        when (it) {
            is ContentGridBackground.Image -> it.verticalTranslation
            else -> R.dimen.content_grid_background_no_translation
        }
    }

    val backgroundOverlay: LiveData<BackgroundInfo> = gridBackground.map {
        // Non-image backgrounds get a transparent colour as the overlay drawable.
        BackgroundInfo(data = ((it as? ContentGridBackground.Image)?.overlayImageResId ?: android.R.color.transparent), type = BackgroundType.DRAWABLE)
    }

    fun contentRowItemFocused(focusedItem: FocusedItem) {
        // The comparison uses equals, so focusing an item whose background equals the current one
        // emits nothing. The row position is then not updated either.
        if (gridBackground.value != focusedItem.gridBackground) {
            gridBackground.value = focusedItem.gridBackground
            rowItemPosition.value = focusedItem.position
        }
    }
}

/*
 * Shared state for TV container detail screens. It takes the header text and a display-sized
 * background image from the UniversalItem, turns the scrolledToTop flag into scrim alpha and zoom
 * values for the background, and sends back navigation as an event. Subclasses supply loading and
 * description visibility, and may override header alpha, header animation duration and back
 * handling. They add their subscriptions to disposables, which is cleared together with the
 * ViewModel.
 */
package com.sybenia.playplex.tv.containerdetail.internal

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import com.sybenia.android.neutron.details.common.navigation.DetailsNavDirection
import com.sybenia.playplex.tv.containerdetail.internal.reporting.ContainerDetailReporter
import com.sybenia.shared.android.databinding.AnimationOrigin
import com.sybenia.shared.android.device.DisplayInfo
import com.sybenia.shared.core.Size
import com.sybenia.shared.livedata.SingleLiveEvent
import com.sybenia.shared.livedata.mutableLiveData
import com.ralleria.android.neutron.commons.utils.getBestMatchImageFor
import com.quadafen.playplex.domain.model.universalitem.UniversalItem
import io.reactivex.disposables.CompositeDisposable

/**
 * Header alpha targets and their animation durations; a duration of 0 applies the alpha change
 * instantly.
 */
const val HEADER_ALPHA_VISIBLE = 1F
const val HEADER_ALPHA_INVISIBLE = 0F
const val HEADER_ALPHA_ANIMATION_NORMAL = 200L
const val HEADER_ALPHA_ANIMATION_INSTANT = 0L

private const val BACKGROUND_SCALE_WHEN_SCROLLED = 1.1F
private const val BACKGROUND_SCALE_UN_SCROLLED = 1F
private const val BACKGROUND_SCRIM_ALPHA_WHEN_SCROLLED = 0.8F
private const val BACKGROUND_SCRIM_ALPHA_UN_SCROLLED = 0F

abstract class BaseContainerDetailsViewModel(
    displayInfo: DisplayInfo,
    private val containerDetailReporter: ContainerDetailReporter,
    protected val propertyItem: UniversalItem
) : ViewModel() {
    protected val disposables = CompositeDisposable()

    // Series info properties for header
    val seriesTitle = propertyItem.title.orEmpty()

    val seriesDescription = propertyItem.shortDescription.orEmpty()

    open val headerAlpha: LiveData<Float> = MutableLiveData(HEADER_ALPHA_VISIBLE)

    abstract val descriptionVisible: Boolean

    // Background image
    val backgroundImage = getBestMatchImageFor(propertyItem.images, Size(displayInfo.displayWidth, displayInfo.displayHeight), true)
    /**
     * Starts true, so the background begins with scrim alpha 0 at scale 1. Setting it to false
     * switches the mapped values to 0.8 and 1.1.
     */
    val scrolledToTop = mutableLiveData(true)
    val backgroundScrimAlpha = scrolledToTop.map { if (it) BACKGROUND_SCRIM_ALPHA_UN_SCROLLED else BACKGROUND_SCRIM_ALPHA_WHEN_SCROLLED }
    val backgroundScale = scrolledToTop.map { if (it) BACKGROUND_SCALE_UN_SCROLLED else BACKGROUND_SCALE_WHEN_SCROLLED }
    val backgroundScaleOrigin = AnimationOrigin()

    /**
     * Defaults to the instant duration, so header alpha changes are not animated unless a subclass
     * overrides this.
     */
    open val headerAnimationDuration: LiveData<Long> = MutableLiveData(HEADER_ALPHA_ANIMATION_INSTANT)

    val navigationEvent = SingleLiveEvent<DetailsNavDirection>()

    abstract val loadingVisible: LiveData<Boolean>

    open fun onPageEntered() = containerDetailReporter.onPageEntered()

    /**
     * Reports the back press to the reporter before emitting PreviousScreen to observers of
     * navigationEvent.
     */
    fun onBackPressed() {
        containerDetailReporter.onBackPressed()
        navigationEvent.value = DetailsNavDirection.PreviousScreen
    }

    open fun handleBackPress() = false

    override fun onCleared() {
        disposables.clear()
    }
}

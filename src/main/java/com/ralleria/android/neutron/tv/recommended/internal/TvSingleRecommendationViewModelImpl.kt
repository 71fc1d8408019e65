/*
 * Drives a TV overlay that offers one recommended video over the player, and starts that video
 * when asked or when playback ends. The recommendations stream fills the overlay's LiveData and
 * keeps the first item. The content-change stream records the current video, clears the started
 * flag and hides the overlay. End actions show or hide the overlay when not in picture-in-picture.
 * All subscriptions share one CompositeDisposable, and recommendedItemStarted limits playNextItem
 * to one call per loaded content item.
 */
package com.ralleria.android.neutron.tv.recommended.internal

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import com.sybenia.shared.android.device.AndroidVersions
import com.sybenia.shared.android.device.DisplayInfo
import com.sybenia.shared.android.util.text.IText
import com.sybenia.shared.android.util.text.Text
import com.sybenia.shared.livedata.SingleLiveEvent
import com.sybenia.shared.rx.subscription.observeOnMain
import com.ralleria.android.neutron.modulesapi.player.content.PlayerContent
import com.ralleria.android.neutron.modulesapi.player.endaction.VideoEndActionOverlaysVisibility
import com.ralleria.android.neutron.modulesapi.player.endactions.EndAction
import com.ralleria.android.neutron.modulesapi.player.endactions.EndActionManager
import com.ralleria.android.neutron.modulesapi.player.mediacontrols.MediaControlsClientController
import com.ralleria.android.neutron.modulesapi.player.model.VideoItem
import com.ralleria.android.neutron.modulesapi.player.recommendations.PlayerRecommendations
import com.ralleria.android.neutron.modulesapi.player.recommendations.model.RecommendationsItem
import com.ralleria.android.neutron.modulesapi.player.recommendations.tv.TvSingleRecommendationViewModel
import com.ralleria.android.neutron.modulesapi.videoplayer.VideoPlayerEventBus
import com.ralleria.android.neutron.tv.recommended.R
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.rxkotlin.subscribeBy
import javax.inject.Inject
import timber.log.Timber

/**
 * Used only when the thumbnail is focused on Marshmallow or higher; otherwise the unfocused scale
 * applies.
 */
private const val VIDEO_THUMBNAIL_SCALE_FOCUSED = 1.14f
private const val VIDEO_THUMBNAIL_SCALE_UNFOCUSED = 1.0f

class TvSingleRecommendationViewModelImpl @Inject constructor(
    private val controlsClientController: MediaControlsClientController,
    private val videoPlayerEventBus: VideoPlayerEventBus,
    private val playerRecommendations: PlayerRecommendations,
    private val displayInfo: DisplayInfo,
    private val videoEndActionOverlaysVisibility: VideoEndActionOverlaysVisibility,
    private val androidVersions: AndroidVersions,
    private val reporter: TvSingleRecommendationReporter,
    private val recommendedVideoItemHolder: RecommendedVideoItemHolder,
    private val singleRecommendationAvailableDetector: SingleRecommendationAvailableDetector,
    endActionManager: EndActionManager,
    private val playerContent: PlayerContent
) : TvSingleRecommendationViewModel, ViewModel() {

    /**
     * Collects every subscription made from init and is cleared in onCleared.
     */
    private val disposables = CompositeDisposable()
    /**
     * Set from the first recommendation; while null, starting the recommendation does nothing.
     */
    private var recommendedVideoItem: VideoItem? = null
    private var currentVideoItem: VideoItem? = null
    /**
     * Set before playNextItem is called and reset only by onNewContentLoaded.
     */
    private var recommendedItemStarted: Boolean = false

    override val displayHeightInPx: Int
        get() = displayInfo.getDisplayHeight()

    override val displayWidthInPx: Int
        get() = displayInfo.getDisplayWidth()

    override val title = MutableLiveData<String>("")

    override val description = MutableLiveData<String>("")

    override val posterUrl = MutableLiveData<String>("")

    override val backgroundPosterUrl = MutableLiveData<String>("")

    override val recommendedItemDetails = MutableLiveData<String>("")

    override val currentlyWatchingItemDetails = MutableLiveData<IText>(Text.of(""))

    override val shouldFocusWatchNowButton = SingleLiveEvent<Boolean>()

    override val videoThumbnailScale = MutableLiveData<Float>(VIDEO_THUMBNAIL_SCALE_UNFOCUSED)

    override val videoThumbnailFocused = MutableLiveData<Boolean>(false)

    /**
     * Exposes the private focus handler as a LiveData value so the view can bind it as its
     * listener.
     */
    override val videoThumbnailFocusChangeListener = MutableLiveData<(Boolean) -> Unit>(
        ::_videoThumbnailFocusChangeListener
    )

    /**
     * True only when the formatted details are non-empty, which needs both a season and an episode
     * or airing number.
     */
    override val areDetailsVisible =
        recommendedItemDetails.map { !it.isNullOrEmpty() }

    override val visible = MutableLiveData<Boolean>(false)

    override var isActivityInPIPMode = MutableLiveData(false)

    init {
        observeRecommendations()
        observeCurrentVideo()
        observeContentItemEnded()
        // The init block comes after every property, so a stream that emits on subscribe already
        // finds all LiveData and the PIP flag set. The end-action stream is read here because
        // endActionManager is not kept as a field.
        observeSingleRecommendationAction(endActionManager.getCurrentAction())
    }

    /**
     * Disposes both the local subscriptions and playerRecommendations, so no LiveData is updated
     * after this.
     */
    override fun onCleared() {
        disposables.clear()
        playerRecommendations.dispose()
    }

    override fun restoreFullScreenPlayer() {
        setVisible(false)
        reporter.onRecommendationDismissed(currentVideoItem)
    }

    override fun onWatchNowClicked() {
        reporter.onWatchNowClicked(
            currentVideoItem,
            recommendedVideoItem
        )
        // Passes fromUser as true, but the availability check and the once-per-content guard still
        // apply.
        playRecommendedItemIfAllowed(true)
    }

    override fun onViewStopped() {
        setVisible(false)
    }

    private fun _videoThumbnailFocusChangeListener(focused: Boolean) {
        setVideoThumbnailFocus(focused)
        Timber.d("_videoThumbnailFocusChangeListener focused=$focused")
    }

    private fun setVideoThumbnailFocus(focused: Boolean) {
        setVideoThumbnailScaleIfAboveLollipopMr1(focused)
        videoThumbnailFocused.value = focused
    }

    private fun setVideoThumbnailScaleIfAboveLollipopMr1(focused: Boolean) {
        // On API 23 or higher, focused gives 1.14; on older versions focused gives 1.0; unfocused
        // always gives 1.0.
        videoThumbnailScale.value =
            if (focused && androidVersions.isMarshmallowOrHigher()) VIDEO_THUMBNAIL_SCALE_FOCUSED
            else VIDEO_THUMBNAIL_SCALE_UNFOCUSED
    }

    override fun onActivityPIPModeChanged(isInPIPMode: Boolean) {
        super.onActivityPIPModeChanged(isInPIPMode)
        isActivityInPIPMode.value = isInPIPMode
    }

    override fun setVisible(visible: Boolean) {
        // Called before visible is assigned, so the reporter gets the previous value and the new
        // one.
        reporter.onRecommendationVisibilityUpdate(
            this.visible.value,
            visible,
            currentVideoItem,
            recommendedVideoItem
        )

        this.visible.value = visible
        // Showing the overlay sends a one-time request to focus the Watch Now button.
        shouldFocusWatchNowButton.value = visible
        videoEndActionOverlaysVisibility.notifyRecommendationVisible(visible)
        // Player controls are hidden and turned off while the overlay shows and turned back on
        // when it hides.
        if (visible) {
            controlsClientController.hideControls()
            controlsClientController.turnOffControls()
        } else {
            controlsClientController.turnOnControls()
        }
        // Each visibility change clears thumbnail focus, which puts the scale back to 1.0.
        setVideoThumbnailFocus(false)
    }

    private fun observeRecommendations() {
        // Only the first recommendation is used; an empty list leaves the earlier values and
        // recommendedVideoItem unchanged.
        disposables += playerRecommendations.getRecommendationsObservable().subscribe { recommendations ->
            recommendations.firstOrNull()?.let { item: RecommendationsItem ->
                title.value = item.title
                posterUrl.value = item.thumbnailUrl
                backgroundPosterUrl.value = item.posterUrl
                description.value = item.description
                recommendedItemDetails.value =
                    formatRecommendedItemDetails(item.videoItem)
                recommendedVideoItem = item.videoItem
                // Shares the whole recommendation item through the holder.
                recommendedVideoItemHolder.availableRecommendation = item
            }
        }
    }

    private fun observeCurrentVideo() {
        // doOnNext runs before onNext, so the current item is stored and the started flag cleared
        // before the metadata update and the hide. An error is logged through Timber and ends this
        // subscription.
        disposables += playerContent.getContentChangeObservable()
            .observeOnMain()
            .doOnNext { onNewContentLoaded(it) }
            .subscribeBy(
                onError = Timber::e,
                onNext = {
                    updateMetadataInRegardsToCurrentVideo(it)
                    setVisible(false)
                }
            )
    }

    private fun updateMetadataInRegardsToCurrentVideo(viewItem: VideoItem) {
        // Wraps the current video's title as the seriesTitle argument of the resource string.
        currentlyWatchingItemDetails.value = Text.of(
            Text.of(R.string.recommended_item_current_item_details),
            additionalArgs = mapOf("seriesTitle" to Text.of(viewItem.title))
        )
    }

    private fun formatRecommendedItemDetails(viewItem: VideoItem): String {
        // The airing order is preferred over the episode number. Season 2, airing order null,
        // episode 5, title "Pilot" gives "S2 E5 • Pilot"; a missing season gives "", which hides
        // the details.
        val orderNumber = viewItem.episodeAiringOrder ?: viewItem.episodeNumber
        return if (viewItem.seasonNumber != null && orderNumber != null) "S${viewItem.seasonNumber} E$orderNumber • ${viewItem.title}"
        else ""
    }

    private fun onNewContentLoaded(newViewItem: VideoItem) {
        currentVideoItem = newViewItem
        recommendedItemStarted = false
    }

    private fun observeContentItemEnded() {
        // Only the event's complete flag is passed on.
        disposables += videoPlayerEventBus.getContentItemEndedEvent()
            .subscribe { onContentItemEnded(it.complete) }
    }

    private fun observeSingleRecommendationAction(currentActionStream: Observable<EndAction?>) {
        disposables += currentActionStream
            .filter { it == EndAction.SINGLE_RECOMMENDATION || it == EndAction.HIDE }
            .subscribe { action ->
                if (isActivityInPIPMode.value?.not() == true)
                    setVisible(action != EndAction.HIDE)
            }
    }

    private fun onContentItemEnded(complete: Boolean) {
        // Auto-play happens only when the item finished completely while the overlay was visible,
        // with fromUser false.
        if (complete && visible.value == true) {
            playRecommendedItemIfAllowed(false)
        }
    }

    private fun playRecommendedItemIfAllowed(fromUser: Boolean) {
        // The detector is checked before the once-only guard, so a refused attempt does not use up
        // the guard.
        if (singleRecommendationAvailableDetector.singleRecommendationVideoAvailable()) {
            playRecommendedItemIfUnlocked(fromUser)
        }
    }

    private fun playRecommendedItemIfUnlocked(fromUser: Boolean) {
        // The flag is set even when recommendedVideoItem is null, so later calls do nothing until
        // new content resets it.
        if (!recommendedItemStarted) {
            recommendedItemStarted = true

            recommendedVideoItem
                ?.let { playerContent.playNextItem(fromUser, it) }
        }
    }
}

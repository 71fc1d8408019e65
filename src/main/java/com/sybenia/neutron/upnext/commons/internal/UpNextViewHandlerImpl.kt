/*
 * Drives the up-next overlay shown near the end of a video. The current video item comes from a
 * property feed, subscribed at construction and cleared by dispose. Each refresh call checks a
 * countdown and asks the closing-credits helper whether the overlay should show, then publishes
 * visibility and two texts through LiveData. Showing the overlay hides and disables the media
 * controls, and hiding it turns them back on. When the countdown runs out while the overlay is
 * showing, or the user taps the up-next button, it moves to the next item.
 */
package com.sybenia.neutron.upnext.commons.internal

import androidx.annotation.StringRes
import androidx.lifecycle.MutableLiveData

import com.sybenia.neutron.upnext.commons.R
import com.sybenia.shared.android.util.text.IText
import com.sybenia.shared.android.util.text.Text
import com.sybenia.shared.rx.subscribeBy
import com.sybenia.shared.rx.subscription.observeOnMain
import com.ralleria.android.neutron.modulesapi.player.closingcredits.ClosingCreditsVisibility
import com.ralleria.android.neutron.modulesapi.player.mediacontrols.MediaControlsClientController
import com.ralleria.android.neutron.modulesapi.player.model.VideoItem
import com.ralleria.android.neutron.modulesapi.player.propertyfeed.PropertyFeedVideoItemProvider
import com.ralleria.android.neutron.modulesapi.playercommons.upnextcountdown.UpNextCountdownProvider
import com.ralleria.android.neutron.modulesapi.upnext.UpNextReporter
import com.ralleria.android.neutron.modulesapi.upnext.UpNextViewHandler
import com.ralleria.android.neutron.modulesapi.upnext.content.UpNextContentManager
import com.quadafen.playplex.domain.model.EntityType
import com.quadafen.playplex.domain.model.universalitem.toOldEntityType

import dagger.Lazy

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.plusAssign

import javax.inject.Inject

class UpNextViewHandlerImpl @Inject constructor(
    private val propertyFeedVideoItemProvider: PropertyFeedVideoItemProvider,
    private val upNextContentManager: UpNextContentManager,
    private val closingCreditsVisibility: ClosingCreditsVisibility,
    private val controlsClientController: MediaControlsClientController,
    private val upNextCountdownProvider: Lazy<UpNextCountdownProvider>,
    private val upNextReporter: UpNextReporter
) : UpNextViewHandler {

    /**
     * Replaced on every feed emission and null until the first one; while null, the
     * closing-credits time falls back to Long.MAX_VALUE and both texts use the generic video
     * strings.
     */
    private var currentVideoItem: VideoItem? = null
    /**
     * Stops refreshes from touching the view between a click and the move to the next item;
     * goToUpNextItemOrComplete resets it.
     */
    private var wasUpNextButtonClicked: Boolean = false

    private val disposables = CompositeDisposable()

    override val upNextOverlayVisible = MutableLiveData(false)
    override val upNextInSecondsText = MutableLiveData<IText>(Text.of(""))
    override val upNextHideText = MutableLiveData<IText>(Text.of(""))

    init {
        observeCurrentVideo()
    }

    private fun getCurrentClosingCreditsTimeInMillis() = currentVideoItem?.closingCreditsTimeInMillis ?: Long.MAX_VALUE

    /**
     * Recomputed on each read, so callers that need one consistent value should copy it first; the
     * countdown provider is only resolved on first use.
     */
    private val upNextRemainingCountdownMillis: Long
        get() = upNextCountdownProvider.get()
            .getRemainingTimeInMillis(getCurrentClosingCreditsTimeInMillis())

    private val shouldShowUpNext: Boolean
        get() = !wasUpNextButtonClicked && !upNextContentManager.noMoreItems

    override fun dispose() {
        disposables.clear()
    }

    override fun onUpNextButtonClicked() {
        wasUpNextButtonClicked = true
        upNextReporter.onShowNextVideoClicked()
        goToUpNextItemOrComplete()
    }

    override fun onOutsideOfOverlayClicked() {
        onShowCreditsButtonClicked()
    }

    override fun onShowCreditsButtonClicked() {
        setUpNextVisibility(false)
        upNextReporter.onUpNextOverlayDismissed()
    }

    override fun updateUpNextViewIfPossible() {
        if (shouldShowUpNext) {
            updateUpNextView()
        }
    }

    override fun onViewStopped() {
        setUpNextVisibility(false)
    }

    private fun updateUpNextView() {
        val upNextRemainingCountdownMillis = upNextRemainingCountdownMillis
        // Advances only when the overlay is already showing and less than 1 ms remains; a finished
        // countdown with the overlay hidden falls through to the visibility check instead.
        if (upNextRemainingCountdownMillis < 1L && upNextOverlayVisible.value == true) {
            goToUpNextItemOrComplete()
        } else {
            if (upNextOverlayVisible.value == true) {
                updateUpNextText(this.upNextRemainingCountdownMillis)
            }
            // The helper decides from the credits time and reports through the callback; each true
            // result runs showUpNextOverlay again, which refreshes the texts and reports the
            // overlay as displayed once more.
            closingCreditsVisibility.updateVisibility(getCurrentClosingCreditsTimeInMillis()
            ) { visible: Boolean -> setUpNextVisibility(visible) }
        }
    }

    private fun goToUpNextItemOrComplete() {
        setUpNextVisibility(false)
        // Visibility is switched off first, so the controls are back on before the content manager
        // moves on.
        upNextContentManager.goToNextItem()
        wasUpNextButtonClicked = false
    }

    private fun updateUpNextText(upNextRemainingCountdownMillis: Long) {
        // Adds 900 ms so that a partial second still counts as a full one
        val nextShowIn = (upNextRemainingCountdownMillis + 900L).toSeconds()
        upNextInSecondsText.value = Text.of(getUpNextItemStringId(), mapOf("seconds" to Text.of(nextShowIn.toString())))
    }

    @StringRes
    private fun getUpNextItemStringId(): Int {
        // A null item or any non-episode type gets the generic video string.
        return when (currentVideoItem?.type.toOldEntityType()) {
            EntityType.EPISODE -> R.string.upnext_new_episode_in_seconds
            else -> R.string.upnext_new_video_in_seconds
        }
    }

    private fun updateUpNextHideText() {
        upNextHideText.value = Text.of(getUpNextHideStringId())
    }

    @StringRes
    private fun getUpNextHideStringId(): Int {
        return when (currentVideoItem?.type.toOldEntityType()) {
            EntityType.EPISODE -> R.string.upnext_view_credits
            else -> R.string.upnext_hide
        }
    }

    private fun setUpNextVisibility(visible: Boolean) {
        if (visible) {
            // The countdown is read fresh here, so the text matches the moment the overlay
            // appears.
            showUpNextOverlay(upNextRemainingCountdownMillis)
            controlsClientController.hideControls()
            controlsClientController.turnOffControls()
        } else {
            // Controls are turned on even when the overlay was already hidden.
            hideUpNextOverlayIfVisible()
            controlsClientController.turnOnControls()
        }
    }

    private fun showUpNextOverlay(upNextRemainingCountdownMillis: Long) {
        upNextOverlayVisible.value = true
        updateUpNextText(upNextRemainingCountdownMillis)
        updateUpNextHideText()
        // Reporting is skipped until a video item has been received.
        currentVideoItem?.let {
            upNextReporter.onUpNextOverlayDisplayed(it)
        }
    }

    private fun hideUpNextOverlayIfVisible() {
        if (upNextOverlayVisible.value == true) {
            upNextOverlayVisible.value = false
        }
    }

    private fun observeCurrentVideo() {
        // The stream is observed on the main thread because the callbacks set LiveData values
        // directly.
        val disposable = propertyFeedVideoItemProvider.propertyFeedItemObservable
            .observeOnMain()
            .doOnNext { onNewContentLoaded(it) }
            .subscribeBy({
                setUpNextVisibility(false)
            })
        disposables += disposable
    }

    private fun onNewContentLoaded(newViewItem: VideoItem) {
        currentVideoItem = newViewItem
    }

}

/**
 * Integer division truncates, so 5999 gives 5.
 */
private fun Long.toSeconds(): Long = this / 1000L

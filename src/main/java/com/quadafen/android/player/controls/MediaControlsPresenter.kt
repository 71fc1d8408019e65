package com.quadafen.android.player.controls

import android.content.res.Resources
import android.view.View
import com.quadafen.android.player.controls.interaction.ControlsHideTimeouts
import com.quadafen.android.player.innovid.InnovidVisibilityUseCase
import com.quadafen.concurrent.Scheduler

/**
 * Shows and hides the controls' [view] and tells [mediaControlsVisibilityChangesListener]. Shown
 * controls hide after [controlsHideTimeouts]' default seconds without input, unless a screen reader
 * is on ([accessibilityEnabled]: they then stay until hidden). While an Innovid ad is on screen the
 * controls do not show: the ad takes the remote's keys.
 */
open class MediaControlsPresenter(
    protected val view: View,
    protected val resources: Resources?,
    protected val delegator: MediaControlsDelegate,
    protected val playerBinding: MediaControlsPlayerBinding,
    private val scheduler: Scheduler?,
    private val controlsHideTimeouts: ControlsHideTimeouts,
    private val accessibilityEnabled: Boolean,
    private val mediaControlsVisibilityChangesListener: MediaControlsVisibilityChangesListener?,
    private val innovidVisibilityUseCase: InnovidVisibilityUseCase?
) {

    /** Which controls show: the content's, an ad's, or those of a live stream. */
    enum class ControlsMode { CONTENT, AD, LIVE }

    var playbackControlsMode: ControlsMode = ControlsMode.CONTENT
        private set

    private val hideAction = Runnable { isShowing = false }

    open var isShowing: Boolean = false
        set(value) {
            val show = value && innovidVisibilityUseCase?.invoke() != true
            scheduler?.removeCallbacks(hideAction)
            if (show && !accessibilityEnabled) {
                scheduler?.postDelayed(hideAction, controlsHideTimeouts.default * MILLIS_PER_SECOND)
            }
            if (field != show) {
                field = show
                view.visibility = if (show) View.VISIBLE else View.GONE
                mediaControlsVisibilityChangesListener?.onMediaControlsVisibilityChanged(show)
            }
        }

    open fun setPlaybackControlsMode(controlsMode: ControlsMode) {
        playbackControlsMode = controlsMode
    }

    private companion object {
        const val MILLIS_PER_SECOND = 1000L
    }
}

/*
 * Extends the shared media controls presenter so that changes to visibility go through an injected
 * visibility manager. The manager calls back into onShow, which applies the value to the base
 * presenter. An optional dim overlay is kept in step with both the visibility and the playback
 * controls mode.
 */
package com.sybenia.android.neutron.player.mediacontrols.internal

import android.content.res.Resources
import android.view.View
import com.ralleria.android.neutron.modulesapi.player.mediacontrols.MediaControlsDim
import com.ralleria.android.neutron.modulesapi.player.mediacontrols.MediaControlsVisibilityManager
import com.quadafen.android.player.controls.MediaControlsDelegate
import com.quadafen.android.player.controls.MediaControlsPlayerBinding
import com.quadafen.android.player.controls.MediaControlsPresenter
import com.quadafen.android.player.controls.MediaControlsVisibilityChangesListener
import com.quadafen.android.player.controls.interaction.ControlsHideTimeouts
import com.quadafen.android.player.innovid.InnovidVisibilityUseCase
import com.quadafen.concurrent.Scheduler
import timber.log.Timber

class NeutronMediaControlsPresenter(
    view: View,
    resources: Resources?,
    delegator: MediaControlsDelegate,
    playerBinding: MediaControlsPlayerBinding,
    scheduler: Scheduler?,
    controlsHideTimeouts: ControlsHideTimeouts,
    accessibilityEnabled: Boolean,
    mediaControlsVisibilityChangesListener: MediaControlsVisibilityChangesListener?,
    private val mediaControlsVisibilityManager: MediaControlsVisibilityManager,
    private val mediaControlsDim: MediaControlsDim? = null,
    innovidVisibilityUseCase: InnovidVisibilityUseCase?
) : MediaControlsPresenter(
    view,
    resources,
    delegator,
    playerBinding,
    scheduler,
    controlsHideTimeouts,
    accessibilityEnabled,
    mediaControlsVisibilityChangesListener,
    innovidVisibilityUseCase
) {

    // Showing is routed through the visibility manager, which decides when onShow applies it.
    override var isShowing: Boolean
        get() = super.isShowing
        set(value) {
            mediaControlsVisibilityManager.setShowing(value) { onShow(it) }
        }

    /**
     * The dim counts as active only in CONTENT or AD mode, and every other mode deactivates it.
     * The dim's visibility is then refreshed from the current showing state.
     */
    override fun setPlaybackControlsMode(controlsMode: ControlsMode) {
        super.setPlaybackControlsMode(controlsMode)

        mediaControlsDim?.apply {
            val isContentControlsActive =
                controlsMode == ControlsMode.CONTENT || controlsMode == ControlsMode.AD
            setContentControlsActive(isContentControlsActive)
            updateControlsDimVisibility(isShowing)
        }
    }

    /**
     * This is the callback handed to the manager. It writes super.isShowing directly, because
     * assigning isShowing here would go back through the overridden setter and into the manager
     * again.
     */
    private fun onShow(show: Boolean) {
        Timber.d("client player - media controls, setShowing($show)")
        super.isShowing = show

        // isShowing is read after the base setter has run, so the dim follows the value the base
        // presenter actually holds.
        mediaControlsDim?.updateControlsDimVisibility(isShowing)
    }
}

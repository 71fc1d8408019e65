/*
 * Declares how the controls get their presenter: the nine arguments match MediaControlsPresenter's
 * constructor one for one, so an implementation may return a subclass.
 */
package com.quadafen.android.player.controls

import android.content.res.Resources
import android.view.View
import com.quadafen.android.player.controls.interaction.ControlsHideTimeouts
import com.quadafen.android.player.innovid.InnovidVisibilityUseCase
import com.quadafen.concurrent.Scheduler

/**
 * Makes the presenter of the player's controls when the controls plugin shows them.
 */
interface MediaControlsPresenterFactory {
    /**
     * In the presenter, a null scheduler keeps shown controls up until they are hidden, and a null
     * Innovid use case never keeps them from showing.
     */
    fun newPresenter(
        view: View,
        resources: Resources?,
        delegator: MediaControlsDelegate,
        playerBinding: MediaControlsPlayerBinding,
        scheduler: Scheduler?,
        controlsHideTimeouts: ControlsHideTimeouts,
        accessibilityEnabled: Boolean,
        mediaControlsVisibilityChangesListener: MediaControlsVisibilityChangesListener?,
        innovidVisibilityUseCase: InnovidVisibilityUseCase?
    ): MediaControlsPresenter
}

/*
 * Builds the presenters that the player controls framework asks for, adding app-level dependencies
 * to the arguments it passes. Every presenter from one factory gets the same injected visibility
 * manager. Each presenter gets its own dim overlay when a dim factory is available. Accessibility
 * comes from the screen reader state rather than from the caller.
 */
package com.sybenia.android.neutron.player.mediacontrols.internal

import android.content.res.Resources
import android.view.View
import com.sybenia.shared.android.util.accessibility.AccessibilityProvider
import com.ralleria.android.neutron.modulesapi.player.mediacontrols.MediaControlsDimFactory
import com.ralleria.android.neutron.modulesapi.player.mediacontrols.MediaControlsVisibilityManager
import com.quadafen.android.player.controls.MediaControlsDelegate
import com.quadafen.android.player.controls.MediaControlsPlayerBinding
import com.quadafen.android.player.controls.MediaControlsPresenterFactory
import com.quadafen.android.player.controls.MediaControlsVisibilityChangesListener
import com.quadafen.android.player.controls.interaction.ControlsHideTimeouts
import com.quadafen.android.player.innovid.InnovidVisibilityUseCase
import com.quadafen.concurrent.Scheduler
import javax.inject.Inject

class NeutronMediaControlsPresenterFactory @Inject constructor(
    private val accessibilityProvider: AccessibilityProvider,
    private val mediaControlsVisibilityManager: MediaControlsVisibilityManager,
    private val mediaControlsDimFactory: MediaControlsDimFactory?
) : MediaControlsPresenterFactory {
    /**
     * The accessibilityEnabled argument is not forwarded. The provider's screen reader state is
     * read at each creation and passed in its place.
     */
    override fun newPresenter(
        view: View,
        resources: Resources?,
        delegator: MediaControlsDelegate,
        playerBinding: MediaControlsPlayerBinding,
        scheduler: Scheduler?,
        controlsHideTimeouts: ControlsHideTimeouts,
        accessibilityEnabled: Boolean,
        mediaControlsVisibilityChangesListener: MediaControlsVisibilityChangesListener?,
        innovidVisibilityUseCase: InnovidVisibilityUseCase?
    ): NeutronMediaControlsPresenter {
        return NeutronMediaControlsPresenter(
            view,
            resources,
            delegator,
            playerBinding,
            scheduler,
            controlsHideTimeouts,
            accessibilityProvider.isScreenReaderEnabled,
            mediaControlsVisibilityChangesListener,
            mediaControlsVisibilityManager,
            mediaControlsDimFactory?.create(view),
            innovidVisibilityUseCase
        )
    }
}

package com.ralleria.android.neutron.modulesapi.player.multichannel

import android.view.KeyEvent
import android.view.ViewStub
import androidx.lifecycle.LiveData
import com.ralleria.android.neutron.modulesapi.common.ExternalViewModel
import com.ralleria.android.neutron.modulesapi.player.inflate.VisibilityPublisher
import com.sybenia.shared.android.util.text.IText

/**
 * Backs the tray of a live stream's other channels, shown over the player.
 */
interface MultiChannelSelectorViewModel : ExternalViewModel, VisibilityPublisher, MultichannelSelectorTrayState {
    /** Read out for the current channel's logo. */
    val logoContentDescription: LiveData<IText>

    /** True when the tray used the back press (to close itself). */
    fun onBackPressed(): Boolean

    /** Every key the player screen gets; true when the tray used it. */
    fun dispatchKeyEvent(event: KeyEvent): Boolean
}

/**
 * Tells whether the channel tray is open, so other overlays can make room for it.
 */
interface MultichannelSelectorTrayState {
    val isTrayExpanded: LiveData<Boolean>
}

/**
 * Inflates the channel tray into its stub the first time it becomes visible.
 */
interface MultiChannelSelectorInflater {
    fun inflateWhenNeeded(stub: ViewStub, multiChannelSelectorViewModel: MultiChannelSelectorViewModel)
}

package com.ralleria.android.neutron.modulesapi.player.stillwatching

import androidx.lifecycle.LiveData
import com.ralleria.android.neutron.modulesapi.common.ExternalViewModel
import com.ralleria.android.neutron.modulesapi.player.inflate.VisibilityPublisher
import com.sybenia.shared.android.util.text.IText
import com.sybenia.shared.livedata.SingleLiveEvent

/**
 * Backs the "are you still watching?" prompt the player shows after long unattended playback.
 */
interface StillWatchingViewModel : ExternalViewModel, VisibilityPublisher {
    val title: LiveData<IText>

    /** The user is on the ad-supported tier. */
    val isAvod: LiveData<Boolean>
    val shouldFocusConfirmButton: LiveData<Boolean>
    val shouldFocusAccessibilityTitleText: LiveData<Boolean>

    /** Fires when the user said no, or did not answer in time: the player closes. */
    val onStillWatchingDeclined: SingleLiveEvent<Void>

    fun onConfirmClicked()

    fun onDeclineClicked()

    fun onDoNotAskAgainClicked()

    /** Any key press: the prompt's timer starts again. */
    fun onUserInteraction()
}

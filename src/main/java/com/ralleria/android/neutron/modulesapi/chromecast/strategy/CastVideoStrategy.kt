package com.ralleria.android.neutron.modulesapi.chromecast.strategy

import androidx.lifecycle.LiveData

/** What the cast session asks of the phone's own player while a video casts. */
interface CastVideoStrategy {
    val events: LiveData<CastVideoControllerEvent>
}

sealed class CastVideoControllerEvent {
    /** The video went to the cast device: the phone's player closes. */
    object ClosePlayer : CastVideoControllerEvent()

    object PausePlayer : CastVideoControllerEvent()

    class UpdateCastPlayerState(val castState: CastPlayerState) : CastVideoControllerEvent()
}

/** The cast device the player shows it plays on, if any. */
data class CastPlayerState(val isCasting: Boolean = false, val deviceName: String = "")

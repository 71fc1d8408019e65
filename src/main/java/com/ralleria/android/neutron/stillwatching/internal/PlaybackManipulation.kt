package com.ralleria.android.neutron.stillwatching.internal

import com.ralleria.android.neutron.modulesapi.player.PlayPauseController

/**
 * What the "are you still watching?" prompt does to playback.
 */
internal interface PlaybackManipulation {
    fun onPromptVisible()

    fun onConfirmClicked()

    fun onDoNotAskAgainClicked()
}

/**
 * A video on demand waits while the prompt shows, and plays on once the user answers to go on.
 */
internal class PlaybackManipulationVOD(private val playPauseController: PlayPauseController) : PlaybackManipulation {
    override fun onPromptVisible() = playPauseController.pause()

    override fun onConfirmClicked() = playPauseController.play()

    override fun onDoNotAskAgainClicked() = playPauseController.play()
}

/**
 * A live stream cannot wait: the prompt leaves it playing.
 */
internal object PlaybackManipulationLive : PlaybackManipulation {
    override fun onPromptVisible() = Unit

    override fun onConfirmClicked() = Unit

    override fun onDoNotAskAgainClicked() = Unit
}

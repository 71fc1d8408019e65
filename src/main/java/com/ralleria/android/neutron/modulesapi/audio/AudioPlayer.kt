package com.ralleria.android.neutron.modulesapi.audio

import androidx.annotation.RawRes

/**
 * A short sound the app plays, such as a cue on an introduction screen.
 */
sealed class SoundId {
    /** A sound in the app's raw resources. */
    data class RawId(@RawRes val resId: Int) : SoundId()
}

/**
 * Plays short sounds. A sound should be preloaded before it is first played.
 */
interface AudioPlayer {
    fun preload(soundId: SoundId)

    fun play(soundId: SoundId)

    fun stop(soundId: SoundId)
}

/**
 * Takes and gives back the audio focus for the video player.
 */
interface AudioManagerWrapper {
    fun gainAudioFocus()

    fun releaseAudioFocus()
}

/*
 * Wraps the system audio service with one full-gain focus request that describes movie playback as
 * media. The same request is used both to take focus and to give it back.
 */
package com.ralleria.playplex.tv.video.player.internal

import android.content.Context
import android.media.AudioAttributes
import android.media.AudioFocusRequest
import android.media.AudioManager
import com.ralleria.android.neutron.modulesapi.audio.AudioManagerWrapper
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

/**
 * Takes the audio focus for playing video and gives it back.
 */
class AudioManagerWrapperImpl @Inject constructor(
    @ApplicationContext context: Context
) : AudioManagerWrapper {

    private val audioManager = context.getSystemService(Context.AUDIO_SERVICE) as AudioManager

    /**
     * This is built once as a field because abandoning focus must be given the same request object
     * that was used to request it.
     */
    private val focusRequest = AudioFocusRequest.Builder(AudioManager.AUDIOFOCUS_GAIN)
        .setAudioAttributes(
            AudioAttributes.Builder()
                .setUsage(AudioAttributes.USAGE_MEDIA)
                .setContentType(AudioAttributes.CONTENT_TYPE_MOVIE)
                .build()
        )
        .build()

    override fun gainAudioFocus() {
        audioManager.requestAudioFocus(focusRequest)
    }

    override fun releaseAudioFocus() {
        audioManager.abandonAudioFocusRequest(focusRequest)
    }
}

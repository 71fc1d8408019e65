/*
 * Plays short sounds on one SoundPool that is created lazily. preload loads a raw resource and
 * remembers the sound id the pool returns. play looks that id up and records the stream it starts,
 * and stop ends that stream and forgets it. Two maps keyed by SoundId hold this shared state, so a
 * sound must be preloaded before play does anything.
 */
package com.sybenia.android.neutron.audioplayer.internal

import android.app.Application
import android.media.AudioAttributes
import android.media.SoundPool
import com.ralleria.android.neutron.modulesapi.audio.AudioPlayer
import com.ralleria.android.neutron.modulesapi.audio.SoundId
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Plays the app's short sounds from its raw resources on a SoundPool. A sound plays only once it
 * has been preloaded; [stop] stops the sound's last started stream.
 */
@Singleton
class SoundPoolAudioPlayer @Inject constructor(private val application: Application) : AudioPlayer {

    /**
     * Built on first use, so a player that never preloads or plays never creates a pool.
     */
    private val soundPool: SoundPool by lazy {
        SoundPool.Builder()
            .setMaxStreams(MAX_STREAMS)
            .setAudioAttributes(
                AudioAttributes.Builder()
                    .setUsage(AudioAttributes.USAGE_ASSISTANCE_SONIFICATION)
                    .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                    .build()
            )
            .build()
    }
    private val loaded = mutableMapOf<SoundId, Int>()
    /**
     * A new play overwrites the earlier stream id, so stop can only reach the latest stream of a
     * sound.
     */
    private val streams = mutableMapOf<SoundId, Int>()

    override fun preload(soundId: SoundId) {
        // Sounds already loaded and ids that are not RawId are skipped, so repeating preload never
        // loads a sound twice.
        if (soundId !in loaded && soundId is SoundId.RawId) {
            loaded[soundId] = soundPool.load(application, soundId.resId, 1)
        }
    }

    override fun play(soundId: SoundId) {
        // A sound that was never preloaded is ignored. It plays at full volume on both sides, with
        // priority 1, no loop and normal rate.
        loaded[soundId]?.let { streams[soundId] = soundPool.play(it, 1f, 1f, 1, 0, 1f) }
    }

    override fun stop(soundId: SoundId) {
        // remove returns null for a sound never played or already stopped, and then nothing is
        // stopped.
        streams.remove(soundId)?.let(soundPool::stop)
    }

    private companion object {
        const val MAX_STREAMS = 2
    }
}

package com.sybenia.android.neutron.audioplayer.di

import com.ralleria.android.neutron.modulesapi.audio.AudioPlayer
import com.sybenia.android.neutron.audioplayer.internal.SoundPoolAudioPlayer
import dagger.Binds
import dagger.Module

/**
 * The app's one audio player for short sounds.
 */
@Module
abstract class AudioPlayerModule {

    @Binds
    abstract fun bindAudioPlayer(impl: SoundPoolAudioPlayer): AudioPlayer
}

package com.ralleria.android.neutron.modulesapi.channel

/**
 * Keeps the app's Android TV home screen channels in step with the content and the user's
 * progress.
 */
interface ChannelsController {
    fun syncAppChannels()

    fun syncWatchNextPrograms()

    /** Records how far the video [mgid] was watched, both in milliseconds. */
    fun updateWatchNextChannelProgram(mgid: String, position: Int, duration: Int)
}

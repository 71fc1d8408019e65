package com.ralleria.android.neutron.modulesapi.videoplayer

/**
 * What the video player reports while it plays: playback state changes, seeks, stalls, ads and
 * the end of the content.
 */
sealed class VideoPlayerEvent

/** The player is loading the content. */
object Loading : VideoPlayerEvent()

/** Playback started or resumed. */
object OnPlay : VideoPlayerEvent()

/** Playback paused or stopped. */
object OnStop : VideoPlayerEvent()

/** The playhead moved on during playback. */
object OnProgress : VideoPlayerEvent()

/** A seek to [newPosition] (milliseconds) is about to happen. */
data class WillSeek(val newPosition: Long) : VideoPlayerEvent()

/** The seek finished. */
object DidSeek : VideoPlayerEvent()

/** Playback stopped to buffer. */
object DidStall : VideoPlayerEvent()

/** Playback went on after a stall. */
object DidEndStall : VideoPlayerEvent()

object AdBegan : VideoPlayerEvent()

/** An ad ended; [completed] is false when it was left before its end. */
data class AdEnded(val completed: Boolean) : VideoPlayerEvent()

/** The content item ended; [complete] is true when it played to its end. */
data class ContentItemEnded(val complete: Boolean) : VideoPlayerEvent()

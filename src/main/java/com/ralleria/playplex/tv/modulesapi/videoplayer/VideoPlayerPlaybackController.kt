package com.ralleria.playplex.tv.modulesapi.videoplayer

/**
 * Drives the player from the on-screen and remote controls: single steps, held seeking forward
 * and backward, pause and resume. Listeners learn the pending seek target while seeking.
 */
interface VideoPlayerPlaybackController {
    fun stepBackwards()
    fun stepForward()
    fun seekForward()
    fun seekBackward()
    fun stopSeekingForward()
    fun stopSeekingBackwards()
    fun pause()
    fun resume()
    fun addOnProgressListener(listener: OnProgressListener)
    fun removeOnProgressListener(listener: OnProgressListener)

    /** Told the position in milliseconds that a pending seek would move to. */
    fun interface OnProgressListener {
        fun onProgress(position: Long)
    }
}

/*
 * Turns seek input into position changes. Single steps move the controller position by one seek
 * step immediately. Repeated seek calls accumulate steps, report the previewed target to progress
 * listeners, and apply it once when seeking stops. The step counter is the state shared between
 * seek and stop calls, and a stop call without a prior seek does nothing.
 */
package com.ralleria.playplex.tv.video.player.internal

import com.ralleria.playplex.tv.modulesapi.videoplayer.VideoController
import com.ralleria.playplex.tv.modulesapi.videoplayer.VideoPlayerPlaybackController

import java.util.HashSet

import javax.inject.Inject

import kotlin.math.max
import kotlin.math.min

class VideoPlayerPlaybackControllerImpl @Inject constructor(private val videoController: VideoController) :
    VideoPlayerPlaybackController {

    /**
     * A set, so a listener added twice is notified once.
     */
    private val onProgressListeners = HashSet<VideoPlayerPlaybackController.OnProgressListener>()
    private var seekSteps = 0

    private fun timeStepForward(): Long {
        // Target from accumulated steps, capped at duration, e.g. position 60000 with 3 steps
        // gives 60000 + 45000 = 105000, or the duration if that is smaller.
        return min(videoController.position + seekSteps * DEFAULT_SEEK_MS, videoController.duration)
    }

    private fun timeStepBackward(): Long {
        // Floored at 0: position 30000 with 3 steps gives max(-15000, 0) = 0.
        return max(videoController.position - seekSteps * DEFAULT_SEEK_MS, 0L)
    }

    override fun stepBackwards() {
        videoController.position = videoController.position - DEFAULT_SEEK_MS
    }

    override fun stepForward() {
        videoController.position = videoController.position + DEFAULT_SEEK_MS
    }

    override fun seekForward() {
        seekSteps++
        onProgressListeners.forEach { it.onProgress(timeStepForward()) }
    }

    override fun seekBackward() {
        seekSteps++
        onProgressListeners.forEach { it.onProgress(timeStepBackward()) }
    }

    override fun stopSeekingForward() {
        updatePositionAfterSeeking(timeStepForward())
    }

    override fun stopSeekingBackwards() {
        updatePositionAfterSeeking(timeStepBackward())
    }

    private fun updatePositionAfterSeeking(position: Long) {
        // Resetting the counter ends the seek, so the next seek starts from the new position.
        if (seekSteps > 0) {
            videoController.position = position
            seekSteps = 0
        }
    }

    override fun pause() {
        videoController.pause()
    }

    override fun resume() {
        videoController.resume()
    }

    override fun addOnProgressListener(listener: VideoPlayerPlaybackController.OnProgressListener) {
        onProgressListeners.add(listener)
    }

    override fun removeOnProgressListener(listener: VideoPlayerPlaybackController.OnProgressListener) {
        onProgressListeners.remove(listener)
    }
}

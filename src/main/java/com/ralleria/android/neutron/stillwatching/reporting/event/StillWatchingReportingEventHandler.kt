/*
 * Declares the four reporting callbacks for the still-watching prompt, each receiving the video
 * item the prompt concerns.
 */
package com.ralleria.android.neutron.stillwatching.reporting.event

import com.ralleria.android.neutron.modulesapi.player.model.VideoItem

interface StillWatchingReportingEventHandler {
    fun onDisplay(videoItem: VideoItem)
    fun onConfirmClicked(videoItem: VideoItem)
    fun onDeclineClicked(videoItem: VideoItem)
    fun onDoNotAskAgainClicked(videoItem: VideoItem)
}

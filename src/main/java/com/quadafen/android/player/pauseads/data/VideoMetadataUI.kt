/*
 * Carries a video's title, subtitle and description as plain strings for display.
 */
package com.quadafen.android.player.pauseads.data

data class VideoMetadataUI(val title: String, val subTitle: String, val description: String)

package com.quadafen.playplex.video

/**
 * Where a video's playback stands.
 */
enum class VideoState { IDLE, LOADING, PLAYING, PAUSED, FINISHED }

/*
 * Defines the 15 second seek step shared by the playback controller's step and seek methods.
 */
package com.ralleria.playplex.tv.video.player.internal

const val DEFAULT_SEEK_MS = 15000L

/*
 * Request code for the media session's player activity PendingIntent.
 */
package com.ralleria.playplex.tv.player.internal.voice

internal const val REQUEST_CODE = 99

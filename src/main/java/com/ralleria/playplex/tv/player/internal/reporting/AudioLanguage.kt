/*
 * Typed wrapper for an audio track's language string, separate from subtitles.
 */
package com.ralleria.playplex.tv.player.internal.reporting

@JvmInline
value class AudioLanguage(val value: String)

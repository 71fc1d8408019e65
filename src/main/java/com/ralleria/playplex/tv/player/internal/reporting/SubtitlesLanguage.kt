/*
 * Typed wrapper for a subtitle track's language string, separate from audio.
 */
package com.ralleria.playplex.tv.player.internal.reporting

@JvmInline
value class SubtitlesLanguage(val value: String)

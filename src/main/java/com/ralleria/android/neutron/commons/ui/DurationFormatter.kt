package com.ralleria.android.neutron.commons.ui

import com.sybenia.shared.android.util.text.IText
import com.sybenia.shared.android.util.text.Text
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import kotlin.math.roundToLong

/**
 * Writes durations for cards and metadata rows: short labels ("1h 5m", "45m", "30s") and their
 * spelled-out forms for screen readers ("1 hour 5 minutes").
 */
class DurationFormatter @Inject constructor() {

    /** The short label of [durationMs]; seconds are shown only when [withSeconds]. */
    fun formatToLabel(durationMs: Long, withSeconds: Boolean): IText =
        Text.of(label(durationMs, withSeconds))

    /** The spelled-out form of [durationMs]; seconds are spoken only when [withSeconds]. */
    fun formatToReadableLabel(durationMs: Long, withSeconds: Boolean): IText =
        Companion.formatToReadableLabel(durationMs, withSeconds)

    /**
     * Hours and minutes of [durationMs], minutes rounded to the nearest whole minute, as shown
     * and as spoken.
     */
    fun formatToHoursWithRoundedMinutes(durationMs: Long): FormattedDuration {
        val roundedMs = TimeUnit.MINUTES.toMillis((durationMs / MILLIS_PER_MINUTE.toDouble()).roundToLong())
        return FormattedDuration(
            displayedDuration = Text.of(label(roundedMs, withSeconds = false)),
            accessibilityDuration = Companion.formatToReadableLabel(roundedMs, withSeconds = false)
        )
    }

    /** A duration as shown and as a screen reader speaks it. */
    data class FormattedDuration(val displayedDuration: IText, val accessibilityDuration: IText)

    companion object {
        private const val MILLIS_PER_MINUTE = 60_000L

        /** The short label of [durationMs] in hours and minutes, e.g. "1h 5m" or "45m". */
        fun formatToLabel(durationMs: Long): IText = Text.of(label(durationMs, withSeconds = false))

        /** The spelled-out form of [durationMs]; seconds are spoken only when [withSeconds]. */
        fun formatToReadableLabel(durationMs: Long, withSeconds: Boolean): IText {
            val (hours, minutes, seconds) = parts(durationMs)
            val words = buildList {
                if (hours > 0) add(plural(hours, "hour"))
                if (minutes > 0 || (hours == 0L && !(withSeconds && seconds > 0))) add(plural(minutes, "minute"))
                if (withSeconds && seconds > 0) add(plural(seconds, "second"))
            }
            return Text.of(words.joinToString(" "))
        }

        private fun label(durationMs: Long, withSeconds: Boolean): String {
            val (hours, minutes, seconds) = parts(durationMs)
            val pieces = buildList {
                if (hours > 0) add("${hours}h")
                if (minutes > 0 || (hours == 0L && !(withSeconds && seconds > 0))) add("${minutes}m")
                if (withSeconds && seconds > 0) add("${seconds}s")
            }
            return pieces.joinToString(" ")
        }

        private fun parts(durationMs: Long): Triple<Long, Long, Long> {
            val totalSeconds = TimeUnit.MILLISECONDS.toSeconds(durationMs.coerceAtLeast(0))
            return Triple(totalSeconds / 3600, totalSeconds % 3600 / 60, totalSeconds % 60)
        }

        private fun plural(count: Long, unit: String) = if (count == 1L) "1 $unit" else "$count ${unit}s"
    }
}

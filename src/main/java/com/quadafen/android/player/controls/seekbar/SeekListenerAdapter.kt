package com.quadafen.android.player.controls.seekbar

import com.quadafen.util.time.TimePosition
import kotlin.math.roundToInt

/** This seek bar reports seeks through the controls package's adapter and progress provider. */
internal typealias SeekListenerAdapter = com.quadafen.android.player.controls.SeekListenerAdapter
typealias ProgressProvider = com.quadafen.android.player.controls.ProgressProvider

/** Milliseconds from [first] to [second], rounded. */
internal fun getSecondsBetween(first: TimePosition, second: TimePosition): Int =
    (TimePosition.secondsBetween(first, second) * 1000).roundToInt()

package com.melvezo.android.player.manager

import java.util.concurrent.TimeUnit

/** Whole seconds of a time in milliseconds, truncated. */
internal fun Long.fromMillisecondsToSeconds(): Long = TimeUnit.MILLISECONDS.toSeconds(this)

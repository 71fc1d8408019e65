package com.quadafen.android.log

import android.util.Log

/**
 * Writes the player's log to the Android log.
 */
class DefaultLogHandler : LogHandler {
    override fun log(level: Int, tag: String?, message: String) {
        Log.println(level, tag, message)
    }
}

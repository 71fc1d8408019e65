package com.quadafen.log

import android.util.Log

/**
 * The player's log, written to the Android log.
 */
object PLog {
    @JvmStatic
    fun e(tag: String?, message: String, cause: Throwable? = null) {
        Log.e(tag, message, cause)
    }
}

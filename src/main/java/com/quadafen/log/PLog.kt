package com.quadafen.log

import android.util.Log
import com.quadafen.android.log.DefaultLogHandler
import com.quadafen.android.log.LogHandler

/**
 * The player's log, written to the Android log: errors always, other lines from the minimum
 * level on, through the log handler set.
 */
object PLog {
    @Volatile
    private var minimumLevel = Log.INFO

    @Volatile
    private var logHandler: LogHandler = DefaultLogHandler()

    /** A debug line, kept from the minimum level on. */
    @JvmStatic
    fun d(tag: String?, message: String) {
        log(Log.DEBUG, tag, message)
    }

    @JvmStatic
    fun e(tag: String?, message: String, cause: Throwable? = null) {
        Log.e(tag, message, cause)
    }

    /** Lines below [level] (an android.util.Log level) are dropped. */
    @JvmStatic
    fun setMinimumLevel(level: Int) {
        minimumLevel = level
    }

    @JvmStatic
    fun setLogHandler(handler: LogHandler) {
        logHandler = handler
    }

    @JvmStatic
    fun log(level: Int, tag: String?, message: String) {
        if (level >= minimumLevel) logHandler.log(level, tag, message)
    }
}

package com.quadafen.android.log

/**
 * Writes one line of the player's log at an android.util.Log [level].
 */
fun interface LogHandler {
    fun log(level: Int, tag: String?, message: String)
}

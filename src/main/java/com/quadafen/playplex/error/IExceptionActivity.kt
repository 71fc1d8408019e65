/*
 * Marker for exception activities, which the lifecycle watcher skips; it also holds the
 * restarted-from-error key.
 */
package com.quadafen.playplex.error

interface IExceptionActivity {

    companion object {
        const val KEY_IS_RESTARTED_FROM_ERROR = "isRestarted"
    }
}

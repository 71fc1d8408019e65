package com.ralleria.android.neutron.modulesapi.exceptions

/**
 * The module API name of the app's exception logger. Implementations only log; they never show a
 * screen.
 */
interface ExceptionLogger : com.quadafen.playplex.error.ExceptionLogger {

    /**
     * Same as logThrowable.
     */
    fun logException(e: Throwable) = logThrowable(e)
}

/*
 * Declares one operation for passing a Throwable to a logging implementation.
 */
package com.quadafen.playplex.error

interface ExceptionLogger {
    fun logThrowable(e: Throwable)
}

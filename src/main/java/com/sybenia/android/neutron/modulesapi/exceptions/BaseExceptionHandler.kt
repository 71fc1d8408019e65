package com.sybenia.android.neutron.modulesapi.exceptions

import java.net.ConnectException

/**
 * Handles a failure that reached the UI layer. What the user sees (an error screen, nothing) is
 * up to the implementation.
 */
interface BaseExceptionHandler {

    fun handleException(e: Throwable)

    /**
     * The extra message describes where the failure happened.
     */
    fun handleException(extraMessage: String, e: Throwable)

    fun handleException(e: ConnectException)

    /**
     * An rx onError callback that passes each error to handleException.
     */
    fun subscribeErrorHandler(): (Throwable) -> Unit = { handleException(it) }

    /** The same as [handleException], for use as an rx onError reference. */
    fun handle(e: Throwable) = handleException(e)
}

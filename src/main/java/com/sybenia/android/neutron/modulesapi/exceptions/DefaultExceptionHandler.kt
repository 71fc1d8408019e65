package com.sybenia.android.neutron.modulesapi.exceptions

import timber.log.Timber
import java.net.ConnectException

/**
 * The handler used where no app-specific one is bound: it only logs, it never shows a screen.
 */
object DefaultExceptionHandler : BaseExceptionHandler {

    override fun handleException(e: Throwable) {
        Timber.e(e)
    }

    override fun handleException(extraMessage: String, e: Throwable) {
        Timber.e(e, extraMessage)
    }

    override fun handleException(e: ConnectException) {
        Timber.e(e)
    }
}

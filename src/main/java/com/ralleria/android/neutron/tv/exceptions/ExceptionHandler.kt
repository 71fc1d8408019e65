/*
 * Maps thrown errors to error screens and logs them with Timber. initialize must receive an
 * ErrorActivityManager before any overload that shows a screen runs, or reading the lateinit field
 * throws UninitializedPropertyAccessException. The logging-only overloads never touch the field.
 */
package com.ralleria.android.neutron.tv.exceptions

import com.sybenia.android.neutron.modulesapi.exceptions.BaseExceptionHandler
import com.ralleria.android.neutron.modulesapi.exceptions.ExceptionLogger
import com.quadafen.playplex.config.UnsupportedAppVersionException
import com.quadafen.playplex.config.UnsupportedMarketException
import java.net.ConnectException
import java.net.UnknownHostException
import java.util.concurrent.TimeoutException
import javax.inject.Inject
import javax.inject.Singleton
import timber.log.Timber

@Singleton
class ExceptionHandler @Inject constructor() : ExceptionLogger, BaseExceptionHandler {

    private lateinit var errorActivityManager: ErrorActivityManager

    fun initialize(errorActivityManager: ErrorActivityManager) {
        this.errorActivityManager = errorActivityManager
    }

    override fun handleException(e: Throwable) {
        // Connect, timeout and unknown-host failures all count as lost connectivity and share one
        // screen.
        val isConnectionProblem = e is ConnectException ||
            e is TimeoutException ||
            e is UnknownHostException

        // Branches are checked top to bottom, so any unmatched throwable, for example an
        // IllegalStateException, falls through to the fatal error screen. The screen is requested
        // before the error is logged.
        when {
            isConnectionProblem -> errorActivityManager.showNoConnectionScreen()
            e is UnsupportedAppVersionException -> errorActivityManager.showObsoleteAppVersionScreen()
            e is UnsupportedMarketException -> errorActivityManager.showUnsupportedMarketScreen()
            else -> errorActivityManager.showFatalErrorScreen()
        }

        Timber.e(e)
    }

    override fun handleException(extraMessage: String, e: Throwable) {
        Timber.e(e, extraMessage)
    }

    override fun handleException(e: ConnectException) {
        errorActivityManager.showNoConnectionScreen()
    }

    override fun logThrowable(e: Throwable) {
        Timber.e(e)
    }
}

package com.ralleria.android.neutron.eden.internal.util

import com.zalravio.eden.api.logging.Logger
import timber.log.Timber

/** Sends Eden's log lines to the app's log under the "Eden" tag. */
class EdenLogger : Logger {
    override fun log(message: String) {
        Timber.tag(TAG).d(message)
    }

    override fun error(throwable: Throwable, message: String) {
        Timber.tag(TAG).e(throwable, message)
    }

    private companion object {
        const val TAG = "Eden"
    }
}

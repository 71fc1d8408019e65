/*
 * Adapts the download manager's log calls to Timber, keeping each call's level and any throwable
 * passed with it.
 */
package com.ralleria.android.neutron.downloadmanager.internal

import com.novoda.downloadmanager.LogHandle
import timber.log.Timber

/** Sends the download manager's log lines to the app's log. */
class NeutronDownloadManagerLogHandler : LogHandle {
    override fun v(vararg message: Any?) = Timber.v(text(message))
    override fun i(vararg message: Any?) = Timber.i(text(message))
    override fun d(vararg message: Any?) = Timber.d(text(message))
    override fun d(throwable: Throwable?, vararg message: Any?) = Timber.d(throwable, text(message))
    override fun w(vararg message: Any?) = Timber.w(text(message))
    override fun w(throwable: Throwable?, vararg message: Any?) = Timber.w(throwable, text(message))
    override fun e(vararg message: Any?) = Timber.e(text(message))
    override fun e(throwable: Throwable?, vararg message: Any?) = Timber.e(throwable, text(message))

    /**
     * Joins the vararg parts with single spaces, so ("a", 1, null) logs as "a 1 null". A call with
     * no parts logs an empty line.
     */
    private fun text(message: Array<out Any?>) = message.joinToString(" ")
}

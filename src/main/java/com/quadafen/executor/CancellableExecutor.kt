package com.quadafen.executor

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import javax.inject.Inject

/**
 * Runs one delayed action at a time on the main thread. [cancel] drops the pending action, and a
 * new [execute] replaces it, so only a pause longer than the delay lets an action run.
 */
class CancellableExecutor @Inject constructor(dispatcherProvider: CoroutineDispatcherProvider) {

    private val scope = CoroutineScope(SupervisorJob() + dispatcherProvider.main())
    private var pending: Job? = null

    /**
     * Runs [action] after [delayMillis] milliseconds unless [cancel] or another [execute] comes
     * first.
     */
    fun execute(delayMillis: Long, action: () -> Unit) {
        pending?.cancel()
        pending = scope.launch {
            delay(delayMillis)
            action()
        }
    }

    /** Drops the pending action, if any. */
    fun cancel() {
        pending?.cancel()
        pending = null
    }
}

// Stand-in for the Eden SDK's job queue (the SDK can't be had here): jobs run one at a time, in the order they came.
package com.zalravio.eden.internal.utils

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch

abstract class CoroutineQueue<T> {
    private val jobs = Channel<T>(Channel.UNLIMITED)

    init {
        CoroutineScope(SupervisorJob() + Dispatchers.Default).launch {
            for (job in jobs) runCatching { performJob(job) }
        }
    }

    fun enqueue(jobData: T) {
        jobs.trySend(jobData)
    }

    abstract suspend fun performJob(jobData: T)
}

package com.quadafen.android.concurrent

import android.os.Handler
import android.os.Looper
import com.quadafen.concurrent.Scheduler

/**
 * A [Scheduler] on [looper]'s thread, through an Android [Handler] that holds no reference to the
 * object that made it.
 */
class WeakHandler(looper: Looper) : Scheduler {
    private val handler = Handler(looper)

    override fun postDelayed(action: Runnable, delayMillis: Long) {
        handler.postDelayed(action, delayMillis)
    }

    override fun removeCallbacks(action: Runnable) {
        handler.removeCallbacks(action)
    }
}

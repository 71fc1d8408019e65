package com.sybenia.shared.core.arch

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ProcessLifecycleOwner
import javax.inject.Inject

/** The lifecycle of the whole app process: started while any activity is visible (lifecycle-process). */
open class ApplicationLifecycle @Inject constructor() {
    open val lifecycle: Lifecycle
        get() = ProcessLifecycleOwner.get().lifecycle

    fun addObserver(observer: LifecycleObserver) = lifecycle.addObserver(observer)

    fun removeObserver(observer: LifecycleObserver) = lifecycle.removeObserver(observer)
}

/** Told when the app comes to the foreground and when it goes to the background. */
interface ApplicationLifecycleObserver : DefaultLifecycleObserver {
    fun onAppForegrounded() {}

    fun onAppBackgrounded() {}

    override fun onStart(owner: LifecycleOwner) = onAppForegrounded()

    override fun onStop(owner: LifecycleOwner) = onAppBackgrounded()
}

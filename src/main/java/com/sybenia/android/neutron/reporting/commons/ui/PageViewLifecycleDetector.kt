package com.sybenia.android.neutron.reporting.commons.ui

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import javax.inject.Inject

/**
 * Tells when a page becomes visible: each time its lifecycle owner starts (first shown, or shown
 * again after another screen or the background). It stops watching when the owner is destroyed.
 */
class PageViewLifecycleDetector @Inject constructor() {

    fun observe(lifecycleOwner: LifecycleOwner, onPageVisible: () -> Unit) {
        lifecycleOwner.lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onStart(owner: LifecycleOwner) = onPageVisible()

            override fun onDestroy(owner: LifecycleOwner) = owner.lifecycle.removeObserver(this)
        })
    }
}

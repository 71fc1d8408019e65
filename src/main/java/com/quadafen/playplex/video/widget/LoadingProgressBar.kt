/*
 * Builds on the spinning progress bar so that listeners hear when it moves between visible and not
 * visible. A lock hides the bar and silences those notifications until it is unlocked.
 */
package com.quadafen.playplex.video.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import com.quadafen.playplex.ui.CompatIndeterminateProgressBar

class LoadingProgressBar : CompatIndeterminateProgressBar {
    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    /**
     * A hash set, so adding the same listener twice keeps only one entry.
     */
    private val loadingStateChangeListeners = hashSetOf<LoadingStateChangeListener>()

    /**
     * While true, visibility changes still apply, but listeners are not notified.
     */
    private var locked = false

    override fun setVisibility(visibility: Int) {

        if (!locked && loadingStateChangeListeners.isNotEmpty()) {
            // Reads the old visibility before super changes it. Any real change notifies, with
            // isLoading true only for VISIBLE, so GONE to INVISIBLE still sends false.
            if (this.visibility != visibility) {
                notifyListeners(visibility == View.VISIBLE)
            }
        }

        super.setVisibility(visibility)
    }

    private fun notifyListeners(isLoading: Boolean) {
        loadingStateChangeListeners.forEach {
            it.onLoadingStateChanged(isLoading)
        }
    }

    fun addLoadingStateChangeListener(loadingStateChangeListener: LoadingStateChangeListener) {
        loadingStateChangeListeners.add(loadingStateChangeListener)
    }

    fun removeLoadingStateChangeListener(loadingStateChangeListener: LoadingStateChangeListener) {
        loadingStateChangeListeners.remove(loadingStateChangeListener)
    }

    fun clearAllLoadingStateChangeListeners() {
        loadingStateChangeListeners.clear()
    }

    fun lockLoader() {
        // Notifies directly, so listeners hear false even if the bar is already GONE. The lock is
        // set only after the bar is hidden.
        notifyListeners(false)
        visibility = View.GONE
        locked = true
    }

    fun unlockLoader() {
        locked = false
    }

    interface LoadingStateChangeListener {

        fun onLoadingStateChanged(isLoading: Boolean)
    }
}

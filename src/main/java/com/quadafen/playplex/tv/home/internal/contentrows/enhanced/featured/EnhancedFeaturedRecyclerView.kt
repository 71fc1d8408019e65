/*
 * Runs a horizontal carousel that steps its selection forward by one item on a repeating timer and
 * wraps back to the first item after the last. An RxJava interval drives the steps, and it is
 * started or stopped from three places: a global focus listener, visibility changes, and the
 * screen reader state, which holds the timer off while a reader is on. The focus listener and the
 * reader subscription are registered on attach and released on detach. Each tick and each
 * directional focus search reports the auto-scroll state to an optional listener.
 */
package com.quadafen.playplex.tv.home.internal.contentrows.enhanced.featured

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewTreeObserver
import androidx.core.view.descendants
import androidx.leanback.widget.HorizontalGridView
import androidx.recyclerview.widget.RecyclerView
import com.sybenia.shared.android.util.accessibility.AccessibilityProviderImpl
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit

class EnhancedFeaturedRecyclerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
) : HorizontalGridView(context, attrs, defStyle) {
    private var autoScrollEnabled = false
    private var autoScrollDisposable: Disposable? = null
    private val accessibilityProvider = AccessibilityProviderImpl(context)

    private var accessibilityStateDisposable: Disposable? = null

    private var autoScrollStateListener: AutoScrollStateListener? = null

    /**
     * Fires for every focus move in the window: focus landing on any descendant of this grid
     * starts a fresh timer, and focus anywhere else stops it.
     */
    private val focusChangeListener = ViewTreeObserver.OnGlobalFocusChangeListener { _, newFocus ->
        val hasFocus = descendants.contains(newFocus)
        enableAutoScroll(hasFocus)
    }

    private fun setAutoScrollEnabled(value: Boolean) {
        autoScrollEnabled = value
        autoScrollStateListener?.onAutoscrollStateChanged(value)
    }

    /**
     * A directional focus search reports auto-scroll as off before the next tick turns it on
     * again; while scrolling is disabled the found view is dropped, so focus stays where it is.
     */
    override fun focusSearch(
        focused: View?,
        direction: Int
    ): View? {
        val view = super.focusSearch(focused, direction)
        setAutoScrollEnabled(false)
        return if (isScrollEnabled) {
            view
        } else {
            null
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()

        // Each screen reader state emission stops the timer when a reader is on and tries to start
        // it when a reader is off.
        accessibilityStateDisposable =
            accessibilityProvider.screenReaderEnabled.subscribe {
                enableAutoScroll(enabled = !it)
            }
        viewTreeObserver.addOnGlobalFocusChangeListener(focusChangeListener)
    }

    override fun onDetachedFromWindow() {
        // Both subscriptions end here so neither outlives the window; onAttachedToWindow
        // subscribes to the reader state again.
        autoScrollDisposable?.dispose()
        accessibilityStateDisposable?.dispose()
        viewTreeObserver.removeOnGlobalFocusChangeListener(focusChangeListener)
        super.onDetachedFromWindow()
    }

    override fun onVisibilityChanged(
        changedView: View,
        visibility: Int
    ) {
        super.onVisibilityChanged(changedView, visibility)

        when (visibility) {
            VISIBLE -> {
                // The guard keeps a repeated VISIBLE notice from restarting the timer, which would
                // push the next tick a full interval further away.
                if (autoScrollDisposable == null) {
                    enableAutoScroll(enabled = true)
                }
            }
            INVISIBLE,
            GONE,
            -> {
                // Clearing the focused child means a hidden grid keeps no focus inside it.
                resetFocus(focusedChild)
                enableAutoScroll(enabled = false)
            }
        }
    }

    private fun resetFocus(focusedChild: View?) {
        focusedChild?.clearFocus()
    }

    fun setAutoScrollStateListener(listener: AutoScrollStateListener) {
        autoScrollStateListener = listener
    }

    /**
     * Disabling always drops the running timer. Enabling drops it and starts a new one, unless a
     * screen reader is on, in which case the call returns without touching the current timer.
     */
    private fun enableAutoScroll(enabled: Boolean) {
        if (enabled && accessibilityProvider.isScreenReaderEnabled) return
        autoScrollDisposable?.dispose()
        autoScrollDisposable = null
        if (enabled) {
            autoScrollDisposable = subscribeToAutoscroll()
        }
    }

    /**
     * The first tick comes a full interval after subscribing, because the counter uses the same
     * value as its initial delay. It counts on the computation scheduler, but each tick is handled
     * on the main thread. With five items, selection 2 moves to 3 and selection 4 wraps to 0.
     */
    private fun subscribeToAutoscroll(): Disposable =
        Observable
            .interval(AUTO_SCROLL_INTERVAL, TimeUnit.SECONDS)
            .subscribeOn(Schedulers.computation())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                setAutoScrollEnabled(true)
                if (!isLastPosition(this)) {
                    scrollToPosition(selectedPosition + 1)
                } else {
                    scrollToPosition(0)
                }
            }

    /**
     * A missing adapter counts as zero items, so the last index is -1 and no selectedPosition
     * matches it.
     */
    private fun isLastPosition(recyclerView: RecyclerView) = selectedPosition == (recyclerView.adapter?.itemCount ?: 0) - 1 // ktlint-disable

    companion object {
        /**
         * Seconds between auto-scroll ticks.
         */
        public const val AUTO_SCROLL_INTERVAL = 10L
    }
}

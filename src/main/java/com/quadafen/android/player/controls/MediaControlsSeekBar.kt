/*
 * A media seek bar whose progress and max are milliseconds counted from the start of the current
 * range. setRange fixes that range, and setPosition and setBufferPosition turn time positions into
 * progress values. User drags and D-pad presses go through a SeekListenerAdapter, which turns
 * progress back into time positions for the registered ProgressChangeListener. Marker positions
 * are stored when set and handed to the MarkerListener on the next draw. allowSeeking switches
 * input handling and thumb visibility together.
 */
package com.quadafen.android.player.controls

import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.accessibility.AccessibilityManager
import androidx.appcompat.widget.AppCompatSeekBar
import androidx.core.content.res.ResourcesCompat
import com.sybenia.shared.android.ktx.accessibilityManager
import com.sybenia.shared.android.util.accessibility.AccessibilityProviderImpl
import com.quadafen.android.util.AndroidUtil
import com.quadafen.functional.Optional
import com.quadafen.util.time.TimeInterval
import com.quadafen.util.time.TimePosition
import java.util.ArrayList
import java.util.Objects
import java.util.concurrent.TimeUnit
import kotlin.math.roundToInt

class MediaControlsSeekBar @JvmOverloads constructor(
        context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : AppCompatSeekBar(context, attrs, defStyleAttr), VideoTimelineControl {
    /**
     * Shared by the key handlers and setPosition; it holds the tracking state and the wrapped
     * change listener.
     */
    private val listenerAdapter: SeekListenerAdapter
    /**
     * Set when new markers arrive and cleared by onDraw, so each set of markers reaches the marker
     * listener once.
     */
    private var isMarkerPositionUpdated = false
    private lateinit var segmentMarkerPositions: List<TimePosition>
    private var markerListener: MarkerListener? = null
    /**
     * Smallest progress change, in milliseconds, that the adapter reports; setRange recomputes it.
     */
    private var progressIncrement = 1000
    /**
     * Placeholder range until setRange is called; every progress conversion starts from its start.
     */
    private var interval: TimeInterval = TimeInterval.make(TimePosition.ZERO, 1)

    init {
        segmentMarkerPositions = emptyList()
        // getIdentifier returns 0 when the drawable is missing, so the custom thumb is applied
        // only when it exists and AndroidUtil.isFireTV is false.
        if (!AndroidUtil.isFireTV() && context.resources.getIdentifier("progress_bar_thumb", "drawable", context.packageName) != 0) {
            ResourcesCompat.getDrawable(context.resources, R.drawable.progress_bar_thumb, null)
                .let { Optional.ofNullable(it) }
                .with { it -> thumb = it }
        }
        max = 1

        listenerAdapter = SeekListenerAdapter(AccessibilityProviderImpl(Objects.requireNonNull<AccessibilityManager>(context.accessibilityManager)), object : ProgressProvider {
            // This undoes the progress mapping: progress 90,500 with a range starting at 10 s
            // gives 100.5 s. A null start gives ZERO.
            override fun getProgress(timePosition: Long): TimePosition =
                    interval.start?.plus(timePosition, TimeUnit.MILLISECONDS) ?: TimePosition.ZERO

            override fun getProgressIncrement() = progressIncrement

        })
        accessibilityDelegate = SeekbarAccessibilityDelegate()
    }

    override fun setPosition(position: TimePosition) {
        // While the user drags or holds a D-pad key, playback updates are dropped so they do not
        // pull the thumb away from the user's choice.
        if (listenerAdapter.isTracking()) {
            return
        }
        // Example: with a range starting at 0, position 90.5 s gives progress 90,500.
        progress = interval.start.getSecondsBetween(position)
    }

    override fun setBufferPosition(position: TimePosition) {
        secondaryProgress = interval.start.getSecondsBetween(position)
    }

    override fun setRange(interval: TimeInterval) {
        this.interval = interval
        // Milliseconds divided by 100, so a 3600 s range gives an increment of 36,000 and max
        // 3,600,000.
        progressIncrement = (TimePosition.secondsBetween(interval.start, interval.end) * 1000 / 100).roundToInt()
        // Range length in milliseconds, so progress runs from 0 to max across the range.
        max = interval.start.getSecondsBetween(interval.end)

        // Each D-pad step moves the bar by 10,000 ms.
        keyProgressIncrement = KEY_INCREMENT
    }

    override fun setTimelineMarkerPositions(segmentMarkerPositions: List<TimePosition>) {
        // Copied, so later changes to the caller's list do not change what gets drawn.
        this.segmentMarkerPositions = ArrayList(segmentMarkerPositions)
        isMarkerPositionUpdated = true
    }

    override fun allowSeeking(isSeekable: Boolean) {
        isClickable = isSeekable
        // Alpha 0 hides the thumb while seeking is not allowed.
        thumb.alpha = if (isSeekable) 255 else 0
    }

    override fun setProgressChangeListener(progressListener: VideoTimelineControl.ProgressChangeListener?) {
        // A null listener leaves any earlier listener in place.
        if (progressListener != null) {
            this.setOnSeekBarChangeListener(listenerAdapter.prepareSeekBarListener(progressListener))
        }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // If no marker listener is set during this draw, the flag is still cleared, and these
        // positions are not delivered until markers are set again.
        if (isMarkerPositionUpdated) {
            isMarkerPositionUpdated = false
            markerListener?.apply {
                drawMarkers(segmentMarkerPositions)
                updateMarkersVisibility()
            }
        }
    }

    fun setSegmentMarkerPositionListener(markerListener: MarkerListener) {
        this.markerListener = markerListener
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // Left and right keys open a tracking session in the adapter so that the changes they
        // cause pass its fromUser filter. Returning false when the bar is not clickable leaves the
        // key unhandled.
        if (isClickable && (keyCode == KeyEvent.KEYCODE_DPAD_LEFT || keyCode == KeyEvent.KEYCODE_DPAD_RIGHT)) {
            listenerAdapter.updateTrackingTouch(this, true)
        }
        return isClickable && super.onKeyDown(keyCode, event)
    }

    // Drags seek only while allowSeeking leaves the bar clickable.
    override fun onTouchEvent(event: MotionEvent?): Boolean = isClickable && super.onTouchEvent(event)

    override fun onKeyUp(keyCode: Int, event: KeyEvent?): Boolean {
        // Closes the session opened in onKeyDown, and the adapter then reports the final position
        // as stoppedTrackingInput.
        if (isClickable && (keyCode == KeyEvent.KEYCODE_DPAD_LEFT || keyCode == KeyEvent.KEYCODE_DPAD_RIGHT)) {
            listenerAdapter.updateTrackingTouch(this, false)
        }
        return super.onKeyUp(keyCode, event)
    }

    companion object {
        private const val EMPTY = 1
        private const val KEY_INCREMENT = 10000
    }
}

// Distance between the two positions in milliseconds, rounded.
private fun TimePosition.getSecondsBetween(second: TimePosition) = (TimePosition.secondsBetween(this, second) * 1000).roundToInt()

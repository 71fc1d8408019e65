/*
 * A seek bar for playback controls that maps a time range onto integer progress and draws buffer
 * progress and segment markers. setRange fixes the start, the max and the step sizes. setPosition
 * and setBufferPosition then place the thumb and buffer relative to that start, unless a drag or
 * D-pad press is tracking. Seeking, key and touch input follow the clickable flag set by
 * allowSeeking. On Fire TV the thumb is left as is and accessibility announcements go through the
 * delegate.
 */
package com.quadafen.android.player.controls.seekbar

import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.accessibility.AccessibilityEvent
import androidx.appcompat.widget.AppCompatSeekBar
import androidx.core.content.res.ResourcesCompat
import com.sybenia.shared.android.util.accessibility.AccessibilityProviderImpl
import com.quadafen.android.player.controls.R
import com.quadafen.android.player.controls.VideoTimelineControl
import com.quadafen.android.util.AndroidUtil
import com.quadafen.functional.Optional
import com.quadafen.util.time.TimeInterval
import com.quadafen.util.time.TimePosition
import java.util.concurrent.TimeUnit
import kotlin.math.roundToInt

@Suppress("TooManyFunctions")
class MediaControlsSeekBar @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : AppCompatSeekBar(context, attrs, defStyleAttr), VideoTimelineControl {

    /**
     * Step size exposed through progressProvider; setRange replaces this starting value.
     */
    private var progressIncrement = 1000
    /**
     * Read once at construction; it decides thumb setup and whether the accessibility calls below
     * do anything.
     */
    private val isFireTv = AndroidUtil.isFireTV()
    private var seekAccessibilityDelegate = SeekbarAccessibilityDelegate(SeekbarAccessibilityImpl(isFireTv))
    private var markerListener: MarkerListener? = null
    /**
     * Initial range until setRange replaces it.
     */
    private var interval = TimeInterval.make(TimePosition.ZERO, 1f)
    private var segmentMarkerPositions = emptyList<TimePosition>()
    /**
     * Set when a new marker list arrives and cleared in onDraw, so markers are redrawn once per
     * update rather than on every frame.
     */
    private var isMarkerPositionUpdated = false
    val accessibilityProvider = AccessibilityProviderImpl(context)
    /**
     * Turns elapsed milliseconds into an absolute position from the range start: a start of 100 s
     * and a time of 5000 gives 105 s, and a null start gives ZERO.
     */
    val progressProvider = object : ProgressProvider {
        override fun getProgress(time: Long): TimePosition =
            interval.start?.plus(time, TimeUnit.MILLISECONDS) ?: TimePosition.ZERO

        override fun getProgressIncrement(): Int = this@MediaControlsSeekBar.progressIncrement
    }

    private val seekListenerAdapter: SeekListenerAdapter by lazy {
        SeekListenerAdapter(accessibilityProvider, progressProvider)
    }

    /**
     * Runs after the fields above, so the accessibility delegate already exists when setupSeekbar
     * installs it.
     */
    init {
        setupSeekbar()
    }

    override fun setPosition(playbackPosition: TimePosition) {
        // Playback updates are dropped while the user is dragging or holding a D-pad key, so the
        // thumb does not jump away from them.
        if (seekListenerAdapter.isTracking()) {
            return
        }
        setProgress(getSecondsBetween(interval.start, playbackPosition))
    }

    override fun setBufferPosition(position: TimePosition) {
        setSecondaryProgress(getSecondsBetween(interval.start, position))
    }

    override fun setRange(interval: TimeInterval) {
        this.interval = interval
        // One hundredth of the range in milliseconds, rounded: a 600-second range gives 6000.
        progressIncrement = (TimePosition.secondsBetween(interval.start, interval.end) * 1000 / 100).roundToInt()
        // Max uses the same measure from the range start as setPosition, so progress and max stay
        // comparable.
        max = getSecondsBetween(interval.start, interval.end)
        // D-pad steps stay at this fixed size whatever the range length.
        keyProgressIncrement = 10000
    }

    override fun setTimelineMarkerPositions(segmentMarkerPositions: MutableList<TimePosition>) {
        // Copied so later changes to the caller's list do not alter the markers drawn.
        this.segmentMarkerPositions = ArrayList(segmentMarkerPositions)
        isMarkerPositionUpdated = true
    }

    override fun allowSeeking(isSeekable: Boolean) {
        isClickable = isSeekable
        // A non-seekable bar hides its thumb; the key and touch handlers below also refuse input
        // then.
        thumb.alpha = if (isSeekable) 255 else 0
    }

    override fun setProgressChangeListener(listener: VideoTimelineControl.ProgressChangeListener) {
        setOnSeekBarChangeListener(seekListenerAdapter.prepareSeekBarListener(listener))
    }

    override fun sendSeekAccessibilityEvent() {
        if (isFireTv) {
            // The delegate is told to announce before the scroll event is sent, so the event is
            // spoken.
            seekAccessibilityDelegate.setShouldTriggerTalkback(true)
            sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_SCROLLED)
        }
    }

    /**
     * On Fire TV, announcements follow the parent's focus; elsewhere this does nothing.
     */
    fun parentFocusChanged(focus: Boolean) {
        if (isFireTv) {
            seekAccessibilityDelegate.setShouldTriggerTalkback(focus)
        }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // If no marker listener is set when the flag is consumed, these positions are not drawn
        // until the next update.
        if (isMarkerPositionUpdated) {
            isMarkerPositionUpdated = false
            markerListener?.run {
                drawMarkers(segmentMarkerPositions)
                updateMarkersVisibility()
            }
        }

        // Called on every draw, whether or not the markers changed.
        markerListener?.onSeekBarDraw()
    }

    internal fun setSegmentMarkerPositionListener(markerListener: MarkerListener) {
        this.markerListener = markerListener
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // Left and right presses start tracking, and onKeyUp ends it, so playback updates do not
        // fight the key seek.
        if (isClickable && (keyCode == KeyEvent.KEYCODE_DPAD_LEFT || keyCode == KeyEvent.KEYCODE_DPAD_RIGHT)) {
            seekListenerAdapter.updateTrackingTouch(this, true)
        }
        return isClickable && super.onKeyDown(keyCode, event)
    }

    // Drags seek only while allowSeeking leaves the bar clickable.
    override fun onTouchEvent(event: MotionEvent?): Boolean = isClickable && super.onTouchEvent(event)

    override fun onKeyUp(keyCode: Int, event: KeyEvent?): Boolean {
        if (isClickable && (keyCode == KeyEvent.KEYCODE_DPAD_LEFT || keyCode == KeyEvent.KEYCODE_DPAD_RIGHT)) {
            seekListenerAdapter.updateTrackingTouch(this, false)
        }
        // Key-up always reaches the base class, unlike key-down.
        return super.onKeyUp(keyCode, event)
    }

    private fun setupSeekbar() {
        if (!isFireTv) {
            setSeekbarThumb()
        }
        // A max of 1 keeps progress valid before any range is set.
        max = 1

        accessibilityDelegate = seekAccessibilityDelegate
    }

    private fun setSeekbarThumb() {
        // getIdentifier returns 0 when the app has no drawable with this name, so the default
        // thumb stays.
        if (context.resources.getIdentifier(
                PROGRESS_BAR_THUMB_RESOURCE_NAME,
                DRAWABLE_RESOURCE_NAME,
                context.packageName
            ) != 0
        ) {
            // The drawable lookup may yield null; setThumb runs only when a drawable is present.
            Optional.ofNullable(
                ResourcesCompat.getDrawable(context.resources, R.drawable.progress_bar_thumb, null)
            ).with(::setThumb)
        }
    }

    companion object {
        private const val PROGRESS_BAR_THUMB_RESOURCE_NAME = "progress_bar_thumb"
        private const val DRAWABLE_RESOURCE_NAME = "drawable"
    }
}

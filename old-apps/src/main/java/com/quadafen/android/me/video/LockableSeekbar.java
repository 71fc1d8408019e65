/*
 * Shows playback progress with two independent switches. locked blocks touch input. updating keeps
 * a tick running on the view's handler that adds 1 to the progress every second.
 * startProgressUpdates starts the tick, and resetProgress stops it and zeroes both progress
 * values. setPosition sets the progress in seconds, and the tick keeps counting up from there.
 */
package com.quadafen.android.me.video;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.SeekBar;

/**
 * The player's progress bar: it moves with the playhead once progress updates start, and takes no
 * touches while locked (during ads).
 */
public class LockableSeekbar extends SeekBar {
    private static final int UPDATE_MILLIS = 1000;

    private boolean locked;
    private boolean updating;
    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            // updating is checked on every run, so clearing it ends the self-reposting loop.
            if (updating) {
                // Adds one unit per second; for example, a bar set to 10 reads 13 three seconds
                // later. ProgressBar clamps the value to its max, so the bar stops there.
                setProgress(getProgress() + 1);
                postDelayed(this, UPDATE_MILLIS);
            }
        }
    };

    public LockableSeekbar(final Context context, final AttributeSet attrs) {
        super(context, attrs);
    }

    public void setLocked(final boolean locked) {
        this.locked = locked;
    }

    /** The playhead, in seconds. */
    public void setPosition(final int seconds) {
        setProgress(seconds);
    }

    public void resetProgress() {
        updating = false;
        // Removes any pending tick, so it cannot run again after the reset.
        removeCallbacks(tick);
        setProgress(0);
        setSecondaryProgress(0);
    }

    public void startProgressUpdates() {
        // The guard keeps a second call from posting a second tick, which would make the bar count
        // twice as fast.
        if (!updating) {
            updating = true;
            postDelayed(tick, UPDATE_MILLIS);
        }
    }

    @Override
    public boolean onTouchEvent(final MotionEvent event) {
        // While locked, the event is refused before super sees it, so drags cannot move the thumb.
        return !locked && super.onTouchEvent(event);
    }
}

package com.quadafen.android.player.controls;

import com.quadafen.util.time.TimeInterval;
import com.quadafen.util.time.TimePosition;

import java.util.List;

/**
 * A seek bar of the media controls: it shows the playhead, the buffered part, the content's range
 * and the ad markers, and tells its listener when the user moves it.
 */
public interface VideoTimelineControl {
    void setPosition(TimePosition position);

    void setBufferPosition(TimePosition position);

    void setRange(TimeInterval interval);

    void setTimelineMarkerPositions(List<TimePosition> segmentMarkerPositions);

    void allowSeeking(boolean isSeekable);

    void setProgressChangeListener(ProgressChangeListener listener);

    /** Announces the new position to accessibility services; a control without one says nothing. */
    default void sendSeekAccessibilityEvent() {
    }

    /** Told as the user drags: the position passed, when the drag starts and where it ends. */
    interface ProgressChangeListener {
        void progressChanged(TimePosition position);

        void startedTrackingInput();

        void stoppedTrackingInput(TimePosition position);
    }
}

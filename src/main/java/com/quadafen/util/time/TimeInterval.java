package com.quadafen.util.time;

import java.util.concurrent.TimeUnit;

/**
 * A stretch of the playback timeline from [start] to [end].
 */
public final class TimeInterval {

    private final TimePosition start;
    private final TimePosition end;

    private TimeInterval(TimePosition start, TimePosition end) {
        this.start = start;
        this.end = end;
    }

    /** The interval that starts at [start] and lasts [durationSeconds] seconds. */
    public static TimeInterval make(TimePosition start, float durationSeconds) {
        return new TimeInterval(start, start.plus(Math.round(durationSeconds * 1000.0), TimeUnit.MILLISECONDS));
    }

    /** The interval that starts at [start] and lasts [durationSeconds] whole seconds. */
    public static TimeInterval make(TimePosition start, int durationSeconds) {
        return new TimeInterval(start, start.plus(durationSeconds, TimeUnit.SECONDS));
    }

    /** The interval from [start] to [end]. */
    public static TimeInterval make(TimePosition start, TimePosition end) {
        return new TimeInterval(start, end);
    }

    public TimePosition getStart() {
        return start;
    }

    public TimePosition getEnd() {
        return end;
    }
}

package com.quadafen.util.time;

import java.util.concurrent.TimeUnit;

/**
 * A point on the playback timeline, kept in microseconds from the start of the content.
 */
public final class TimePosition implements Comparable<TimePosition> {

    /** The start of the content. */
    public static final TimePosition ZERO = new TimePosition(0L);

    private final long micros;

    private TimePosition(long micros) {
        this.micros = micros;
    }

    /** The position [value] units after the start. */
    public static TimePosition make(long value, TimeUnit unit) {
        return new TimePosition(unit.toMicros(value));
    }

    /** The time from [from] to [to] in whole [unit]s; negative when [to] lies before [from]. */
    public static long timeBetween(TimePosition from, TimePosition to, TimeUnit unit) {
        return unit.convert(to.micros - from.micros, TimeUnit.MICROSECONDS);
    }

    /** The time from [from] to [to] in seconds, with fractions. */
    public static float secondsBetween(TimePosition from, TimePosition to) {
        return (to.micros - from.micros) / 1_000_000f;
    }

    /** This position moved [value] units later. */
    public TimePosition plus(long value, TimeUnit unit) {
        return new TimePosition(micros + unit.toMicros(value));
    }

    /** This position in whole [unit]s from the start. */
    public long in(TimeUnit unit) {
        return unit.convert(micros, TimeUnit.MICROSECONDS);
    }

    @Override
    public int compareTo(TimePosition other) {
        return Long.compare(micros, other.micros);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof TimePosition && ((TimePosition) other).micros == micros;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(micros);
    }

    @Override
    public String toString() {
        return "TimePosition(" + micros / 1000 + " ms)";
    }
}

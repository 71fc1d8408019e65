/*
 * Sums elapsed time over start/stop pairs on the monotonic elapsedRealtime clock. startedAt is -1
 * while stopped, so a repeated start or stop is ignored, and getTime includes any running
 * interval.
 */
package com.quadafen.android.maestro.reporting;

import android.os.SystemClock;

/** Adds up the time between each start() and stop(), in milliseconds. */
public class Stopwatch {
    private long total;
    private long startedAt = -1;

    public synchronized void start() {
        if (startedAt < 0) {
            startedAt = SystemClock.elapsedRealtime();
        }
    }

    public synchronized void stop() {
        if (startedAt >= 0) {
            total += SystemClock.elapsedRealtime() - startedAt;
            startedAt = -1;
        }
    }

    public synchronized long getTime() {
        return total + (startedAt >= 0 ? SystemClock.elapsedRealtime() - startedAt : 0);
    }
}

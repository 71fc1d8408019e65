package com.quadafen.android.maestro.ads;

import android.content.Context;
import android.os.SystemClock;

/** The ad holiday: after an ad, no other is due until the configured time of content has played. It counts
 * only while resumed (content really playing); one tracker for the process. */
public final class AdHolidayTracker {
    private static AdHolidayTracker instance;

    private long holidayDurationMs;
    private long countedMs;
    private long resumedAt = -1;
    private boolean started;
    private boolean progressEnabled;

    private AdHolidayTracker() {
    }

    public static synchronized AdHolidayTracker getInstance(Context context) {
        if (instance == null) {
            instance = new AdHolidayTracker();
        }
        return instance;
    }

    /** The holiday's length in seconds (0: none). */
    public synchronized void setTimeSinceLastAdDuration(Long seconds) {
        holidayDurationMs = seconds == null ? 0 : seconds * 1000L;
    }

    /** An ad ended: the holiday starts again from zero. */
    public synchronized void start() {
        started = true;
        countedMs = 0;
        resumedAt = -1;
    }

    public synchronized void pause() {
        if (resumedAt >= 0) {
            countedMs += SystemClock.elapsedRealtime() - resumedAt;
            resumedAt = -1;
        }
    }

    public synchronized void resume() {
        if (started && resumedAt < 0) {
            resumedAt = SystemClock.elapsedRealtime();
        }
    }

    public synchronized boolean isTimerCounting() {
        return resumedAt >= 0 && !isTimeForAd();
    }

    /** Milliseconds of the holiday left. */
    public synchronized long getTimeLeft() {
        long counted = countedMs + (resumedAt >= 0 ? SystemClock.elapsedRealtime() - resumedAt : 0);
        return Math.max(0, holidayDurationMs - counted);
    }

    /** True when no holiday runs (none started, or it is over). */
    public synchronized boolean isTimeForAd() {
        return !started || getTimeLeft() == 0;
    }

    public synchronized void setAdHolidayProgressEnabled(boolean enabled) {
        progressEnabled = enabled;
    }

    public synchronized boolean isAdHolidayProgressEnabled() {
        return progressEnabled;
    }
}

package com.quadafen.android.maestro.reporting;

import java.util.Random;

/** Helpers of the reporting trackers. */
public final class ReportingUtils {
    private static final Random RANDOM = new Random();

    private ReportingUtils() {
    }

    /** A random non-negative number for the trackers' cache-busting parameter. */
    public static Integer generateRandomNumber() {
        return RANDOM.nextInt(Integer.MAX_VALUE);
    }
}

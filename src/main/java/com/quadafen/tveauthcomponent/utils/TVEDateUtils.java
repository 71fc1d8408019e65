package com.quadafen.tveauthcomponent.utils;

import java.util.Date;

/**
 * Class with utils to work with dates
 */
public class TVEDateUtils {

    /**
     * 86,400 seconds; callers pass times in seconds, not milliseconds.
     */
    private static final int ONE_DAY = 60 * 60 * 24;// seconds * minutes * hours

    /**
     * Gets current date in seconds
     *
     * @return current date in long (seconds)
     */
    public static Long todayDateAsSeconds() {
        return new Date().getTime() / 1000;
    }

    /**
     * Count number of days from now to long param
     *
     * @param daysSince in seconds
     * @return number of days, if param more than now, -1 is returned
     */
    public static Long countDaysFromNowToPast(long daysSince) {
        long daysCount = -1;
        // Whole days, truncated; e.g. a time 90,000 seconds ago gives 1, and a future time gives
        // -1.
        long today = TVEDateUtils.todayDateAsSeconds() - daysSince;
        if (today >= 0) {
            daysCount = today / ONE_DAY;
        }
        return daysCount;
    }

}

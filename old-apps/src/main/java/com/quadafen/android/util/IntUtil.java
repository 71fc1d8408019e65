package com.quadafen.android.util;

/** Integer parsing of the old video player. */
public final class IntUtil {
    private IntUtil() {
    }

    /** The value parsed, or the default when it is null or no integer. */
    public static int parseIntWithDefault(String value, int defaultValue) {
        if (value == null) {
            return defaultValue;
        }
        try {
            return Integer.parseInt(value.trim());
        } catch (NumberFormatException e) {
            return defaultValue;
        }
    }
}

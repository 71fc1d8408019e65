package com.quadafen.android.util;

import java.util.Locale;

/** String helpers of the old video player. */
public final class StringUtil {
    private StringUtil() {
    }

    /** True for null and for a string of no characters. */
    public static boolean isEmpty(CharSequence value) {
        return value == null || value.length() == 0;
    }

    /** The parts joined with the separator between them. */
    public static String join(String[] parts, String separator) {
        StringBuilder out = new StringBuilder();
        for (int i = 0; i < parts.length; i++) {
            if (i > 0) {
                out.append(separator);
            }
            out.append(parts[i]);
        }
        return out.toString();
    }

    /** Replaces every occurrence of each target with the replacement at the same index, in order. */
    public static String replaceAll(CharSequence value, String[] targets, CharSequence[] replacements) {
        if (value == null) {
            return null;
        }
        String out = value.toString();
        for (int i = 0; i < targets.length; i++) {
            out = out.replace(targets[i], replacements[i]);
        }
        return out;
    }

    /** Milliseconds as "m:ss", or "h:mm:ss" from an hour on. */
    public static String stringForTime(int timeMs) {
        int totalSeconds = timeMs / 1000;
        int seconds = totalSeconds % 60;
        int minutes = (totalSeconds / 60) % 60;
        int hours = totalSeconds / 3600;
        return hours > 0
                ? String.format(Locale.US, "%d:%02d:%02d", hours, minutes, seconds)
                : String.format(Locale.US, "%d:%02d", minutes, seconds);
    }
}

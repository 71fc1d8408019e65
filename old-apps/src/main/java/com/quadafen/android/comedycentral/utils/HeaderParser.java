package com.quadafen.android.comedycentral.utils;

import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;

/**
 * Reads HTTP header values.
 */
public final class HeaderParser {

    private HeaderParser() {
    }

    /**
     * The directives of a Cache-Control value, by lower-case name: "public, max-age=300" gives
     * {public=null, max-age=300}. Quotes around a value are dropped.
     */
    public static Map<String, String> parseCacheControl(String value) {
        final Map<String, String> directives = new LinkedHashMap<String, String>();
        for (String part : value.split(",")) {
            final String directive = part.trim();
            if (directive.isEmpty()) {
                continue;
            }
            final int eq = directive.indexOf('=');
            if (eq < 0) {
                directives.put(directive.toLowerCase(Locale.US), null);
            } else {
                String v = directive.substring(eq + 1).trim();
                if (v.length() >= 2 && v.startsWith("\"") && v.endsWith("\"")) {
                    v = v.substring(1, v.length() - 1);
                }
                directives.put(directive.substring(0, eq).trim().toLowerCase(Locale.US), v);
            }
        }
        return directives;
    }
}

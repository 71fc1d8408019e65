// Stand-in for the UVP video player SDK (com.galsavio.android.uvp), which no registry serves.
package com.galsavio.android.uvp.player.core.util;

/** The SDK's string helpers. */
public final class Util {
    private Util() {
    }

    /** The parts' strings joined with nothing between them. */
    public static String concatenate(Object... parts) {
        StringBuilder builder = new StringBuilder();
        for (Object part : parts) {
            builder.append(part);
        }
        return builder.toString();
    }
}

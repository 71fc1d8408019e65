package com.quadafen.android.me.types;

import java.util.Locale;

/** The kinds of the feed's items, as their mgids name them ("mgid:arc:episode:..."). */
public enum EntityType {
    SERIES, EPISODE, VIDEO, PROMOTION, PLAYLIST, UNKNOWN;

    /** The type the mgid's third part names, UNKNOWN for another or a malformed one. */
    public static EntityType fromMgId(final String mgid) {
        if (mgid == null) {
            return UNKNOWN;
        }
        final String[] parts = mgid.split(":");
        if (parts.length < 3) {
            return UNKNOWN;
        }
        for (EntityType type : values()) {
            if (type.name().equals(parts[2].toUpperCase(Locale.US))) {
                return type;
            }
        }
        return UNKNOWN;
    }
}

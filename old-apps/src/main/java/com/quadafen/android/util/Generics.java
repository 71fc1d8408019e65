package com.quadafen.android.util;

import java.util.Map;

/** Unchecked casts and map look-ups with defaults. */
public final class Generics {
    private Generics() {
    }

    @SuppressWarnings("unchecked")
    public static <T> T cast(Object value) {
        return (T) value;
    }

    /** The map's value for the key, or the default when the map is null or holds no value for it. */
    public static Object getWithDefault(Map<String, ?> map, String key, Object defaultValue) {
        Object value = map == null ? null : map.get(key);
        return value == null ? defaultValue : value;
    }
}

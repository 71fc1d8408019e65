/* Stand-in for the Brightcove player SDK (not served by any registry): the property map of its models. */
package com.brightcove.player.model;

import java.util.HashMap;
import java.util.Map;

public abstract class PropertyHolder {
    protected final Map<String, Object> properties;

    protected PropertyHolder(Map<String, ?> properties) {
        this.properties = properties == null ? new HashMap<String, Object>() : new HashMap<String, Object>(properties);
    }

    public Map<String, Object> getProperties() {
        return properties;
    }

    public String getStringProperty(String key) {
        Object value = properties.get(key);
        return value == null ? null : value.toString();
    }

    /** The property as an Integer (a String is parsed), null when absent or no number. */
    public Integer getIntegerProperty(String key) {
        Object value = properties.get(key);
        if (value instanceof Number) {
            return ((Number) value).intValue();
        }
        try {
            return value == null ? null : Integer.valueOf(value.toString());
        } catch (NumberFormatException e) {
            return null;
        }
    }
}

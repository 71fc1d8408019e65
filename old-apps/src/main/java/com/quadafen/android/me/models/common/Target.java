package com.quadafen.android.me.models.common;

/**
 * Where a navigation entry leads: its kind ("webview" opens the url in the app) and its address.
 */
public class Target {
    private String entityType;
    private String url;

    public String getEntityType() {
        return entityType;
    }

    public String getUrl() {
        return url;
    }
}

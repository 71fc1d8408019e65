/*
 * Immutable event carrying one URL string, fixed at construction.
 */
package com.quadafen.android.comedycentral.event;

public class SettingsWebEvent {
    final public String url;


    public SettingsWebEvent(String url) {
        this.url = url;
    }
}

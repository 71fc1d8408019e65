/*
 * Immutable event object carrying a single connected flag set at construction.
 */
package com.quadafen.android.comedycentral.event;

public class ConnectivityEvent {
    final public boolean connected;

    public ConnectivityEvent(boolean connected) {
        this.connected = connected;
    }
}

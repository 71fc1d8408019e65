/*
 * Immutable event holding a single boolean state flag, fixed at construction.
 */
package com.quadafen.android.comedycentral.event;

public class LoginEvent {
    final public boolean state;

    public LoginEvent(boolean state) {
        this.state = state;
    }
}

/*
 * Signals player failures caused by configuration. It subclasses PlayerException, so handlers for
 * PlayerException also catch it, and each constructor passes straight to super.
 */
package com.quadafen.android;

public class PlayerConfigException extends PlayerException {
    public PlayerConfigException() {
        super();
    }

    public PlayerConfigException(String detailMessage) {
        super(detailMessage);
    }

    public PlayerConfigException(Throwable throwable) {
        super(throwable);
    }

    public PlayerConfigException(String detailMessage, Throwable throwable) {
        super(detailMessage, throwable);
    }
}

/*
 * Checked base exception for player errors; its four constructors mirror those of Exception and
 * delegate unchanged.
 */
package com.quadafen.android;

public class PlayerException extends Exception {
    public PlayerException() {
        super();
    }

    public PlayerException(String detailMessage) {
        super(detailMessage);
    }

    public PlayerException(Throwable throwable) {
        super(throwable);
    }

    public PlayerException(String detailMessage, Throwable throwable) {
        super(detailMessage, throwable);
    }
}

/*
 * Immutable event pairing a URI string with the Throwable raised for it.
 */
package com.quadafen.android.comedycentral.event;

public class JsonRequestErrorEvent {
    final public String uri;
    final public Throwable error;

    public JsonRequestErrorEvent(String uri, Throwable error) {
        this.uri = uri;
        this.error = error;
    }
}

/*
 * Generic response wrapper holding envelope name and version, a status code and text, and a result
 * whose type each subclass fixes.
 */
package com.quadafen.android.comedycentral.model;

abstract class AbstractEnvelope<T> {
    public EnvelopeData envelope;
    public T result;
    public Status status;
    
    public static class EnvelopeData {
        public String name;
        public String version;
    }

    public static class Status {
        public int code;
        public String text;
    }

}

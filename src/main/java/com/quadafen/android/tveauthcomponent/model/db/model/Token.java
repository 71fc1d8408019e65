/*
 * Immutable record of one stored token. Its expiry is an absolute wall-clock time in milliseconds
 * that isTtlExpired compares with the current clock.
 */
package com.quadafen.android.tveauthcomponent.model.db.model;

/** A stored token: its encrypted value, its provider and when it expires. */
public class Token {
    private final String value;
    private final String providerId;
    private final long expiresAtMillis;

    public Token(String value, String providerId, long expiresAtMillis) {
        this.value = value;
        this.providerId = providerId;
        this.expiresAtMillis = expiresAtMillis;
    }

    public String getValue() {
        return value;
    }

    public String getProviderId() {
        return providerId;
    }

    public boolean isTtlExpired() {
        // A token counts as expired from the exact millisecond of its expiry on, so one made with
        // a TTL of 0 is expired at once.
        return System.currentTimeMillis() >= expiresAtMillis;
    }
}

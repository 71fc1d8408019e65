/*
 * Holds an auth token string, serializable and immutable. make wraps any value, including null,
 * without validation. NO_TOKEN is a shared instance that holds an empty string.
 */
package com.quadafen.android;

import java.io.Serializable;

public class TVEAuthToken implements Serializable {
    private static final long serialVersionUID = 1761492915724505869L;

    public static final TVEAuthToken NO_TOKEN = new TVEAuthToken("");

    private final String value;

    public static TVEAuthToken make(String value) {
        return new TVEAuthToken(value);
    }

    private TVEAuthToken(String token) {
        this.value = token;
    }

    public String getAuthToken() {
        return value;
    }
}

/*
 * Wraps a single yes/no flag for whether TV Everywhere (TVE) authentication is required. make
 * hands back one of two shared constants rather than a new object. getTVEAuthRequired renders the
 * flag as the string "true" or "false".
 */
package com.quadafen.android;

import java.io.Serializable;

public class TVEAuthRequired implements Serializable {
    private static final long serialVersionUID = 1761492915724505869L;

    public static final TVEAuthRequired AUTH_REQUIRED = new TVEAuthRequired(true);
    public static final TVEAuthRequired AUTH_NOT_REQUIRED = new TVEAuthRequired(false);

    private final boolean value;

    public static TVEAuthRequired make(boolean value) {
        return value ? AUTH_REQUIRED : AUTH_NOT_REQUIRED;
    }

    private TVEAuthRequired(boolean value) {
        this.value = value;
    }

    public boolean isAuthRequired() {
        return value;
    }

    public String getTVEAuthRequired() {
        return value ? "true" : "false";
    }
}

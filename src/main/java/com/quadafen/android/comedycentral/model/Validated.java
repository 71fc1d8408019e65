package com.quadafen.android.comedycentral.model;

/**
 * Determines whether a feed object is valid or not.
 */
public interface Validated {

    /**
     * Returns true if this object contains all the required data.
     * @return true if this object contains all the required data
     */
    boolean isValid();
}

/*
 * Single-method callback for back presses that returns a boolean result to the caller.
 */
package com.quadafen.android.comedycentral.fragment;

public interface BackPressedListener {
    boolean onBackPressed();
}

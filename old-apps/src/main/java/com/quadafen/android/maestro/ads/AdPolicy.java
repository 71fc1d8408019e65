package com.quadafen.android.maestro.ads;

/** How ads are placed in the content being played (clip, playlist or full episode). */
public interface AdPolicy {
    /** Starts listening on the player's events. */
    void initialize();

    /** Stops listening and forgets the content's ad state. */
    void unload();
}

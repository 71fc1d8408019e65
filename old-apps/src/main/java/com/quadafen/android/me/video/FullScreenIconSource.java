package com.quadafen.android.me.video;

/** Gives the full-screen button its icon for the player's current mode. */
public interface FullScreenIconSource {
    int getImageRes();
}

package com.quadafen.android;

import com.quadafen.android.maestro.Maestro;

/**
 * Public accessor in the player's package; it holds no state.
 */
public class VideoPlayerHelper {

    // Exposes the player's package-private Maestro outside this package.
    public static Maestro getMaestro(VideoPlayer vPlayer) {
        return vPlayer.maestro;
    }
}

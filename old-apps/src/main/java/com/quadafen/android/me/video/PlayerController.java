package com.quadafen.android.me.video;

import com.quadafen.android.player.VideoPlayer;

import javax.inject.Singleton;

/**
 * Holds the player the screens show, for as long as the app's scope lives (it outlasts a screen
 * turning).
 */
@Singleton
public class PlayerController {
    private final VideoPlayer player = new VideoPlayer();

    public VideoPlayer getPlayer() {
        return player;
    }
}

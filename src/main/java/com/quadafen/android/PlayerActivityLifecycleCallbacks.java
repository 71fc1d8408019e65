/*
 * Ties the host activity's destroy, pause and resume events to a VideoPlayer and keeps the
 * player's isActivityRunning flag in step with them.
 */
package com.quadafen.android;

import android.app.Activity;

import com.quadafen.android.util.ActivityLifecycleMonitor;

/**
 * ActivityLifecycleCallbacks for connecting the native app lifecycle events to
 * the VideoPlayer state.
 */
class PlayerActivityLifecycleCallbacks extends ActivityLifecycleMonitor {
    protected final VideoPlayer videoPlayer;

    public PlayerActivityLifecycleCallbacks(VideoPlayer player, Activity activity) {
        super(activity);
        videoPlayer = player;
    }

    @Override
    protected void onActivityDestroyed() {
        videoPlayer.destroy();
    }

    @Override
    protected void onActivityPaused() {
        videoPlayer.isActivityRunning = false;
        // Pauses only when the player is actually playing and not already paused, so an already
        // paused player is not paused a second time.
        if (videoPlayer.isUniversalPlaying() && !videoPlayer.isPaused()) {
            videoPlayer.pause();
        }
    }

    @Override
    protected void onActivityResumed() {
        videoPlayer.isActivityRunning = true;
        // On return, a player that is still playing is paused. Otherwise it seeks back to the
        // saved videoPosition and redraws, so the display matches the stored position.
        if (videoPlayer.isPlaying()) {
            videoPlayer.pause();
        } else {
            videoPlayer.seekTo(videoPlayer.videoPosition);
            videoPlayer.redrawVideoDisplay();
        }
    }
}

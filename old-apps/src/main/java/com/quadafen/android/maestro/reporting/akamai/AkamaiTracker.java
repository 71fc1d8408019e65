package com.quadafen.android.maestro.reporting.akamai;

import android.app.Activity;
import android.util.Log;

import com.brightcove.player.event.EventEmitter;
import com.brightcove.player.model.Playlist;
import com.quadafen.android.VideoPlayer;

/**
 * Akamai media analytics of the old video player: a tracking session per playlist, ended by its play
 * completion. The Akamai analytics library is not in the build: the session is kept and logged here.
 */
public class AkamaiTracker {
    private static final String TAG = AkamaiTracker.class.getSimpleName();

    private final VideoPlayer videoPlayer;
    private final EventEmitter eventEmitter;
    private final Activity activity;
    private String sessionId;
    private boolean completed;

    public AkamaiTracker(VideoPlayer videoPlayer, EventEmitter eventEmitter, Activity activity) {
        this.videoPlayer = videoPlayer;
        this.eventEmitter = eventEmitter;
        this.activity = activity;
    }

    /** Opens a session for the playlist (its reference id); a null playlist opens none. */
    public void openTrackingSession(Playlist playlist) {
        sessionId = playlist == null ? null : playlist.getStringProperty("referenceId");
        completed = false;
        Log.d(TAG, "openTrackingSession: " + sessionId);
    }

    /** The session's content played to its end. */
    public void trackPlayComplete() {
        if (!completed) {
            completed = true;
            Log.d(TAG, "trackPlayComplete: " + sessionId);
        }
    }

    public String getSessionId() {
        return sessionId;
    }

    public boolean isCompleted() {
        return completed;
    }
}

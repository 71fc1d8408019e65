/*
 * Turns two player events into calls on an Akamai tracker. The constructor checks its arguments,
 * wraps the emitter so that listeners are registered under this class, and subscribes both
 * handlers right away. A loaded media-gen playlist opens a tracking session using the player's
 * catalog playlist. A completed full episode reports play-complete to the same tracker.
 */
package com.quadafen.android.maestro.reporting.akamai;

import com.brightcove.player.event.Component;
import com.brightcove.player.event.Emits;
import com.brightcove.player.event.Event;
import com.brightcove.player.event.EventEmitter;
import com.brightcove.player.event.EventListener;
import com.brightcove.player.event.ListensFor;
import com.brightcove.player.event.RegisteringEventEmitter;
import com.brightcove.player.model.Playlist;
import com.quadafen.android.VideoPlayer;
import com.quadafen.android.event.ListenerManager;

@ListensFor(events = { "didLoadMediaGenPlaylist", "fullEpisodeCompleted" })
@Emits(events = {})
public class FullEpisodeAkamaiTrackingPolicy implements Component, AkamaiTrackingPolicy {

    private static final String TAG = FullEpisodeAkamaiTrackingPolicy.class.getSimpleName();

    protected ListenerManager listenerManager;
    protected EventEmitter eventEmitter;
    protected VideoPlayer videoPlayer;
    protected AkamaiTracker tracker;

    protected OnDidLoadMediaGenPlaylist onDidLoadMediaGenPlaylistListener;
    protected OnFullEpisodeCompleted onFullEpisodeCompletedListener;

    // Throws IllegalArgumentException if any of the three arguments is null, so both handlers can
    // use the tracker and player without checking.
    public FullEpisodeAkamaiTrackingPolicy(AkamaiTracker tracker, VideoPlayer videoPlayer, EventEmitter eventEmitter) {
        if (tracker == null || eventEmitter == null || videoPlayer == null) {
            throw new IllegalArgumentException("must provide an AkamaiTracker and EventEmitter");
        }
        this.eventEmitter = RegisteringEventEmitter.build(eventEmitter, FullEpisodeAkamaiTrackingPolicy.class);
        this.tracker = tracker;
        this.videoPlayer = videoPlayer;

        addEventListeners();
    }

    private void addEventListeners() {
        // The listener manager wraps the registering emitter, not the raw one, so subscriptions
        // are tied to this class.
        listenerManager = new ListenerManager(eventEmitter);

        onDidLoadMediaGenPlaylistListener = new OnDidLoadMediaGenPlaylist();
        onFullEpisodeCompletedListener = new OnFullEpisodeCompleted();

        listenerManager.addEventListener("didLoadMediaGenPlaylist", onDidLoadMediaGenPlaylistListener);
        listenerManager.addEventListener("fullEpisodeCompleted", onFullEpisodeCompletedListener);
    }

    protected class OnFullEpisodeCompleted implements EventListener {
        @Override
        public void processEvent(Event event) {
            tracker.trackPlayComplete();
        }
    }

    protected class OnDidLoadMediaGenPlaylist implements EventListener {
        @Override
        public void processEvent(Event event) {
            // The playlist is read from the player when the event arrives, not from the event, so
            // the session uses whatever catalog playlist is current at that moment.
            Playlist playlist = videoPlayer.getCatalogPlaylist();
            tracker.openTrackingSession(playlist);
        }
    }
}
